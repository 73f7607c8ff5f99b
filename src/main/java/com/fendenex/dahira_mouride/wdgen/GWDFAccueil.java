/*
 * Builds the maximised home screen as one window whose controls are spread over numbered planes,
 * and moves between those planes instead of opening new screens for most navigation. Plane 1 holds
 * the main menu. Its buttons switch to plane 2 (member list, change password) or plane 3 (new cash
 * box, cash box list), or open the expenses window, and Fermer2 sets plane 1 again. Plane 4 is a
 * login and password form: Poste3 fills it from the current member's membre record, and Valider
 * checks it and writes it back. The handlers reach sibling controls through the outer fields,
 * reach the window through the project's shared Accueil instance, and take the member id, dahira
 * id and dahira name from globals in GWDCPProceduresGlobales.
 */
package com.fendenex.dahira_mouride.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/**
 * Window class whose nested classes are its controls. The only state shared between them is the
 * field set below, the plane number of the shared window instance, and the current HFSQL record
 * buffers of the membre and caisse files.
 */
public class GWDFAccueil extends WDFenetre
{
	/**
	 * One field per control that is actually shown. Click handlers read these directly, for
	 * example Valider compares mWD_Passe2 with mWD_Passe3, so each must be non-null before any
	 * event arrives.
	 */
	public GWDBOUTON mWD_BOUTON;
	public GWDBOUTON3 mWD_BOUTON3;
	public GWDBOUTON5 mWD_BOUTON5;
	public GWDFermer1 mWD_Fermer1;
	public GWDFermer2 mWD_Fermer2;
	public GWDPoste1 mWD_Poste1;
	public GWDPoste2 mWD_Poste2;
	public GWDBOUTON4 mWD_BOUTON4;
	public GWDPoste3 mWD_Poste3;
	public GWDlogin1 mWD_login1;
	public GWDPasse2 mWD_Passe2;
	public GWDPasse3 mWD_Passe3;
	public GWDValider mWD_Valider;
	public GWDLibelle1 mWD_Libelle1;


	@Override
	public void declarerGlobale(WDObjet[] occurrences)
	{
		super.declarerGlobale( occurrences );
	}


	@Override
	public void init()
	{
		super.init();
		// Valorisation des propriétés
		WDContexte.getMoiMeme().setPlan(  1 );
	}


	@Override
	public void activerEcoute()
	{
	}


	@Override
	protected void creerChamps()
	{
		// Instantiation only. initialiserObjet dereferences every one of these fields, so
		// creerChamps has to run before it, or the first initialiserObjet call on a control fails
		// with a null field.
		mWD_BOUTON = new GWDBOUTON();
		mWD_BOUTON3 = new GWDBOUTON3();
		mWD_BOUTON5 = new GWDBOUTON5();
		mWD_Fermer1 = new GWDFermer1();
		mWD_Fermer2 = new GWDFermer2();
		mWD_Poste1 = new GWDPoste1();
		mWD_Poste2 = new GWDPoste2();
		mWD_BOUTON4 = new GWDBOUTON4();
		mWD_Poste3 = new GWDPoste3();
		mWD_login1 = new GWDlogin1();
		mWD_Passe2 = new GWDPasse2();
		mWD_Passe3 = new GWDPasse3();
		mWD_Valider = new GWDValider();
		mWD_Libelle1 = new GWDLibelle1();
	}


	@Override
	public void initialiserObjet()
	{
		super.setQuid(2731363231319401224l);
		super.setChecksum("1502355828");
		super.setNom("Accueil");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("");
		super.setCouleur(0x000000);
		super.setCouleurFond(0xffffff);
		super.setPositionInitiale(0, 0);
		// 320 by 448 is the design frame. Every control position below fits inside it, for example
		// Valider at x 190 with width 126 ends at 316.
		super.setTailleInitiale(320, 448);
		super.setTitre("Accueil");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("", 4, 0, 1);
		// The window body registers no listeners here. Click handling is enabled per button in
		// each control's own activerEcoute.
		activerEcoute();

		// Each control configures itself first and is then registered under a name. The name
		// string matches that control's setNom exactly, including the accent in "Libellé1", so
		// name-based lookups find the configured instance.
		mWD_BOUTON.initialiserObjet();
		super.ajouter("BOUTON", mWD_BOUTON);

		mWD_BOUTON3.initialiserObjet();
		super.ajouter("BOUTON3", mWD_BOUTON3);

		mWD_BOUTON5.initialiserObjet();
		super.ajouter("BOUTON5", mWD_BOUTON5);

		mWD_Fermer1.initialiserObjet();
		super.ajouter("Fermer1", mWD_Fermer1);

		mWD_Fermer2.initialiserObjet();
		super.ajouter("Fermer2", mWD_Fermer2);

		mWD_Poste1.initialiserObjet();
		super.ajouter("Poste1", mWD_Poste1);

		mWD_Poste2.initialiserObjet();
		super.ajouter("Poste2", mWD_Poste2);

		mWD_BOUTON4.initialiserObjet();
		super.ajouter("BOUTON4", mWD_BOUTON4);

		mWD_Poste3.initialiserObjet();
		super.ajouter("Poste3", mWD_Poste3);

		mWD_login1.initialiserObjet();
		super.ajouter("login1", mWD_login1);

		mWD_Passe2.initialiserObjet();
		super.ajouter("Passe2", mWD_Passe2);

		mWD_Passe3.initialiserObjet();
		super.ajouter("Passe3", mWD_Passe3);

		mWD_Valider.initialiserObjet();
		super.ajouter("Valider", mWD_Valider);

		mWD_Libelle1.initialiserObjet();
		super.ajouter("Libellé1", mWD_Libelle1);

		// Called only after every control has been added, so the window finishes initialising with
		// the complete control set.
		super.terminerInitialisation();
	}


