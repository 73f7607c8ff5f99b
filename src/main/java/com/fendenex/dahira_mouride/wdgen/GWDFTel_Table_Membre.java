/*
 * Lists the members of the logged-in dahira. When the window opens, declarerGlobale runs
 * req_membre_dahira with vWD_idDahira, and TABLE_Membre takes its rows from that query by name. No
 * control reruns the query, so the list stays as it was when the window opened.
 */
package com.fendenex.dahira_mouride.wdgen;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.table.WDTable;

/**
 * The members of the logged-in dahira (Req_membre_dahira), in a table.
 */
public class GWDFTel_Table_Membre extends WDFenetre
{
	public GWDTABLE_Membre mWD_TABLE_Membre;


	@Override
	public void declarerGlobale(WDObjet[] occurrences)
	{
		super.declarerGlobale( occurrences );
		// The only parameter is the dahira id stored at login.
		WDAPIHF.hExecuteRequete( WDAPIHF.getRequeteSansCasseNiAccent( "req_membre_dahira" ), new WDEntier( 0 ), new WDObjet[]{ GWDCPProceduresGlobales.vWD_idDahira } );
	}


	@Override
	protected void creerChamps()
	{
		mWD_TABLE_Membre = new GWDTABLE_Membre();
	}


	@Override
	public void initialiserObjet()
	{
		super.setNom("Tel_Table_Membre");
		super.setType(1);
		super.setCouleurFond(0xffffff);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 448);
		super.setTitre("Liste des membres");
		activerEcoute();

		mWD_TABLE_Membre.initialiserObjet();
		super.ajouter("TABLE_Membre", mWD_TABLE_Membre);

		super.terminerInitialisation();
	}


	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPDahira_Mouride.ms_Project.mWD_Tel_Table_Membre;
		}
	}


	/**
	 * The three columns, 100 + 100 + 116, fill exactly the table's width of 316. Each column's
	 * second argument is the query column shown.
	 */
	class GWDTABLE_Membre extends WDTable
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFTel_Table_Membre.this.getWDFenetreThis());
			super.setNom("TABLE_Membre");
			super.setType(9);
			super.setPositionInitiale(2, 2);
			super.setTailleInitiale(316, 440);
			super.setPlan(0);
			// Must match the name of the query run in declarerGlobale.
			super.setSourceRemplissage("Req_membre_dahira");
			super.ajouterColonne("Prénom", "Prenom", 100);
			super.ajouterColonne("Nom", "Nom", 100);
			super.ajouterColonne("Téléphone", "Téléphone", 116);
			super.setCadreExterieur(1, -1, 0xe6e6e6, 0x666666, 4, 4);
			activerEcoute();

			super.terminerInitialisation();
		}
	}
}
