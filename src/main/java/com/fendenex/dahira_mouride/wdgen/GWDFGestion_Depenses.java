/*
 * Shows the logged-in dahira's expenses between two dates typed as eight-digit text. When the
 * window opens, declarerGlobale fills both fields with the current month's first and last day and
 * runs Req_Depenses_global. The OK button reruns the query with the edited dates and redraws the
 * table. The third parameter always comes from vWD_idDahira, which the login window sets.
 */
package com.fendenex.dahira_mouride.wdgen;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.table.WDTable;

/**
 * The expenses of the logged-in dahira between two dates (Req_Depenses_global), in a table. The
 * dates (YYYYMMDD) open on the first and last day of the current month.
 */
public class GWDFGestion_Depenses extends WDFenetre
{
	/**
	 * The date fields are read by executerRequete on every run, so they must exist before
	 * declarerGlobale writes to them.
	 */
	public GWDDu mWD_Du;
	public GWDAu mWD_Au;
	public GWDAfficher mWD_Afficher;
	public GWDTABLE_Depenses mWD_TABLE_Depenses;


	/**
	 * Writes into mWD_Du and mWD_Au, so it relies on creerChamps having already created them.
	 */
	@Override
	public void declarerGlobale(WDObjet[] occurrences)
	{
		super.declarerGlobale( occurrences );
		// LocalDate.now uses the device's default time zone.
		LocalDate aujourdhui = LocalDate.now();
		// BASIC_ISO_DATE produces eight digits with no separators, matching the AAAAMMJJ hint. Du
		// always gets day 01, and Au gets the month's length, for example 30 in a 30-day month, or
		// 29 for February in a leap year.
		mWD_Du.setValeur( aujourdhui.withDayOfMonth( 1 ).format( DateTimeFormatter.BASIC_ISO_DATE ) );
		mWD_Au.setValeur( aujourdhui.withDayOfMonth( aujourdhui.lengthOfMonth() ).format( DateTimeFormatter.BASIC_ISO_DATE ) );
		// Runs the query once so the table opens on the current month.
		executerRequete();
	}


	/** Runs Req_Depenses_global on the dates shown, for the logged-in dahira. */
	void executerRequete()
	{
		// Parameter order is start date, end date, dahira id; the query's parameters must follow
		// this order.
		WDAPIHF.hExecuteRequete( WDAPIHF.getRequeteSansCasseNiAccent( "req_depenses_global" ), new WDEntier( 0 ), new WDObjet[]{ mWD_Du, mWD_Au, GWDCPProceduresGlobales.vWD_idDahira } );
	}


	@Override
	protected void creerChamps()
	{
		mWD_Du = new GWDDu();
		mWD_Au = new GWDAu();
		mWD_Afficher = new GWDAfficher();
		mWD_TABLE_Depenses = new GWDTABLE_Depenses();
	}


	@Override
	public void initialiserObjet()
	{
		super.setNom("Gestion_Depenses");
		super.setType(1);
		super.setCouleurFond(0xffffff);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 448);
		super.setTitre("Dépenses");
		activerEcoute();

		mWD_Du.initialiserObjet();
		super.ajouter("Du", mWD_Du);

		mWD_Au.initialiserObjet();
		super.ajouter("Au", mWD_Au);

		mWD_Afficher.initialiserObjet();
		super.ajouter("Afficher", mWD_Afficher);

		mWD_TABLE_Depenses.initialiserObjet();
		super.ajouter("TABLE_Depenses", mWD_TABLE_Depenses);

		super.terminerInitialisation();
	}


	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPDahira_Mouride.ms_Project.mWD_Gestion_Depenses;
		}
	}


	class GWDDu extends WDChampSaisieSimple
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFGestion_Depenses.this.getWDFenetreThis());
			super.setRectLibelle(0, 2, 30, 40);
			super.setRectCompPrincipal(30, 2, 120, 40);
			super.setNom("Du");
			super.setType(20001);
			super.setLibelle("Du");
			super.setPositionInitiale(2, 4);
			super.setTailleInitiale(122, 42);
			super.setPlan(0);
			// Only a hint shown in the empty field; it does not constrain what is typed.
			super.setIndication("AAAAMMJJ");
			super.setStyleLibelle(0x333333, creerPolice("Roboto", -9.000000000000d, 0), -2);
			super.setCadreInterne(2, -1, 0x800000, 0xff0000, 4, 4);
			super.setStyleSaisie(0x333333, creerPolice("Roboto", -9.000000000000d, 0));
			activerEcoute();

			super.terminerInitialisation();
		}
	}


	class GWDAu extends WDChampSaisieSimple
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFGestion_Depenses.this.getWDFenetreThis());
			super.setRectLibelle(0, 2, 30, 40);
			super.setRectCompPrincipal(30, 2, 120, 40);
			super.setNom("Au");
			super.setType(20001);
			super.setLibelle("Au");
			super.setPositionInitiale(126, 4);
			super.setTailleInitiale(122, 42);
			super.setPlan(0);
			super.setIndication("AAAAMMJJ");
			super.setStyleLibelle(0x333333, creerPolice("Roboto", -9.000000000000d, 0), -2);
			super.setCadreInterne(2, -1, 0x800000, 0xff0000, 4, 4);
			super.setStyleSaisie(0x333333, creerPolice("Roboto", -9.000000000000d, 0));
			activerEcoute();

			super.terminerInitialisation();
		}
	}


	class GWDAfficher extends WDBouton
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFGestion_Depenses.this.getWDFenetreThis());
			super.setNom("Afficher");
			super.setType(4);
			super.setLibelle("OK");
			super.setPositionInitiale(252, 8);
			super.setTailleInitiale(64, 34);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setImage("C:\\Mes Projets Mobile\\Dahira Mouride\\ActivAndroid 5_Pict_ok_16_5.png?E5", 0, 1);
			super.setStyleLibelleRepos(0x333333, creerPolice("Roboto", -11.000000000000d, 0));
			super.setImageFond("C:\\Mes Projets Mobile\\Dahira Mouride\\ActivAndroid 5_Btn_Std.png?E5_3NP_8_8_10_10", 1, 0, 1, 1);
			activerEcoute();

			super.terminerInitialisation();
		}


		/**
		 * Reruns the query before redrawing; if afficher came first, the table would still show
		 * the previous result.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			executerRequete();
			mWD_TABLE_Depenses.afficher();
		}


		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}


	/**
	 * The table is filled from the query named in setSourceRemplissage. The second argument of
	 * each column is the query column it shows, and the widths 80 + 80 + 156 add up to the table's
	 * width of 316.
	 */
	class GWDTABLE_Depenses extends WDTable
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFGestion_Depenses.this.getWDFenetreThis());
			super.setNom("TABLE_Depenses");
			super.setType(9);
			super.setPositionInitiale(2, 52);
			super.setTailleInitiale(316, 390);
			super.setPlan(0);
			// Must name the same query that executerRequete runs, or the dates typed here would
			// not affect the rows shown.
			super.setSourceRemplissage("Req_Depenses_global");
			super.ajouterColonne("Date", "DAte_Depense", 80);
			super.ajouterColonne("Montant", "MOntant_Dépensé", 80);
			super.ajouterColonne("Membre", "Membres", 156);
			super.setCadreExterieur(1, -1, 0xe6e6e6, 0x666666, 4, 4);
			activerEcoute();

			super.terminerInitialisation();
		}
	}
}
