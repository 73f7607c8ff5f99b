/*
 * Sets up the Android application object: the project name, its windows, its queries, its
 * resources, its global variables and the database connection it opens at start-up. Loading the
 * class builds the single ms_Project instance, whose constructor registers every window and query,
 * and the static block then sets the analysis, file-handling and procedure-collection options on
 * it. WDLanceur drives start-up: init runs GWDPDahira_Mouride_InitProjet, which initialises the
 * project and the global procedures, and run opens the "Admin" window. initProjet creates the
 * globals "test" and "Maconnexion", fills in the connection parameters and tries to open the
 * connection. The other overrides return fixed values about the package, version, icon and screen
 * metrics.
 */
package com.fendenex.dahira_mouride.wdgen;

import com.fendenex.dahira_mouride.R;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.EWDInfoPlateforme;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.database.hf.WDHF_Connexion;

public class GWDPDahira_Mouride extends WDProjet
{
/**
 * Global flag that picks the connection branch in initProjet; it stays the unallocated placeholder
 * until initProjet replaces it with a boolean.
 */
public static WDObjet vWD_test = WDVarNonAllouee.ref;

/**
 * Global connection object; like vWD_test it holds the unallocated placeholder until initProjet
 * builds a WDHF_Connexion named "Maconnexion".
 */
public static WDObjet vWD_Maconnexion = WDVarNonAllouee.ref;

/**
 * Single project instance used by the static block, the launcher and the init and terminate
 * helpers. It must be declared above the static block, because static initialisers run in source
 * order and the block dereferences it.
 */
public static GWDPDahira_Mouride ms_Project = new GWDPDahira_Mouride();

/**
 * One instance per window, created as field initialisers so that they exist before the constructor
 * body hands them to ajouterFenetre.
 */
public GWDFTel_Table_Membre mWD_Tel_Table_Membre=new GWDFTel_Table_Membre();



public GWDFAccueil mWD_Accueil=new GWDFAccueil();



public GWDFNouveau_CLient mWD_Nouveau_CLient=new GWDFNouveau_CLient();



public GWDFAdmin mWD_Admin=new GWDFAdmin();



public GWDFfiche_caisse mWD_fiche_caisse=new GWDFfiche_caisse();



public GWDFliste_caisse mWD_liste_caisse=new GWDFliste_caisse();



public GWDFFEN_membres mWD_FEN_membres=new GWDFFEN_membres();



public GWDFGestion_Depenses mWD_Gestion_Depenses=new GWDFGestion_Depenses();



/**
 * Runs once, when the class loads and just after ms_Project has been constructed, so these options
 * are set before the launcher calls initialiserProjet.
 */
static
{
	ms_Project.setLangueProjet(new int[] {1},new int[] {0},1);

	// The analysis name ties the project to its data-file definitions; changing it breaks the link
	// to the data files the queries use.
	ms_Project.setNomAnalyseProjet("dahira_mouride");

	ms_Project.setModeGestionFichier(true);

	// Création automatique des fichiers de données
	ms_Project.setCreationAutomatiqueFichierDonnees(true);

	// Names the procedure collection by its class name; GWDPDahira_Mouride_InitProjet calls
	// GWDCPProceduresGlobales.init directly, so both places must change together if that class is
	// renamed.
	ms_Project.setNomCollectionProcedure(new String[] { "GWDCPProceduresGlobales" });

}

/**
 * Registers every window under a string name, then every query; the names given here are the ones
 * later used to look windows up, such as "Admin" in WDLanceur.run.
 */
public GWDPDahira_Mouride()
	{
	super();
	// Déclaration des fenêtres du projet
	ajouterFenetre("Tel_Table_Membre", mWD_Tel_Table_Membre);
	// Each name must match the window field passed with it; a window that is declared as a field
	// but never registered here is not known to the project by name.
	ajouterFenetre("Accueil", mWD_Accueil);
	ajouterFenetre("Nouveau_CLient", mWD_Nouveau_CLient);
	ajouterFenetre("Admin", mWD_Admin);
	ajouterFenetre("fiche_caisse", mWD_fiche_caisse);
	ajouterFenetre("liste_caisse", mWD_liste_caisse);
	ajouterFenetre("FEN_membres", mWD_FEN_membres);
	ajouterFenetre("Gestion_Depenses", mWD_Gestion_Depenses);
	// Déclaration des requêtes du projet
	ajouterRequeteWDR(new GWDRReq_identification_compte());
	ajouterRequeteWDR(new GWDRReq_membre_dahira());
	ajouterRequeteWDR(new GWDRReq_liste_caisse());
	ajouterRequeteWDR(new GWDRReq_versement_caisse());
	ajouterRequeteWDR(new GWDRReq_caisse_dahira());
	ajouterRequeteWDR(new GWDRReq_versement_global());
	ajouterRequeteWDR(new GWDRReq_nombremembre());
	ajouterRequeteWDR(new GWDRReq_mes_versements());
	ajouterRequeteWDR(new GWDRReq_login_dahira());
	ajouterRequeteWDR(new GWDRReq_tel_dahira());
	ajouterRequeteWDR(new GWDRReq_Depenses_global());
	ajouterRequeteWDR(new GWDRRe_depense_caisse());
	ajouterRequeteWDR(new GWDRcodeMem());
	ajouterRequeteWDR(new GWDRReq_poste());
	}

/**
 * Each getter calls verifierOuverte on its window before returning it, so every access through
 * these methods passes through that check; reading the mWD_ field directly skips it.
 */
public GWDFTel_Table_Membre getTel_Table_Membre()
	{
	mWD_Tel_Table_Membre.verifierOuverte();
	return(mWD_Tel_Table_Membre);
	}

public GWDFAccueil getAccueil()
	{
	mWD_Accueil.verifierOuverte();
	return(mWD_Accueil);
	}

public GWDFNouveau_CLient getNouveau_CLient()
	{
	mWD_Nouveau_CLient.verifierOuverte();
	return(mWD_Nouveau_CLient);
	}

public GWDFAdmin getAdmin()
	{
	mWD_Admin.verifierOuverte();
	return(mWD_Admin);
	}

public GWDFfiche_caisse getfiche_caisse()
	{
	mWD_fiche_caisse.verifierOuverte();
	return(mWD_fiche_caisse);
	}

public GWDFliste_caisse getliste_caisse()
	{
	mWD_liste_caisse.verifierOuverte();
	return(mWD_liste_caisse);
	}

public GWDFFEN_membres getFEN_membres()
	{
	mWD_FEN_membres.verifierOuverte();
	return(mWD_FEN_membres);
	}

public GWDFGestion_Depenses getGestion_Depenses()
	{
	mWD_Gestion_Depenses.verifierOuverte();
	return(mWD_Gestion_Depenses);
	}

/**
 * Creates and registers the two globals, then sets up the connection and tries to open it. A
 * failure does not stop initialisation: it only shows an error dialog.
 */
public void initProjet()
	{
		// The boolean is created and registered under "test" before it is given a value, and it is
		// then set to false.
		vWD_test = new WDBooleen();
		super.ajouterVariableGlobale("test", vWD_test);
		vWD_test.setValeur(false);

		// The connection is registered under the name "Maconnexion" before its parameters are set;
		// the branch below fills in user, password, server, database, provider and access mode.
		vWD_Maconnexion = new WDHF_Connexion("Maconnexion");
		super.ajouterVariableGlobale("Maconnexion", vWD_Maconnexion);

	// The branch depends on whether "test" compares equal to 1; it was set to false just above, so
	// which side runs follows from that value unless it is changed in between.
	if (vWD_test.opEgal(1))
	{
		// Only this branch fixes the global dahira and member ids to 1 before connecting; the
		// other branch leaves them as GWDCPProceduresGlobales set them.
		GWDCPProceduresGlobales.vWD_idDahira.setValeur(1);
		GWDCPProceduresGlobales.vWD_idMembre.setValeur(1);

	
		// The parameters are set one by one on the shared connection object and take effect only
		// when hOuvreConnexion runs below.
		vWD_Maconnexion.setUtilisateur("app_user");
		vWD_Maconnexion.setMotDePasse(new WDChaineU("PASSWORD_PLACEHOLDER"));
		vWD_Maconnexion.setServeur("192.168.1.149:6628");
		vWD_Maconnexion.setBaseDeDonnees("mouride");
		vWD_Maconnexion.setProvider("WinDevClientServeurHF");
		vWD_Maconnexion.setAcces(3);
		
		// Ouverture de la connexion
		
		if(WDAPIHF.hOuvreConnexion(vWD_Maconnexion).getBoolean()){
		// On success, "*" redirects every data file to the connection named in the second
		// argument, so the queries registered in the constructor read through the server rather
		// than local files.
		WDAPIHF.hChangeConnexion(new WDChaineU("*"), new WDChaineU("MaConnexion"));
		}else{
		// On failure the user only sees this message asking them to connect through Wifi or mobile
		// data; there is no retry, and data files keep their previous connection.
		WDAPIDialogue.erreur(" Connection impossible",new String[] {"Connecté vous au réseau  via le Wifi ou via données mobiles"});
		}
	

	}
	else
	{
		// Same sequence as the first branch but with a different server; any change to the
		// connection settings has to be made in both branches.
		vWD_Maconnexion.setUtilisateur("app_user");
		vWD_Maconnexion.setMotDePasse(new WDChaineU("PASSWORD_PLACEHOLDER"));
		vWD_Maconnexion.setServeur("203.0.113.10:6628");
		vWD_Maconnexion.setBaseDeDonnees("mouride");
		vWD_Maconnexion.setProvider("WinDevClientServeurHF");
		vWD_Maconnexion.setAcces(3);
		
		// Ouverture de la connexion
		
		if(WDAPIHF.hOuvreConnexion(vWD_Maconnexion).getBoolean()){
		// Same switch as in the first branch: every data file is redirected to the connection once
		// it opens.
		WDAPIHF.hChangeConnexion(new WDChaineU("*"), new WDChaineU("MaConnexion"));
		}else{
		// As in the first branch, a failed open shows an error dialog and initialisation carries
		// on.
		WDAPIDialogue.erreur(" Connection impossible",new String[] {"Connecté vous au réseau  via le Wifi ou via données mobiles"});
		}
	
	}

	}


/**
 * Version string reported for the application; it is a fixed literal and must be edited here to
 * change it.
 */
public String getVersionApplication()
	{
	return("0.0.12.0");
	}

public String getNomAPK()
	{
	// Name returned as the APK name; the displayed application label comes separately from the
	// app_name string resource.
	return("Dahira Mouride");
	}

public int getIdNomApplication()
	{
	// Returns a resource id, not text, so the label can be looked up and localised through Android
	// resources.
	return(R.string.app_name);
	}

public boolean isModeAnsi()
	{
	
	return false;
	
	}

public boolean isAffectationTableauParCopie()
	{
	
	return true;
	
	}

public boolean isAssistanceAutoHFActive()
	{
	
	return true;
	
	}

public String getPackageRacine()
	{
	
	// Must match the package of the generated R class imported above, or the resource ids returned
	// by this class will not resolve.
	return("com.fendenex.dahira_mouride");
	
	}

public int getIdIconeApplication()
	{
	
	// Icon resource id; the drawable name is used exactly as it appears in the resources.
	return R.drawable.i_c_o_n_e________2;
	
	}

/**
 * Returns fixed design-time screen metrics for the requested item rather than measuring the
 * device. For example, LARGEUR_ECRAN gives 320 and HAUTEUR_ECRAN gives 533.
 */
public int getInfoPlateforme(EWDInfoPlateforme infoPlateforme)
	{
	// Starts at 0, so any enum constant without a case below falls through the switch and also
	// returns 0, the same value HAUTEUR_BARRE_BAS returns explicitly.
	int iInfo = 0;
	switch(infoPlateforme)
		{
		case HAUTEUR_ECRAN:
			iInfo = 533;
			break;
		case LARGEUR_ECRAN:
			iInfo = 320;
			break;
		case HAUTEUR_BARRE_TITRE:
			iInfo = 25;
			break;
		case HAUTEUR_BARRE_SYSTEME:
			iInfo = 25;
			break;
		case DPI_ECRAN:
			iInfo = 240;
			break;
		case HAUTEUR_ACTION_BAR:
			iInfo = 48;
			break;
		case HAUTEUR_BARRE_BAS:
			iInfo = 0;
			break;
		}
	return iInfo;
	}

public boolean isActiveThemeMaterialDesign()
	{
	
	return false;
	
	}


/**
 * Maps each design-time image path to a compiled drawable id, then registers the custom fonts by
 * family name and font file. The text after "?" in a path is part of the key and must match how
 * the image is referenced, so two entries that differ only in that suffix are distinct
 * registrations.
 */
protected void declarerRessources()
	{
	super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\DAHIRA MOURIDE\\PAYE.PNG?E5",R.drawable.paye_66_selector,"");
	super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\DAHIRA MOURIDE\\LISTE.PNG?E5",R.drawable.liste_65_selector,"");
	super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\DAHIRA MOURIDE\\ACTIVANDROID 5_PICT_NEW_16_5.PNG?E5",R.drawable.activandroid_5_pict_new_16_5_64_selector,"");
	super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\DAHIRA MOURIDE\\ACTIVANDROID 5_BTN_CANCEL.PNG?E5_3NP_8_8_8_8",R.drawable.activandroid_5_btn_cancel_63_np3_8_8_8_8_selector,"");
	super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\DAHIRA MOURIDE\\80 HALO0080.PNG?E5_3NP_8_8_10_10",R.drawable.a0_halo0080_62_np3_8_8_10_10_selector,"");
	super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\DAHIRA MOURIDE\\020416_1445_0118_LSLP1.PNG?E5",R.drawable.a20416_1445_0118_lslp1_61_selector,"");
	super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\DAHIRA MOURIDE\\80 OFFICE030080.PNG?E5_3NP_8_8_10_10",R.drawable.a0_office030080_60_np3_8_8_10_10_selector,"");
	super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\DAHIRA MOURIDE\\MODIFIER.PNG?E5",R.drawable.modifier_59_selector,"");
	super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\DAHIRA MOURIDE\\MEMBRE.PNG",R.drawable.membre_58,"");
	super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\DAHIRA MOURIDE\\ACTIVANDROID 5_PICT_MODIFY_16_5.PNG?E5",R.drawable.activandroid_5_pict_modify_16_5_57_selector,"");
	super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\DAHIRA MOURIDE\\ACTIVANDROID 5_BTN_BRW.PNG?E5_3NP_8_8_8_8",R.drawable.activandroid_5_btn_brw_56_np3_8_8_8_8_selector,"");
	super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\DAHIRA MOURIDE\\8594822-13545806.PNG",R.drawable.a594822_13545806_55,"");
	super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\DAHIRA MOURIDE\\80 SALAMENDER00801.PNG?E5_2NP",R.drawable.a0_salamender00801_54_np2_selector,"");
	super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\DAHIRA MOURIDE\\PATIENT-RECORDS-ICON-650967.PNG?E5",R.drawable.patient_records_icon_650967_53_selector,"");
	super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\DAHIRA MOURIDE\\FERME.PNG?E5",R.drawable.ferme_52_selector,"");
	super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\DAHIRA MOURIDE\\DEPENSES-IT-GARTNER.PNG?E5",R.drawable.depenses_it_gartner_51_selector,"");
	super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\DAHIRA MOURIDE\\BH4J4N7YXYQCCOE2DMN25PGAUHW6T6VL8ESGMDMOESYVZKZRI1.PNG?E5",R.drawable.bh4j4n7yxyqccoe2dmn25pgauhw6t6vl8esgmdmoesyvzkzri1_50_selector,"");
	super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\DAHIRA MOURIDE\\ACTIVANDROID 5_PICT_CANCEL_16_5.PNG?E5",R.drawable.activandroid_5_pict_cancel_16_5_49_selector,"");
	super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\DAHIRA MOURIDE\\80 SOFT00802.PNG?E5_3NP_8_8_8_8",R.drawable.a0_soft00802_48_np3_8_8_8_8_selector,"");
	super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\DAHIRA MOURIDE\\80 SOFT00801.PNG?E5_3NP_8_8_10_10",R.drawable.a0_soft00801_47_np3_8_8_10_10_selector,"");
	super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\DAHIRA MOURIDE\\80 SOFT0080.PNG?E5_3NP_8_8_10_10",R.drawable.a0_soft0080_46_np3_8_8_10_10_selector,"");
	super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\DAHIRA MOURIDE\\80 HALO00807.PNG?E5_2NP",R.drawable.a0_halo00807_45_np2_selector,"");
	super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\DAHIRA MOURIDE\\80 HALO00806.PNG?E5_2NP",R.drawable.a0_halo00806_44_np2_selector,"");
	super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\DAHIRA MOURIDE\\80 HALO00805.PNG?E5_2NP",R.drawable.a0_halo00805_43_np2_selector,"");
	super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\DAHIRA MOURIDE\\80 HALO00804.PNG?E5_3NP_8_8_10_10",R.drawable.a0_halo00804_42_np3_8_8_10_10_selector,"");
	super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\DAHIRA MOURIDE\\12780424-CALCULATRICE-GRAPHIQUE-ET-COLOR-IC-NE-3D-.PNG?E5",R.drawable.a2780424_calculatrice_graphique_et_color_ic_ne_3d__41_selector,"");
	super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\DAHIRA MOURIDE\\MONEY_PNG3537.PNG?E5",R.drawable.money_png3537_40_selector,"");
	super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\DAHIRA MOURIDE\\INVENTORY-MANAGEMENT-ICON.PNG?E5",R.drawable.inventory_management_icon_39_selector,"");
	super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\DAHIRA MOURIDE\\ACTIVANDROID 5_TABLE_COLPICT.PNG",R.drawable.activandroid_5_table_colpict_38,"");
	super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\DAHIRA MOURIDE\\ACTIVANDROID 5_COMBO.PNG?E5_3NP_32_6_42_6",R.drawable.activandroid_5_combo_37_np3_32_6_42_6_selector,"");
	super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\DAHIRA MOURIDE\\ACTIVANDROID 5_BREAK_PICT.PNG",R.drawable.activandroid_5_break_pict_36,"");
	super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\DAHIRA MOURIDE\\ACTIVANDROID 5_BREAK.PNG",R.drawable.activandroid_5_break_35,"");
	super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\DAHIRA MOURIDE\\80 SALAMENDER00802.PNG?E5_3NP_8_8_10_10",R.drawable.a0_salamender00802_34_np3_8_8_10_10_selector,"");
	super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\DAHIRA MOURIDE\\VALIDER.PNG?E5",R.drawable.valider_33_selector,"");
	super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\DAHIRA MOURIDE\\USER2.PNG?E5",R.drawable.user2_32_selector,"");
	super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\DAHIRA MOURIDE\\RETOUR.PNG?E5",R.drawable.retour_31_selector,"");
	super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\DAHIRA MOURIDE\\RETOUR.PNG?E5",R.drawable.retour_31_selector,"");
	super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\DAHIRA MOURIDE\\PHOTO2.PNG?E5",R.drawable.photo2_30_selector,"");
	super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\DAHIRA MOURIDE\\ACTIVANDROID 5_TAB_TOP.PNG?E2_Tabs_1NP",R.drawable.activandroid_5_tab_top_29_np1_selector,"");
	super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\DAHIRA MOURIDE\\ACTIVANDROID 5_TAB_RIGHT.PNG",R.drawable.activandroid_5_tab_right_28,"");
	super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\DAHIRA MOURIDE\\ACTIVANDROID 5_TAB_LEFT.PNG",R.drawable.activandroid_5_tab_left_27,"");
	super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\DAHIRA MOURIDE\\ACTIVANDROID 5_TAB_BOTTOM.PNG",R.drawable.activandroid_5_tab_bottom_26,"");
	super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\DAHIRA MOURIDE\\ACTIVANDROID 5_TABSLIDE_TOP.PNG",R.drawable.activandroid_5_tabslide_top_25,"");
	super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\DAHIRA MOURIDE\\ACTIVANDROID 5_TABSLIDE_BOTTOM.PNG",R.drawable.activandroid_5_tabslide_bottom_24,"");
	super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\DAHIRA MOURIDE\\ACTIVANDROID 5_TABLE_COLTITLE.PNG?E5_3NP_4_4_4_4",R.drawable.activandroid_5_table_coltitle_23_np3_4_4_4_4_selector,"");
	super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\DAHIRA MOURIDE\\ACTIVANDROID 5_TABLE_COLTITLE.PNG?E5_3NP_4_4_4_4",R.drawable.activandroid_5_table_coltitle_23_np3_4_4_4_4_selector,"");
	super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\DAHIRA MOURIDE\\ACTIVANDROID 5_RADIO.PNG?E12_A6_Radio",R.drawable.activandroid_5_radio_22_selector_anim,"");
	super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\DAHIRA MOURIDE\\ACTIVANDROID 5_EDT.PNG?E5_3NP_8_8_8_8",R.drawable.activandroid_5_edt_21_np3_8_8_8_8_selector,"");
	super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\DAHIRA MOURIDE\\ACTIVANDROID 5_EDT.PNG?E5_3NP_8_8_8_8",R.drawable.activandroid_5_edt_21_np3_8_8_8_8_selector,"");
	super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\DAHIRA MOURIDE\\ACTIVANDROID 5_CBOX.PNG?E12_A6_Radio",R.drawable.activandroid_5_cbox_20_selector_anim,"");
	super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\DAHIRA MOURIDE\\ACTIVANDROID 5_CBOX.PNG?E12_A6_Radio",R.drawable.activandroid_5_cbox_20_selector_anim,"");
	super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\DAHIRA MOURIDE\\80 SALAMENDER0100.PNG?E5_2NP",R.drawable.a0_salamender0100_19_np2_selector,"");
	super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\DAHIRA MOURIDE\\80 SALAMENDER0080.PNG?E5_3NP_8_8_10_10",R.drawable.a0_salamender0080_18_np3_8_8_10_10_selector,"");
	super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\DAHIRA MOURIDE\\15451706.PNG",R.drawable.a5451706_17,"");
	super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\DAHIRA MOURIDE\\PASSE.PNG?E5",R.drawable.passe_16_selector,"");
	super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\DAHIRA MOURIDE\\MEMBRE2.PNG?E5",R.drawable.membre2_15_selector,"");
	super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\DAHIRA MOURIDE\\MEMBRE1.PNG?E5",R.drawable.membre1_14_selector,"");
	super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\DAHIRA MOURIDE\\ICON256.PNG?E5",R.drawable.icon256_13_selector,"");
	super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\DAHIRA MOURIDE\\HOME1.PNG?E5",R.drawable.home1_12_selector,"");
	super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\DAHIRA MOURIDE\\FERMER.PNG?E5",R.drawable.fermer_11_selector,"");
	super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\DAHIRA MOURIDE\\FERMER.PNG?E5",R.drawable.fermer_11_selector,"");
	super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\DAHIRA MOURIDE\\ARGENT2.PNG?E5",R.drawable.argent2_10_selector,"");
	super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\DAHIRA MOURIDE\\ARGENT1.PNG?E5",R.drawable.argent1_9_selector,"");
	super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\DAHIRA MOURIDE\\ACTIVE XP BLANC0100.PNG?E5_2NP",R.drawable.active_xp_blanc0100_8_np2_selector,"");
	super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\DAHIRA MOURIDE\\ACTIVANDROID 5_PICT_OK_16_5.PNG?E5",R.drawable.activandroid_5_pict_ok_16_5_7_selector,"");
	super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\DAHIRA MOURIDE\\ACTIVANDROID 5_PICT_OK_16_5.PNG?E5",R.drawable.activandroid_5_pict_ok_16_5_7_selector,"");
	super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\DAHIRA MOURIDE\\ACTIVANDROID 5_BTN_STD.PNG?E5_3NP_8_8_10_10",R.drawable.activandroid_5_btn_std_6_np3_8_8_10_10_selector,"");
	super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\DAHIRA MOURIDE\\ACTIVANDROID 5_BTN_STD.PNG?E5_3NP_8_8_10_10",R.drawable.activandroid_5_btn_std_6_np3_8_8_10_10_selector,"");
	super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\DAHIRA MOURIDE\\80 OFFICE0301003.PNG?E5_2NP",R.drawable.a0_office0301003_5_np2_selector,"");
	super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\DAHIRA MOURIDE\\80 OFFICE0301003.PNG?E5_2NP",R.drawable.a0_office0301003_5_np2_selector,"");
	super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\DAHIRA MOURIDE\\80 OFFICE0301003.PNG?E5_2NP",R.drawable.a0_office0301003_5_np2_selector,"");
	super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\DAHIRA MOURIDE\\80 OFFICE0301003.PNG?E5_2NP",R.drawable.a0_office0301003_5_np2_selector,"");
	super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\DAHIRA MOURIDE\\020416_1445_0118_LSLP.PNG?E5",R.drawable.a20416_1445_0118_lslp_4_selector,"");
	// Each call pairs a font family name with a bundled font file; one family can have several
	// files, as with Book Antiqua.
	super.ajouterPolicePerso("Agency FB","agencyb_4.ttf");
	super.ajouterPolicePerso("Agency FB","agencyb_4.ttf");
	super.ajouterPolicePerso("Algerian","alger_4.ttf");
	super.ajouterPolicePerso("Algerian","alger_4.ttf");
	super.ajouterPolicePerso("Arial","arialbi_4.ttf");
	super.ajouterPolicePerso("Arial","arialbi_4.ttf");
	super.ajouterPolicePerso("Arial Black","ariblk_4.ttf");
	super.ajouterPolicePerso("Arial Black","ariblk_4.ttf");
	super.ajouterPolicePerso("Bernard MT Condensed","bernhc_4.ttf");
	super.ajouterPolicePerso("Bernard MT Condensed","bernhc_4.ttf");
	super.ajouterPolicePerso("Bodoni MT Black","bod_blar_4.ttf");
	super.ajouterPolicePerso("Bodoni MT Black","bod_blar_4.ttf");
	super.ajouterPolicePerso("Book Antiqua","antquab_4.ttf");
	super.ajouterPolicePerso("Book Antiqua","antquabi_4.ttf");
	super.ajouterPolicePerso("Book Antiqua","antquai_4.ttf");
	super.ajouterPolicePerso("Book Antiqua","antquab_4.ttf");
	super.ajouterPolicePerso("Cambria","cambriaz_4.ttf");
	super.ajouterPolicePerso("Cambria","cambriaz_4.ttf");
	super.ajouterPolicePerso("Georgia","georgiaz_4.ttf");
	super.ajouterPolicePerso("Georgia","georgiaz_4.ttf");
	super.ajouterPolicePerso("Gill Sans Ultra Bold","gilsanub_4.ttf");
	super.ajouterPolicePerso("Gill Sans Ultra Bold","gilsanub_4.ttf");
	super.ajouterPolicePerso("Microsoft Uighur","msuighub_4.ttf");
	super.ajouterPolicePerso("Microsoft Uighur","msuighub_4.ttf");
	super.ajouterPolicePerso("Script MT Bold","scriptbl_4.ttf");
	super.ajouterPolicePerso("Script MT Bold","scriptbl_4.ttf");
	}

/**
 * Called from WDLanceur.init with null arguments. The project is initialised before the global
 * procedures so that their init runs against an already initialised project.
 */
static void GWDPDahira_Mouride_InitProjet(String[] args)
{
	// Passes the application name and a platform label along with the command-line arguments,
	// which are null when called from the launcher.
	ms_Project.initialiserProjet("Dahira Mouride", "Application Android", args);
	// Must run after initialiserProjet; reordering these two calls would run the procedures'
	// initialisation before the project is set up.
	GWDCPProceduresGlobales.init();
}

/**
 * Drops the only project reference; after this, any call that uses ms_Project, such as
 * WDLanceur.run, would throw a NullPointerException.
 */
protected static void GWDPDahira_Mouride_TermineProjet()
{
	ms_Project = null;
}

/**
 * Entry point used to start the application: init has to be called before run, because run needs
 * the project to be initialised.
 */
public static class WDLanceur extends WDAbstractLanceur
{
	/**
	 * Initialises the project with no arguments; the static block has already run by then, because
	 * calling the static helper loads the outer class.
	 */
	public void init()
	{
		GWDPDahira_Mouride_InitProjet(null);
	}

	/**
	 * Starts the application on the window registered as "Admin" in the constructor; this name
	 * must stay in step with that registration.
	 */
	public void run()
	{
		ms_Project.lancerProjet("Admin");
	}
}

}