	/**
	 * Android activity that hosts this window. It does not build a new window. It hands back the
	 * single instance held by the project object, the same one every setPlan call below targets.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			// Returns the shared field rather than an instance of this class. If that field were
			// replaced, the activity and the plane-switching handlers would end up on different
			// objects.
			return GWDPDahira_Mouride.ms_Project.mWD_Accueil;
		}
	}


	@Override
	public int getModeActionBar()
	{
		return 0;
	}


	/**
	 * The window is always shown maximised with a title bar, and automatic scrollbars are off
	 * (next overrides). Controls therefore stay at their fixed design positions within 320 by 448.
	 */
	@Override
	public boolean isMaximisee()
	{
		return true;
	}


	@Override
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}


	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}


	@Override
	public boolean isAvecAscenseurAuto()
	{
		return false;
	}


	@Override
	public boolean isThemeDark()
	{
		return false;
	}


	@Override
	public String getNomGabarit()
	{
		return "200 ActivAndroid 5";
	}


	class GWDMembre_et_adiaya extends WDBouton
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFAccueil.this.getWDFenetreThis());
			super.setQuid(2735996950480029249l);
			super.setChecksum("702694428");
			super.setNom("Membre_et_adiaya");
			super.setType(4);
			super.setLibelle("Membres et\r\nHadiya");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(110, 393);
			super.setTailleInitiale(129, 51);
			super.setPlan(6);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(0x7fffffff, 0x7fffffff);
			super.setVisibleInitial(true);
			super.setAltitude(7);
			super.setAncrageInitial(9, 1000, 1000, 1000, 1000);
			super.setNumTab(7);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 2);
			super.setStyleLibelleRepos(0x333333, creerPolice("Roboto", -8.000000000000d, 1));
			super.setStyleLibelleSurvol(0x333333, creerPolice("Roboto", -8.000000000000d, 1));
			super.setStyleLibelleEnfonce(0x333333, creerPolice("Roboto", -8.000000000000d, 1));
			super.setStyleCadreRepos(2, 0xd4bc00, -1, 0xbfbfbf, 4, 4);
			super.setStyleCadreSurvol(2, 0xd4bc00, -1, 0xbfbfbf, 4, 4);
			super.setStyleCadreEnfonce(2, 0xd4bc00, -1, 0xbfbfbf, 4, 4);
			super.setImageFond9Images();
			super.setImageFond("C:\\Mes Projets Mobile\\Dahira Mouride\\80 Office0301004.png?E5_2NP", 1, 0, 1, 1);
			activerEcoute();

			super.terminerInitialisation();
		}


		@Override
		public void activerEcoute()
		{
		}
	}


	/**
	 * Read-only label on plane 0 that displays the current dahira's name across the bottom of the
	 * screen, next to Fermer2.
	 */
	class GWDLibelle1 extends WDLibelle
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFAccueil.this.getWDFenetreThis());
			super.setQuid(2952051840205042414l);
			super.setChecksum("921535432");
			super.setNom("Libellé1");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("");
			super.setNote("");
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 346);
			super.setTailleInitiale(316, 47);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(0x7fffffff, 0x7fffffff);
			super.setVisibleInitial(true);
			super.setAltitude(14);
			super.setAncrageInitial(9, 1000, 1000, 1000, 1000);
			super.setEllipse(0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(0x333333, -1, creerPolice("Roboto", -9.000000000000d, 0), 3);
			super.setCadreExterieur(1, -1, 0xe6e6e6, 0x666666, 4, 4);
			activerEcoute();

			super.terminerInitialisation();
		}


		@Override
		public void init()
		{
			super.init();
			// Valorisation des propriétés
			WDContexte.getMoiMeme().setValeur( GWDCPProceduresGlobales.vWD_nomDahira );
		}


		@Override
		public void activerEcoute()
		{
		}
	}


	/**
	 * Save button on plane 4 for the login and password form that Poste3 pre-fills.
	 */
	class GWDValider extends WDBouton
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFAccueil.this.getWDFenetreThis());
			super.setQuid(2951430946792843864l);
			super.setChecksum("866404423");
			super.setNom("Valider");
			super.setType(4);
			super.setLibelle("Valider");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(190, 404);
			super.setTailleInitiale(126, 35);
			super.setPlan(4);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(0x7ffffff, 0x7ffffff);
			super.setVisibleInitial(true);
			super.setAltitude(13);
			super.setAncrageInitial(5, 1000, 1000, 1000, 1000);
			super.setNumTab(13);
			super.setLettreAppel(65535);
			super.setTypeBouton(1);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("C:\\Mes Projets Mobile\\Dahira Mouride\\ActivAndroid 5_Pict_ok_16_5.png?E5", 0, 1);
			super.setStyleLibelleRepos(0x333333, creerPolice("Roboto", -13.000000000000d, 0));
			super.setStyleLibelleSurvol(0x333333, creerPolice("Roboto", -13.000000000000d, 0));
			super.setStyleLibelleEnfonce(0x333333, creerPolice("Roboto", -13.000000000000d, 0));
			super.setStyleCadreRepos(2, 0xd4bc00, -1, 0xbfbfbf, 4, 4);
			super.setStyleCadreSurvol(2, 0xe8c6b0, -1, 0xbfbfbf, 4, 4);
			super.setStyleCadreEnfonce(2, 0xd4bc00, -1, 0xbfbfbf, 4, 4);
			super.setImageFond9Images();
			super.setImageFond("C:\\Mes Projets Mobile\\Dahira Mouride\\ACTIVE XP BLANC0100.png?E5_2NP", 1, 0, 1, 1);
			activerEcoute();

			super.terminerInitialisation();
		}


		/**
		 * Runs a chain of checks, each of which stops at an error dialog. Only when all pass, and
		 * the user confirms, is the current member's membre record updated and the window sent
		 * back to plane 1.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Both operands of the non-short-circuit | are evaluated. Passwords "ab" and "ac" fail
			// on the first test. A blank password with a blank confirmation fails on the second,
			// because equal fields alone are not enough.
			if( mWD_Passe2.opDiff( mWD_Passe3 ) | mWD_Passe2.opEgal( "" ) )
			{
				WDAPIDialogue.erreur( "mot de passe ou confirmation pass incorrecte" );
			}
			else if( mWD_login1.opEgal( "" ) )
			{
				WDAPIDialogue.erreur( "login incorrect" );
			}
			else
			{
				// Le login ne doit pas déjà appartenir à un autre membre de la dahira
				WDAPIHF.hExecuteRequete( WDAPIHF.getRequeteSansCasseNiAccent( "req_login_dahira" ), new WDEntier( 0 ), new WDObjet[]{ mWD_login1, GWDCPProceduresGlobales.vWD_idDahira } );
				// Rejects only when a row exists and that row belongs to another member. Example:
				// the current member id is 12. A row with idmembre 12 is their own login and is
				// allowed through. A row with idmembre 7 triggers the error. Because & is used,
				// the item read happens even when no row was found.
				if( WDAPIHF.hLitPremier( WDAPIHF.getRequeteSansCasseNiAccent( "req_login_dahira" ) ).opEgal( true ) & WDAPIHF.getFichierSansCasseNiAccent( "req_login_dahira" ).getRubriqueSansCasseNiAccent( "idmembre" ).opDiff( GWDCPProceduresGlobales.vWD_idMembre ) )
				{
					WDAPIDialogue.erreur( "Ce login existe deja" );
				}
				else
				{
					// Copies the bound fields into the membre buffer (login1 to login, Passe2 and
					// Passe3 to passe) before the user is asked to confirm.
					WDAPIFenetre.ecranVersFichier();
					// Answering No ends the handler with nothing written, and the form stays on
					// plane 4.
					if( WDAPIDialogue.ouiNon( "Voulez-vous modifier vos informations" ).getBoolean() )
					{
						// Positions on the current member's record by idmembre. Loading that
						// record replaces the buffer contents set just above.
						WDAPIHF.hLitRecherche( WDAPIHF.getFichierSansCasseNiAccent( "membre" ), WDAPIHF.getRubriqueSansCasseNiAccent( "idmembre" ), GWDCPProceduresGlobales.vWD_idMembre );
						if( WDAPIHF.hTrouve().opEgal( true ) )
						{
							// These assignments come after the read, so they, and not the earlier
							// screen-to-file copy, carry the new login and password into hModifie.
							WDAPIHF.getFichierSansCasseNiAccent( "membre" ).getRubriqueSansCasseNiAccent( "login" ).setValeur( mWD_login1 );
							WDAPIHF.getFichierSansCasseNiAccent( "membre" ).getRubriqueSansCasseNiAccent( "passe" ).setValeur( mWD_Passe2 );
							// Rewrites the record found by the read above. If the search found
							// nothing, this branch is skipped and neither the dialog nor the plane
							// change happens.
							WDAPIHF.hModifie( WDAPIHF.getFichierSansCasseNiAccent( "membre" ) );
							WDAPIDialogue.info( "Modification réussie" );
							
							// Goes back to the main menu plane after a successful save.
							GWDPDahira_Mouride.ms_Project.mWD_Accueil.setPlan( 1 );
						}
					}
				}
			}
		}


		@Override
		public void activerEcoute()
		{
			// Enables click events so clicSurBoutonGauche runs. Controls whose activerEcoute is
			// empty, such as the input fields and the label, get no click handling.
			super.activerEcouteurClic();
		}
	}


	/**
	 * Masked confirmation field on plane 4. Valider compares it with Passe2, and it is bound to
	 * the same membre.passe item.
	 */
	class GWDPasse3 extends WDChampSaisieSimple
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFAccueil.this.getWDFenetreThis());
			super.setRectLibelle(0, 2, 79, 48);
			super.setRectCompPrincipal(79, 2, 236, 48);
			super.setQuid(2951428876614586107l);
			super.setChecksum("862382031");
			super.setNom("Passe3");
			super.setType(20001);
			super.setLibelle("Confirme");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setTaille(8);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(1, 118);
			super.setTailleInitiale(317, 52);
			super.setValeurInitiale("");
			super.setPlan(4);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(true);
			// Because of this binding, the screen-to-file copy in Valider writes this field into
			// membre.passe as well as Passe2.
			super.setLiaisonFichier("membre", "passe");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setTailleMin(0, 0);
			super.setTailleMax(0x7fffffff, 0x7fffffff);
			super.setVisibleInitial(true);
			super.setAltitude(12);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
			super.setEllipse(0);
			super.setIndication("");
			super.setNumTab(12);
			super.setModeAscenseur(2, 2);
			super.setEffacementAutomatique(true);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU(""));
			super.setParamBtnActionClavier(0, "");
			super.setRetraitGauche(0);
			super.setMiseABlancSiZero(true);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(0x333333, creerPolice("Roboto", -9.000000000000d, 0), -2);
			super.setCadreExterieur(1, -1, 0xff0000, 0x800000, 4, 4);
			super.setCadreInterne(2, -1, 0x800000, 0xff0000, 4, 4);
			super.setStyleSaisie(0x333333, creerPolice("Roboto", -9.000000000000d, 0));
			activerEcoute();

			super.terminerInitialisation();
		}


		@Override
		public void activerEcoute()
		{
		}
	}


	/**
	 * Masked password field on plane 4. Its value is what Valider finally stores in membre.passe.
	 */
	class GWDPasse2 extends WDChampSaisieSimple
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFAccueil.this.getWDFenetreThis());
			super.setRectLibelle(0, 2, 79, 48);
			super.setRectCompPrincipal(79, 2, 236, 48);
			super.setQuid(2951428876614455020l);
			super.setChecksum("862250944");
			super.setNom("Passe2");
			super.setType(20001);
			super.setLibelle("Passe");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setTaille(8);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(1, 61);
			super.setTailleInitiale(317, 52);
			super.setValeurInitiale("");
			super.setPlan(4);
			super.setCadrageHorizontal(0);
			// The entered text is hidden. Poste3 still fills it with the stored password, so the
			// user can save without retyping.
			super.setMotDePasse(true);
			super.setLiaisonFichier("membre", "passe");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setTailleMin(0, 0);
			super.setTailleMax(0x7fffffff, 0x7fffffff);
			super.setVisibleInitial(true);
			super.setAltitude(11);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
			super.setEllipse(0);
			super.setIndication("");
			super.setNumTab(11);
			super.setModeAscenseur(2, 2);
			super.setEffacementAutomatique(true);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU(""));
			super.setParamBtnActionClavier(0, "");
			super.setRetraitGauche(0);
			super.setMiseABlancSiZero(true);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(0x333333, creerPolice("Roboto", -9.000000000000d, 0), -2);
			super.setCadreExterieur(1, -1, 0xff0000, 0x800000, 4, 4);
			super.setCadreInterne(2, -1, 0x800000, 0xff0000, 4, 4);
			super.setStyleSaisie(0x333333, creerPolice("Roboto", -9.000000000000d, 0));
			activerEcoute();

			super.terminerInitialisation();
		}


		@Override
		public void activerEcoute()
		{
		}
	}


	/**
	 * Login field on plane 4. Its text is checked for blank and for duplicates within the dahira
	 * before Valider stores it in membre.login.
	 */
	class GWDlogin1 extends WDChampSaisieSimple
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFAccueil.this.getWDFenetreThis());
			super.setRectLibelle(0, 2, 79, 48);
			super.setRectCompPrincipal(79, 2, 236, 48);
			super.setQuid(2951428876614323948l);
			super.setChecksum("862119785");
			super.setNom("login1");
			super.setType(20001);
			super.setLibelle("login");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setTaille(8);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(1, 2);
			super.setTailleInitiale(317, 52);
			super.setValeurInitiale("");
			super.setPlan(4);
			super.setCadrageHorizontal(0);
			// Unlike the two password fields, the login is typed in clear.
			super.setMotDePasse(false);
			super.setLiaisonFichier("membre", "login");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setTailleMin(0, 0);
			super.setTailleMax(0x7fffffff, 0x7fffffff);
			super.setVisibleInitial(true);
			super.setAltitude(10);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
			super.setEllipse(0);
			super.setIndication("");
			super.setNumTab(10);
			super.setModeAscenseur(2, 2);
			super.setEffacementAutomatique(true);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU(""));
			super.setParamBtnActionClavier(0, "");
			super.setRetraitGauche(0);
			super.setMiseABlancSiZero(true);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(0x333333, creerPolice("Roboto", -9.000000000000d, 0), -2);
			super.setCadreExterieur(1, -1, 0xff0000, 0x800000, 4, 4);
			super.setCadreInterne(2, -1, 0x800000, 0xff0000, 4, 4);
			super.setStyleSaisie(0x333333, creerPolice("Roboto", -9.000000000000d, 0));
			activerEcoute();

			super.terminerInitialisation();
		}


		@Override
		public void activerEcoute()
		{
		}
	}


	/**
	 * Plane 2 button that opens the change-password form. It loads the member's current
	 * credentials into plane 4 before switching to it.
	 */
	class GWDPoste3 extends WDBouton
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFAccueil.this.getWDFenetreThis());
			super.setQuid(2951428451411545624l);
			super.setChecksum("861104578");
			super.setNom("Poste3");
			super.setType(4);
			super.setLibelle("Modifier\r\nMot de passe ");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(14, 129);
			super.setTailleInitiale(288, 83);
			super.setPlan(2);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(0x7ffffff, 0x7ffffff);
			super.setVisibleInitial(true);
			super.setAltitude(9);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
			super.setNumTab(9);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(4);
			super.setPresenceLibelle(true);
			super.setImage("C:\\Mes Projets Mobile\\Dahira Mouride\\passe.png?E5", 0, 2);
			super.setStyleLibelleRepos(0x333333, creerPolice("Roboto", -13.000000000000d, 0));
			super.setStyleLibelleSurvol(0x333333, creerPolice("Roboto", -13.000000000000d, 0));
			super.setStyleLibelleEnfonce(0x333333, creerPolice("Roboto", -13.000000000000d, 0));
			super.setStyleCadreRepos(2, 0xd4bc00, -1, 0xbfbfbf, 4, 4);
			super.setStyleCadreSurvol(2, 0xd4bc00, -1, 0xbfbfbf, 4, 4);
			super.setStyleCadreEnfonce(2, 0xd4bc00, -1, 0xbfbfbf, 4, 4);
			super.setImageFond9Images();
			super.setImageFond("C:\\Mes Projets Mobile\\Dahira Mouride\\80 Office0301003.png?E5_2NP", 1, 0, 1, 1);
			activerEcoute();

			super.terminerInitialisation();
		}


		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Pré-remplit le formulaire avec les identifiants du membre connecté
			WDAPIHF.hLitRecherche( WDAPIHF.getFichierSansCasseNiAccent( "membre" ), WDAPIHF.getRubriqueSansCasseNiAccent( "idmembre" ), GWDCPProceduresGlobales.vWD_idMembre );
			if( WDAPIHF.hTrouve().opEgal( true ) )
			{
				// Both password fields get the same stored value, so pressing Valider without
				// edits passes the match check.
				mWD_Passe3.setValeur( WDAPIHF.getFichierSansCasseNiAccent( "membre" ).getRubriqueSansCasseNiAccent( "passe" ) );
				mWD_Passe2.setValeur( WDAPIHF.getFichierSansCasseNiAccent( "membre" ).getRubriqueSansCasseNiAccent( "passe" ) );
				mWD_login1.setValeur( WDAPIHF.getFichierSansCasseNiAccent( "membre" ).getRubriqueSansCasseNiAccent( "login" ) );
			}
			// Switches to plane 4 whether or not the member was found. On a miss, the fields keep
			// whatever they last contained.
			GWDPDahira_Mouride.ms_Project.mWD_Accueil.setPlan( 4 );
		}


		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}


	/**
	 * Plane 3 button that opens the cash box form for a new entry.
	 */
	class GWDBOUTON4 extends WDBouton
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFAccueil.this.getWDFenetreThis());
			super.setQuid(2950985880793005843l);
			super.setChecksum("852510777");
			super.setNom("BOUTON4");
			super.setType(4);
			super.setLibelle("Nouvelle \r\nCaisse");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(20, 24);
			super.setTailleInitiale(288, 83);
			super.setPlan(3);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(0x7ffffff, 0x7ffffff);
			super.setVisibleInitial(true);
			super.setAltitude(8);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
			super.setNumTab(8);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(4);
			super.setPresenceLibelle(true);
			super.setImage("C:\\Mes Projets Mobile\\Dahira Mouride\\icon256.png?E5", 0, 2);
			super.setStyleLibelleRepos(0x333333, creerPolice("Roboto", -13.000000000000d, 0));
			super.setStyleLibelleSurvol(0x333333, creerPolice("Roboto", -13.000000000000d, 0));
			super.setStyleLibelleEnfonce(0x333333, creerPolice("Roboto", -13.000000000000d, 0));
			super.setStyleCadreRepos(2, 0xd4bc00, -1, 0xbfbfbf, 4, 4);
			super.setStyleCadreSurvol(2, 0xd4bc00, -1, 0xbfbfbf, 4, 4);
			super.setStyleCadreEnfonce(2, 0xd4bc00, -1, 0xbfbfbf, 4, 4);
			super.setImageFond9Images();
			super.setImageFond("C:\\Mes Projets Mobile\\Dahira Mouride\\80 Office0301003.png?E5_2NP", 1, 0, 1, 1);
			activerEcoute();

			super.terminerInitialisation();
		}


		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Resets the caisse record buffer before opening the form, so the child window does
			// not start from a record left by an earlier read.
			WDAPIHF.hRaz( WDAPIHF.getFichierSansCasseNiAccent( "caisse" ) );
			WDAPIFenetre.ouvreFille( GWDPDahira_Mouride.ms_Project.mWD_fiche_caisse );
		}


		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}


	/**
	 * Plane 3 button that opens the cash box list.
	 */
	class GWDPoste2 extends WDBouton
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFAccueil.this.getWDFenetreThis());
			super.setQuid(2950985880792874755l);
			super.setChecksum("852379689");
			super.setNom("Poste2");
			super.setType(4);
			super.setLibelle("Gestion des \r\ncaisses");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(20, 139);
			super.setTailleInitiale(288, 83);
			super.setPlan(3);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(0x7ffffff, 0x7ffffff);
			super.setVisibleInitial(true);
			super.setAltitude(7);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
			super.setNumTab(7);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(4);
			super.setPresenceLibelle(true);
			super.setImage("C:\\Mes Projets Mobile\\Dahira Mouride\\020416_1445_0118_lslp.png?E5", 0, 2);
			super.setStyleLibelleRepos(0x333333, creerPolice("Roboto", -13.000000000000d, 0));
			super.setStyleLibelleSurvol(0x333333, creerPolice("Roboto", -13.000000000000d, 0));
			super.setStyleLibelleEnfonce(0x333333, creerPolice("Roboto", -13.000000000000d, 0));
			super.setStyleCadreRepos(2, 0xd4bc00, -1, 0xbfbfbf, 4, 4);
			super.setStyleCadreSurvol(2, 0xd4bc00, -1, 0xbfbfbf, 4, 4);
			super.setStyleCadreEnfonce(2, 0xd4bc00, -1, 0xbfbfbf, 4, 4);
			super.setImageFond9Images();
			super.setImageFond("C:\\Mes Projets Mobile\\Dahira Mouride\\80 Office0301003.png?E5_2NP", 1, 0, 1, 1);
			activerEcoute();

			super.terminerInitialisation();
		}


		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Same reset as the new cash box button, so the list window starts from a reset caisse
			// buffer.
			WDAPIHF.hRaz( WDAPIHF.getFichierSansCasseNiAccent( "caisse" ) );
			WDAPIFenetre.ouvreFille( GWDPDahira_Mouride.ms_Project.mWD_liste_caisse );
		}


		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}


	/**
	 * Plane 2 button that opens the member table window.
	 */
	class GWDPoste1 extends WDBouton
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFAccueil.this.getWDFenetreThis());
			super.setQuid(2731371344538433273l);
			super.setChecksum("1523369437");
			super.setNom("Poste1");
			super.setType(4);
			super.setLibelle("Liste Membre");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(14, 20);
			super.setTailleInitiale(288, 83);
			super.setPlan(2);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(0x7ffffff, 0x7ffffff);
			super.setVisibleInitial(true);
			super.setAltitude(6);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
			super.setNumTab(6);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(4);
			super.setPresenceLibelle(true);
			super.setImage("C:\\Mes Projets Mobile\\Dahira Mouride\\membre2.png?E5", 0, 2);
			super.setStyleLibelleRepos(0x333333, creerPolice("Roboto", -13.000000000000d, 0));
			super.setStyleLibelleSurvol(0x333333, creerPolice("Roboto", -13.000000000000d, 0));
			super.setStyleLibelleEnfonce(0x333333, creerPolice("Roboto", -13.000000000000d, 0));
			super.setStyleCadreRepos(2, 0xd4bc00, -1, 0xbfbfbf, 4, 4);
			super.setStyleCadreSurvol(2, 0xd4bc00, -1, 0xbfbfbf, 4, 4);
			super.setStyleCadreEnfonce(2, 0xd4bc00, -1, 0xbfbfbf, 4, 4);
			super.setImageFond9Images();
			super.setImageFond("C:\\Mes Projets Mobile\\Dahira Mouride\\80 Office0301003.png?E5_2NP", 1, 0, 1, 1);
			activerEcoute();

			super.terminerInitialisation();
		}


		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Resets the membre buffer first. This buffer may still hold the record loaded by
			// Poste3 or Valider.
			WDAPIHF.hRaz( WDAPIHF.getFichierSansCasseNiAccent( "membre" ) );
			WDAPIFenetre.ouvreFille( GWDPDahira_Mouride.ms_Project.mWD_Tel_Table_Membre );
		}


		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}


	/**
	 * Home button on plane 0 with an icon and no caption. Its handler only sets plane 1, so it has
	 * no effect while the menu is already shown.
	 */
	class GWDFermer2 extends WDBouton
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFAccueil.this.getWDFenetreThis());
			super.setQuid(2731371125494656539l);
			super.setChecksum("1522924748");
			super.setNom("Fermer2");
			super.setType(4);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 395);
			super.setTailleInitiale(59, 51);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(0x7ffffff, 0x7ffffff);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(1, 1000, 1000, 1000, 1000);
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setTypeBouton(3);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("C:\\Mes Projets Mobile\\Dahira Mouride\\home1.png?E5", 0, 2);
			super.setStyleLibelleRepos(0xff, creerPolice("Roboto", -9.000000000000d, 0));
			super.setStyleLibelleSurvol(0xff, creerPolice("Roboto", -9.000000000000d, 0));
			super.setStyleLibelleEnfonce(0xff, creerPolice("Roboto", -9.000000000000d, 0));
			super.setStyleCadreRepos(2, -1, -1, 0xbfbfbf, 4, 4);
			super.setStyleCadreSurvol(2, -1, -1, 0xbfbfbf, 4, 4);
			super.setStyleCadreEnfonce(2, -1, -1, 0xbfbfbf, 4, 4);
			super.setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 8, 8);
			super.setImageFond("", 1, 0, 1, 1);
			activerEcoute();

			super.terminerInitialisation();
		}


		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Setting plane 1 hides whichever of planes 2 to 4 was showing, without saving
			// anything typed into the plane 4 form.
			GWDPDahira_Mouride.ms_Project.mWD_Accueil.setPlan( 1 );
		}


		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}


	/**
	 * Quit button on the plane 1 menu. It closes this window only after a yes/no confirmation.
	 */
	class GWDFermer1 extends WDBouton
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFAccueil.this.getWDFenetreThis());
			super.setQuid(2731368685947749227l);
			super.setChecksum("1517440996");
			super.setNom("Fermer1");
			super.setType(4);
			super.setLibelle("Fermer");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(191, 408);
			super.setTailleInitiale(114, 30);
			super.setPlan(1);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(0x7ffffff, 0x7ffffff);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(5, 1000, 1000, 1000, 1000);
			super.setNumTab(5);
			super.setLettreAppel(65535);
			super.setTypeBouton(3);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("C:\\Mes Projets Mobile\\Dahira Mouride\\fermer.png?E5", 0, 2);
			super.setStyleLibelleRepos(0xff, creerPolice("Roboto", -9.000000000000d, 0));
			super.setStyleLibelleSurvol(0xff, creerPolice("Roboto", -9.000000000000d, 0));
			super.setStyleLibelleEnfonce(0xff, creerPolice("Roboto", -9.000000000000d, 0));
			super.setStyleCadreRepos(2, 0xd4bc00, -1, 0xbfbfbf, 4, 4);
			super.setStyleCadreSurvol(2, 0xe8c6b0, -1, 0xbfbfbf, 4, 4);
			super.setStyleCadreEnfonce(2, 0xd4bc00, -1, 0xbfbfbf, 4, 4);
			super.setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 8, 8);
			super.setImageFond("C:\\Mes Projets Mobile\\Dahira Mouride\\ActivAndroid 5_Btn_Std.png?E5_3NP_8_8_10_10", 1, 0, 1, 1);
			activerEcoute();

			super.terminerInitialisation();
		}


		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Answering No leaves the window open on plane 1.
			if( WDAPIDialogue.ouiNon( "Voulez-vous vraiment quitter " ).getBoolean() )
			{
				// A farewell message is shown with a single button labelled "A bientôt" before the
				// close.
				WDAPIDialogue.info( "Barké Cheikhoul khadim", new String[]{ "A bientôt" } );
				// Closes the current window, which is this home window since the handler runs
				// here.
				WDAPIFenetre.ferme();
			}
		}


		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}


	/**
	 * Plane 1 button that opens the expenses window directly, with no plane switch.
	 */
	class GWDBOUTON5 extends WDBouton
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFAccueil.this.getWDFenetreThis());
			super.setQuid(2731367040965585716l);
			super.setChecksum("1507751470");
			super.setNom("BOUTON5");
			super.setType(4);
			super.setLibelle("Dépense");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(17, 155);
			super.setTailleInitiale(288, 58);
			super.setPlan(1);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(0x7ffffff, 0x7ffffff);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
			super.setNumTab(4);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(4);
			super.setPresenceLibelle(true);
			super.setImage("C:\\Mes Projets Mobile\\Dahira Mouride\\argent2.png?E5", 0, 2);
			super.setStyleLibelleRepos(0x333333, creerPolice("Roboto", -13.000000000000d, 0));
			super.setStyleLibelleSurvol(0x333333, creerPolice("Roboto", -13.000000000000d, 0));
			super.setStyleLibelleEnfonce(0x333333, creerPolice("Roboto", -13.000000000000d, 0));
			super.setStyleCadreRepos(2, 0xd4bc00, -1, 0xbfbfbf, 4, 4);
			super.setStyleCadreSurvol(2, 0xd4bc00, -1, 0xbfbfbf, 4, 4);
			super.setStyleCadreEnfonce(2, 0xd4bc00, -1, 0xbfbfbf, 4, 4);
			super.setImageFond9Images();
			super.setImageFond("C:\\Mes Projets Mobile\\Dahira Mouride\\80 Office0301003.png?E5_2NP", 1, 0, 1, 1);
			activerEcoute();

			super.terminerInitialisation();
		}


		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Unlike the caisse and membre buttons, no record buffer is reset before this window
			// opens.
			WDAPIFenetre.ouvreFille( GWDPDahira_Mouride.ms_Project.mWD_Gestion_Depenses );
		}


		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}


	/**
	 * Plane 1 button that leads to the cash box actions on plane 3.
	 */
	class GWDBOUTON3 extends WDBouton
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFAccueil.this.getWDFenetreThis());
			super.setQuid(2731366882050972426l);
			super.setChecksum("1506928095");
			super.setNom("BOUTON3");
			super.setType(4);
			super.setLibelle("Caisse");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(17, 84);
			super.setTailleInitiale(288, 58);
			super.setPlan(1);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(0x7ffffff, 0x7ffffff);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
			super.setNumTab(3);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(4);
			super.setPresenceLibelle(true);
			super.setImage("C:\\Mes Projets Mobile\\Dahira Mouride\\argent1.png?E5", 0, 2);
			super.setStyleLibelleRepos(0x333333, creerPolice("Roboto", -13.000000000000d, 0));
			super.setStyleLibelleSurvol(0x333333, creerPolice("Roboto", -13.000000000000d, 0));
			super.setStyleLibelleEnfonce(0x333333, creerPolice("Roboto", -13.000000000000d, 0));
			super.setStyleCadreRepos(2, 0xd4bc00, -1, 0xbfbfbf, 4, 4);
			super.setStyleCadreSurvol(2, 0xd4bc00, -1, 0xbfbfbf, 4, 4);
			super.setStyleCadreEnfonce(2, 0xd4bc00, -1, 0xbfbfbf, 4, 4);
			super.setImageFond9Images();
			super.setImageFond("C:\\Mes Projets Mobile\\Dahira Mouride\\80 Office0301003.png?E5_2NP", 1, 0, 1, 1);
			activerEcoute();

			super.terminerInitialisation();
		}


		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Shows plane 3, which holds the new cash box and cash box list buttons, and hides the
			// plane 1 menu.
			GWDPDahira_Mouride.ms_Project.mWD_Accueil.setPlan( 3 );
		}


		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}


	/**
	 * Plane 1 button that leads to the member actions on plane 2.
	 */
	class GWDBOUTON extends WDBouton
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFAccueil.this.getWDFenetreThis());
			super.setQuid(2731365013737862762l);
			super.setChecksum("1504591756");
			super.setNom("BOUTON");
			super.setType(4);
			super.setLibelle("Membres");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(17, 13);
			super.setTailleInitiale(288, 58);
			super.setPlan(1);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(0x7ffffff, 0x7ffffff);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
			super.setNumTab(2);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(4);
			super.setPresenceLibelle(true);
			super.setImage("C:\\Mes Projets Mobile\\Dahira Mouride\\membre1.png?E5", 0, 2);
			super.setStyleLibelleRepos(0x333333, creerPolice("Roboto", -13.000000000000d, 0));
			super.setStyleLibelleSurvol(0x333333, creerPolice("Roboto", -13.000000000000d, 0));
			super.setStyleLibelleEnfonce(0x333333, creerPolice("Roboto", -13.000000000000d, 0));
			super.setStyleCadreRepos(2, 0xd4bc00, -1, 0xbfbfbf, 4, 4);
			super.setStyleCadreSurvol(2, 0xd4bc00, -1, 0xbfbfbf, 4, 4);
			super.setStyleCadreEnfonce(2, 0xd4bc00, -1, 0xbfbfbf, 4, 4);
			super.setImageFond9Images();
			super.setImageFond("C:\\Mes Projets Mobile\\Dahira Mouride\\80 Office0301003.png?E5_2NP", 1, 0, 1, 1);
			activerEcoute();

			super.terminerInitialisation();
		}


		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Shows plane 2, which holds the member list and change-password buttons. Fermer2
			// returns to plane 1.
			GWDPDahira_Mouride.ms_Project.mWD_Accueil.setPlan( 2 );
		}


		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
}
