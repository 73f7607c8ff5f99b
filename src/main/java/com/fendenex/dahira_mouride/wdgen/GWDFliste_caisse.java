/*
 * Lists the caisses of the logged-in dahira. When the window opens, declarerGlobale runs
 * req_liste_caisse with vWD_idDahira, and TABLE_Caisse draws its rows from that query by name.
 * Nothing on this window reruns the query, so caisses added in fiche_caisse appear only when the
 * window is opened again.
 */
package com.fendenex.dahira_mouride.wdgen;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.table.WDTable;

/**
 * The caisses of the logged-in dahira with their responsable (Req_liste_caisse), in a table.
 */
public class GWDFliste_caisse extends WDFenetre
{
	public GWDTABLE_Caisse mWD_TABLE_Caisse;


	@Override
	public void declarerGlobale(WDObjet[] occurrences)
	{
		super.declarerGlobale( occurrences );
		// The only parameter is the dahira id stored at login.
		WDAPIHF.hExecuteRequete( WDAPIHF.getRequeteSansCasseNiAccent( "req_liste_caisse" ), new WDEntier( 0 ), new WDObjet[]{ GWDCPProceduresGlobales.vWD_idDahira } );
	}


	@Override
	protected void creerChamps()
	{
		mWD_TABLE_Caisse = new GWDTABLE_Caisse();
	}


	@Override
	public void initialiserObjet()
	{
		super.setNom("liste_caisse");
		super.setType(1);
		super.setCouleurFond(0xffffff);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 448);
		super.setTitre("Gestion des caisses");
		activerEcoute();

		mWD_TABLE_Caisse.initialiserObjet();
		super.ajouter("TABLE_Caisse", mWD_TABLE_Caisse);

		super.terminerInitialisation();
	}


	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPDahira_Mouride.ms_Project.mWD_liste_caisse;
		}
	}


	/**
	 * The four columns, 90 + 70 + 60 + 96, fill exactly the table's width of 316. Each column's
	 * second argument is the query column shown, with Responsable fed from the query's
	 * responsables column.
	 */
	class GWDTABLE_Caisse extends WDTable
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFliste_caisse.this.getWDFenetreThis());
			super.setNom("TABLE_Caisse");
			super.setType(9);
			super.setPositionInitiale(2, 2);
			super.setTailleInitiale(316, 440);
			super.setPlan(0);
			// Must match the name of the query run in declarerGlobale.
			super.setSourceRemplissage("Req_liste_caisse");
			super.ajouterColonne("Caisse", "Nom_Caisse", 90);
			super.ajouterColonne("Montant espéré", "Montant_Espéré", 70);
			super.ajouterColonne("Etat", "Etat_Caisse", 60);
			super.ajouterColonne("Responsable", "responsables", 96);
			super.setCadreExterieur(1, -1, 0xe6e6e6, 0x666666, 4, 4);
			activerEcoute();

			super.terminerInitialisation();
		}
	}
}
