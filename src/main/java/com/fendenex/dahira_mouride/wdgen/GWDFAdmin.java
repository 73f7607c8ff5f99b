/*
 * Runs the login screen, where a member enters the dahira code, a login and a password. Clicking
 * Connexion runs the query req_identification_compte on those three values and reads its first
 * row. On a match, six columns are copied into the GWDCPProceduresGlobales variables, which the
 * other windows later read (vWD_idDahira filters every list and vWD_idMembre becomes a caisse's
 * responsable), and then the Accueil window opens. With no match an error is shown. Controls are
 * instantiated in creerChamps and configured and registered afterwards in initialiserObjet, so
 * that order is required.
 */
package com.fendenex.dahira_mouride.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/**
 * First window: a member logs in with the code of the dahira, a login and a password.
 */
public class GWDFAdmin extends WDFenetre
{
	/**
	 * Kept as fields because the Connexion click handler passes the login, password and code
	 * controls themselves as query parameters.
	 */
	public GWDLibelle1 mWD_Libelle1;
	public GWDCode mWD_Code;
	public GWDlogin mWD_login;
	public GWDPasse mWD_Passe;
	public GWDConnexion mWD_Connexion;


	/**
	 * Only instantiates the controls; initialiserObjet dereferences these fields, so it must run
	 * after this method.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_Libelle1 = new GWDLibelle1();
		mWD_Code = new GWDCode();
		mWD_login = new GWDlogin();
		mWD_Passe = new GWDPasse();
		mWD_Connexion = new GWDConnexion();
	}


	@Override
	public void initialiserObjet()
	{
		// Name, size and title of the window; the 320x448 size is shared by every sized window in
		// this package.
		super.setNom("Admin");
		super.setType(1);
		super.setCouleurFond(0xffffff);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 448);
		super.setTitre("Dahira Mouride");
		activerEcoute();

		// Each control is configured before it is added, and the name given to ajouter repeats the
		// control's own setNom.
		mWD_Libelle1.initialiserObjet();
		super.ajouter("Libellé1", mWD_Libelle1);

		mWD_Code.initialiserObjet();
		super.ajouter("Code", mWD_Code);

		mWD_login.initialiserObjet();
		super.ajouter("login", mWD_login);

		mWD_Passe.initialiserObjet();
		super.ajouter("Passe", mWD_Passe);

		mWD_Connexion.initialiserObjet();
		super.ajouter("Connexion", mWD_Connexion);

		// Runs last, once every control has been added.
		super.terminerInitialisation();
	}


	/**
	 * Android activity for this window; WDAPIFenetre.ouvreFille finds it by appending
	 * "$WDActiviteFenetre" to the window class name, so renaming or moving it stops the window
	 * from opening. getFenetre returns the single window instance held by the project.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPDahira_Mouride.ms_Project.mWD_Admin;
		}
	}


	class GWDLibelle1 extends WDLibelle
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFAdmin.this.getWDFenetreThis());
			super.setNom("Libellé1");
			super.setType(3);
			super.setLibelle("Identification");
			super.setPositionInitiale(2, 20);
			super.setTailleInitiale(316, 40);
			super.setPlan(0);
			super.setStyleLibelle(0x333333, -1, creerPolice("Roboto", -14.000000000000d, 1), 3);
			activerEcoute();

			super.terminerInitialisation();
		}
	}


	/**
	 * Entry field for the dahira code, the third query parameter. The fields are stacked at y 80,
	 * 139 and 198, each 52 high, with the button below at 270.
	 */
	class GWDCode extends WDChampSaisieSimple
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFAdmin.this.getWDFenetreThis());
			super.setRectLibelle(0, 2, 79, 48);
			super.setRectCompPrincipal(79, 2, 236, 48);
			super.setNom("Code");
			super.setType(20001);
			super.setLibelle("Code dahira");
			super.setPositionInitiale(1, 80);
			super.setTailleInitiale(317, 52);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setMotDePasse(false);
			super.setStyleLibelle(0x333333, creerPolice("Roboto", -9.000000000000d, 0), -2);
			super.setCadreInterne(2, -1, 0x800000, 0xff0000, 4, 4);
			super.setStyleSaisie(0x333333, creerPolice("Roboto", -9.000000000000d, 0));
			activerEcoute();

			super.terminerInitialisation();
		}
	}


	class GWDlogin extends WDChampSaisieSimple
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFAdmin.this.getWDFenetreThis());
			super.setRectLibelle(0, 2, 79, 48);
			super.setRectCompPrincipal(79, 2, 236, 48);
			super.setNom("login");
			super.setType(20001);
			super.setLibelle("login");
			super.setPositionInitiale(1, 139);
			super.setTailleInitiale(317, 52);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setMotDePasse(false);
			super.setStyleLibelle(0x333333, creerPolice("Roboto", -9.000000000000d, 0), -2);
			super.setCadreInterne(2, -1, 0x800000, 0xff0000, 4, 4);
			super.setStyleSaisie(0x333333, creerPolice("Roboto", -9.000000000000d, 0));
			activerEcoute();

			super.terminerInitialisation();
		}
	}


	class GWDPasse extends WDChampSaisieSimple
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFAdmin.this.getWDFenetreThis());
			super.setRectLibelle(0, 2, 79, 48);
			super.setRectCompPrincipal(79, 2, 236, 48);
			super.setNom("Passe");
			super.setType(20001);
			super.setLibelle("Passe");
			super.setPositionInitiale(1, 198);
			super.setTailleInitiale(317, 52);
			super.setValeurInitiale("");
			super.setPlan(0);
			// Passe is the only one of the three fields whose input is masked.
			super.setMotDePasse(true);
			super.setStyleLibelle(0x333333, creerPolice("Roboto", -9.000000000000d, 0), -2);
			super.setCadreInterne(2, -1, 0x800000, 0xff0000, 4, 4);
			super.setStyleSaisie(0x333333, creerPolice("Roboto", -9.000000000000d, 0));
			activerEcoute();

			super.terminerInitialisation();
		}
	}


	class GWDConnexion extends WDBouton
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFAdmin.this.getWDFenetreThis());
			super.setNom("Connexion");
			super.setType(4);
			super.setLibelle("Connexion");
			super.setNavigable(true);
			super.setPositionInitiale(96, 270);
			super.setTailleInitiale(126, 35);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setImage("C:\\Mes Projets Mobile\\Dahira Mouride\\ActivAndroid 5_Pict_ok_16_5.png?E5", 0, 1);
			super.setStyleLibelleRepos(0x333333, creerPolice("Roboto", -13.000000000000d, 0));
			super.setStyleLibelleEnfonce(0x333333, creerPolice("Roboto", -13.000000000000d, 0));
			super.setImageFond("C:\\Mes Projets Mobile\\Dahira Mouride\\ActivAndroid 5_Btn_Std.png?E5_3NP_8_8_10_10", 1, 0, 1, 1);
			activerEcoute();

			super.terminerInitialisation();
		}


		/**
		 * Handles the click on Connexion; the base handler runs before the login logic.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// The parameters are passed positionally as login, password, code; reordering this
			// array changes which value each query parameter receives.
			WDAPIHF.hExecuteRequete( WDAPIHF.getRequeteSansCasseNiAccent( "req_identification_compte" ), new WDEntier( 0 ), new WDObjet[]{ mWD_login, mWD_Passe, mWD_Code } );
			// True only when a first row was read. With zero rows the else branch runs, and if
			// several rows match, only the first one is used.
			if( WDAPIHF.hLitPremier( WDAPIHF.getRequeteSansCasseNiAccent( "req_identification_compte" ) ).opEgal( true ) )
			{
				// Columns of the current query row are copied into globals that outlive this
				// window; idDahira scopes the expense, member and caisse lists, and idMembre is
				// stored as a new caisse's responsable.
				GWDCPProceduresGlobales.vWD_idMembre.setValeur( WDAPIHF.getFichierSansCasseNiAccent( "req_identification_compte" ).getRubriqueSansCasseNiAccent( "idmembre" ) );
				GWDCPProceduresGlobales.vWD_idDahira.setValeur( WDAPIHF.getFichierSansCasseNiAccent( "req_identification_compte" ).getRubriqueSansCasseNiAccent( "iddahira" ) );
				GWDCPProceduresGlobales.vWD_nomDahira.setValeur( WDAPIHF.getFichierSansCasseNiAccent( "req_identification_compte" ).getRubriqueSansCasseNiAccent( "nom_dahira" ) );
				GWDCPProceduresGlobales.vWD_MonPoste.setValeur( WDAPIHF.getFichierSansCasseNiAccent( "req_identification_compte" ).getRubriqueSansCasseNiAccent( "poste" ) );
				GWDCPProceduresGlobales.vWD_prendTof.setValeur( WDAPIHF.getFichierSansCasseNiAccent( "req_identification_compte" ).getRubriqueSansCasseNiAccent( "prend_photo" ) );
				GWDCPProceduresGlobales.vWD_nombreDeMembre.setValeur( WDAPIHF.getFichierSansCasseNiAccent( "req_identification_compte" ).getRubriqueSansCasseNiAccent( "nombre_membre" ) );
				// Opens Accueil without closing this window.
				WDAPIFenetre.ouvreFille( GWDPDahira_Mouride.ms_Project.mWD_Accueil );
			}
			else
			{
				// Gives the same message whichever of the three values was wrong.
				WDAPIDialogue.erreur( "Code, login ou mot de passe incorrect" );
			}
		}


		/**
		 * Turns on the click listener, without which clicSurBoutonGauche is never called.
		 */
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
}
