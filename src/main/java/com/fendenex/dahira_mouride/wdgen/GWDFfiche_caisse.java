/*
 * Presents a new-caisse form whose seven entry fields are each bound to an item of the caisse
 * file, plus a Valider button. On a click, an empty Nom_Caisse stops with an error. Otherwise
 * ecranVersFichier copies every bound field into caisse, iddahira and responsable are set from the
 * login globals, and hAjoute writes the record. Success shows a message and closes the window,
 * while failure keeps the form open. The two ids appear on no field, so they are set explicitly
 * after the copy.
 */
package com.fendenex.dahira_mouride.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/**
 * Form of a caisse, its fields linked to the items of the Caisse file. Valider adds the caisse to
 * the logged-in dahira, with the logged-in member as its responsable.
 */
public class GWDFfiche_caisse extends WDFenetre
{
	/**
	 * Valider reads mWD_Nom_Caisse directly; the other fields reach the file only through their
	 * bindings.
	 */
	public GWDNom_Caisse mWD_Nom_Caisse;
	public GWDObjectif_caisse mWD_Objectif_caisse;
	public GWDMontant_Espere mWD_Montant_Espere;
	public GWDDate_douverture mWD_Date_douverture;
	public GWDDate_clocture mWD_Date_clocture;
	public GWDEtat_Caisse mWD_Etat_Caisse;
	public GWDJourdeRappel mWD_JourdeRappel;
	public GWDValider mWD_Valider;


	@Override
	protected void creerChamps()
	{
		mWD_Nom_Caisse = new GWDNom_Caisse();
		mWD_Objectif_caisse = new GWDObjectif_caisse();
		mWD_Montant_Espere = new GWDMontant_Espere();
		mWD_Date_douverture = new GWDDate_douverture();
		mWD_Date_clocture = new GWDDate_clocture();
		mWD_Etat_Caisse = new GWDEtat_Caisse();
		mWD_JourdeRappel = new GWDJourdeRappel();
		mWD_Valider = new GWDValider();
	}


	@Override
	public void initialiserObjet()
	{
		super.setNom("fiche_caisse");
		super.setType(1);
		super.setCouleurFond(0xffffff);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 448);
		super.setTitre("Nouvelle caisse");
		activerEcoute();

		// Each field is added under the same name as its setNom. The fields are stacked every 48
		// px (y 4, 52, 100 … 292), each 46 high, leaving a 2 px gap, with Valider below at y 350.
		mWD_Nom_Caisse.initialiserObjet();
		super.ajouter("Nom_Caisse", mWD_Nom_Caisse);

		mWD_Objectif_caisse.initialiserObjet();
		super.ajouter("Objectif_caisse", mWD_Objectif_caisse);

		mWD_Montant_Espere.initialiserObjet();
		super.ajouter("Montant_Espere", mWD_Montant_Espere);

		mWD_Date_douverture.initialiserObjet();
		super.ajouter("Date_douverture", mWD_Date_douverture);

		mWD_Date_clocture.initialiserObjet();
		super.ajouter("Date_clocture", mWD_Date_clocture);

		mWD_Etat_Caisse.initialiserObjet();
		super.ajouter("Etat_Caisse", mWD_Etat_Caisse);

		mWD_JourdeRappel.initialiserObjet();
		super.ajouter("JourdeRappel", mWD_JourdeRappel);

		mWD_Valider.initialiserObjet();
		super.ajouter("Valider", mWD_Valider);

		super.terminerInitialisation();
	}


	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPDahira_Mouride.ms_Project.mWD_fiche_caisse;
		}
	}


	/**
	 * Nom_Caisse is the only field checked before saving.
	 */
	class GWDNom_Caisse extends WDChampSaisieSimple
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFfiche_caisse.this.getWDFenetreThis());
			super.setRectLibelle(0, 2, 99, 44);
			super.setRectCompPrincipal(99, 2, 316, 44);
			super.setNom("Nom_Caisse");
			super.setType(20001);
			super.setLibelle("Nom");
			super.setPositionInitiale(2, 4);
			super.setTailleInitiale(316, 46);
			super.setValeurInitiale("");
			super.setPlan(0);
			// Binds the field to item nom_caisse of file caisse; ecranVersFichier reads this
			// pairing back to copy the field's value.
			super.setLiaisonFichier("caisse", "nom_caisse");
			super.setStyleLibelle(0x333333, creerPolice("Roboto", -9.000000000000d, 0), -2);
			super.setCadreInterne(2, -1, 0x800000, 0xff0000, 4, 4);
			super.setStyleSaisie(0x333333, creerPolice("Roboto", -9.000000000000d, 0));
			activerEcoute();

			super.terminerInitialisation();
		}
	}


	class GWDObjectif_caisse extends WDChampSaisieSimple
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFfiche_caisse.this.getWDFenetreThis());
			super.setRectLibelle(0, 2, 99, 44);
			super.setRectCompPrincipal(99, 2, 316, 44);
			super.setNom("Objectif_caisse");
			super.setType(20001);
			super.setLibelle("Objectif");
			super.setPositionInitiale(2, 52);
			super.setTailleInitiale(316, 46);
			super.setValeurInitiale("");
			super.setPlan(0);
			// Like the other fields below, this one is copied as typed; only the name is checked
			// before saving.
			super.setLiaisonFichier("caisse", "objectif_caisse");
			super.setStyleLibelle(0x333333, creerPolice("Roboto", -9.000000000000d, 0), -2);
			super.setCadreInterne(2, -1, 0x800000, 0xff0000, 4, 4);
			super.setStyleSaisie(0x333333, creerPolice("Roboto", -9.000000000000d, 0));
			activerEcoute();

			super.terminerInitialisation();
		}
	}


	class GWDMontant_Espere extends WDChampSaisieSimple
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFfiche_caisse.this.getWDFenetreThis());
			super.setRectLibelle(0, 2, 99, 44);
			super.setRectCompPrincipal(99, 2, 316, 44);
			super.setNom("Montant_Espere");
			super.setType(20001);
			super.setLibelle("Montant espéré");
			super.setPositionInitiale(2, 100);
			super.setTailleInitiale(316, 46);
			super.setValeurInitiale("");
			super.setPlan(0);
			// Bound to montant_espere, the column shown as Montant espéré in liste_caisse.
			super.setLiaisonFichier("caisse", "montant_espere");
			super.setStyleLibelle(0x333333, creerPolice("Roboto", -9.000000000000d, 0), -2);
			super.setCadreInterne(2, -1, 0x800000, 0xff0000, 4, 4);
			super.setStyleSaisie(0x333333, creerPolice("Roboto", -9.000000000000d, 0));
			activerEcoute();

			super.terminerInitialisation();
		}
	}


	class GWDDate_douverture extends WDChampSaisieSimple
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFfiche_caisse.this.getWDFenetreThis());
			super.setRectLibelle(0, 2, 99, 44);
			super.setRectCompPrincipal(99, 2, 316, 44);
			super.setNom("Date_douverture");
			super.setType(20001);
			super.setLibelle("Ouverture");
			super.setPositionInitiale(2, 148);
			super.setTailleInitiale(316, 46);
			super.setValeurInitiale("");
			super.setPlan(0);
			// The date fields carry no input hint, unlike the fields in Gestion_Depenses.
			super.setLiaisonFichier("caisse", "date_douverture");
			super.setStyleLibelle(0x333333, creerPolice("Roboto", -9.000000000000d, 0), -2);
			super.setCadreInterne(2, -1, 0x800000, 0xff0000, 4, 4);
			super.setStyleSaisie(0x333333, creerPolice("Roboto", -9.000000000000d, 0));
			activerEcoute();

			super.terminerInitialisation();
		}
	}


	class GWDDate_clocture extends WDChampSaisieSimple
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFfiche_caisse.this.getWDFenetreThis());
			super.setRectLibelle(0, 2, 99, 44);
			super.setRectCompPrincipal(99, 2, 316, 44);
			super.setNom("Date_clocture");
			super.setType(20001);
			super.setLibelle("Clôture");
			super.setPositionInitiale(2, 196);
			super.setTailleInitiale(316, 46);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setLiaisonFichier("caisse", "date_clocture");
			super.setStyleLibelle(0x333333, creerPolice("Roboto", -9.000000000000d, 0), -2);
			super.setCadreInterne(2, -1, 0x800000, 0xff0000, 4, 4);
			super.setStyleSaisie(0x333333, creerPolice("Roboto", -9.000000000000d, 0));
			activerEcoute();

			super.terminerInitialisation();
		}
	}


	class GWDEtat_Caisse extends WDChampSaisieSimple
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFfiche_caisse.this.getWDFenetreThis());
			super.setRectLibelle(0, 2, 99, 44);
			super.setRectCompPrincipal(99, 2, 316, 44);
			super.setNom("Etat_Caisse");
			super.setType(20001);
			super.setLibelle("Etat");
			super.setPositionInitiale(2, 244);
			super.setTailleInitiale(316, 46);
			super.setValeurInitiale("");
			super.setPlan(0);
			// Bound to etat_caisse, the column shown as Etat in liste_caisse.
			super.setLiaisonFichier("caisse", "etat_caisse");
			super.setStyleLibelle(0x333333, creerPolice("Roboto", -9.000000000000d, 0), -2);
			super.setCadreInterne(2, -1, 0x800000, 0xff0000, 4, 4);
			super.setStyleSaisie(0x333333, creerPolice("Roboto", -9.000000000000d, 0));
			activerEcoute();

			super.terminerInitialisation();
		}
	}


	class GWDJourdeRappel extends WDChampSaisieSimple
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFfiche_caisse.this.getWDFenetreThis());
			super.setRectLibelle(0, 2, 99, 44);
			super.setRectCompPrincipal(99, 2, 316, 44);
			super.setNom("JourdeRappel");
			super.setType(20001);
			super.setLibelle("Jour de rappel");
			super.setPositionInitiale(2, 292);
			super.setTailleInitiale(316, 46);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setLiaisonFichier("caisse", "jourderappel");
			super.setStyleLibelle(0x333333, creerPolice("Roboto", -9.000000000000d, 0), -2);
			super.setCadreInterne(2, -1, 0x800000, 0xff0000, 4, 4);
			super.setStyleSaisie(0x333333, creerPolice("Roboto", -9.000000000000d, 0));
			activerEcoute();

			super.terminerInitialisation();
		}
	}


	class GWDValider extends WDBouton
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFfiche_caisse.this.getWDFenetreThis());
			super.setNom("Valider");
			super.setType(4);
			super.setLibelle("Valider");
			super.setNavigable(true);
			super.setPositionInitiale(190, 350);
			super.setTailleInitiale(126, 35);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setImage("C:\\Mes Projets Mobile\\Dahira Mouride\\ActivAndroid 5_Pict_ok_16_5.png?E5", 0, 1);
			super.setStyleLibelleRepos(0x333333, creerPolice("Roboto", -13.000000000000d, 0));
			super.setStyleLibelleEnfonce(0x333333, creerPolice("Roboto", -13.000000000000d, 0));
			super.setImageFond("C:\\Mes Projets Mobile\\Dahira Mouride\\ACTIVE XP BLANC0100.png?E5_2NP", 1, 0, 1, 1);
			activerEcoute();

			super.terminerInitialisation();
		}


		/**
		 * Saves the form as a new caisse record.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// With an empty name nothing is written and the window stays open.
			if( mWD_Nom_Caisse.opEgal( "" ) )
			{
				WDAPIDialogue.erreur( "Donnez le nom de la caisse" );
			}
			else
			{
				// Copies every bound field of this window into the caisse buffer before the two
				// ids are added.
				WDAPIFenetre.ecranVersFichier();
				// Neither id is on screen, so both come from the globals set at login: the dahira
				// id and the logged-in member as responsable.
				WDAPIHF.getFichierSansCasseNiAccent( "caisse" ).getRubriqueSansCasseNiAccent( "iddahira" ).setValeur( GWDCPProceduresGlobales.vWD_idDahira );
				WDAPIHF.getFichierSansCasseNiAccent( "caisse" ).getRubriqueSansCasseNiAccent( "responsable" ).setValeur( GWDCPProceduresGlobales.vWD_idMembre );
				// hAjoute adds a new record; it returns a value whose boolean reports success.
				if( WDAPIHF.hAjoute( WDAPIHF.getFichierSansCasseNiAccent( "caisse" ) ).getBoolean() )
				{
					WDAPIDialogue.info( "Caisse enregistrée" );
					// WDAPIDialogue.info blocks until the user presses OK, so the window closes
					// only after the message is dismissed.
					WDAPIFenetre.ferme();
				}
				else
				{
					// On failure the window stays open with the typed values, so the user can try
					// again.
					WDAPIDialogue.erreur( "La caisse n'a pas pu être enregistrée" );
				}
			}
		}


		/**
		 * Turns on the click listener so that clicSurBoutonGauche is called.
		 */
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
}
