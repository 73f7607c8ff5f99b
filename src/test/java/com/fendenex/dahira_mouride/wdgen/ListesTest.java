/*
 * Checks the lists against the rows that Appli.donnees writes. It opens each window from Accueil
 * with Appli.suivre and compares the table rows read by Appli.lignes, or the database read over
 * JDBC, with the expected values. Each test adds rows of Dahira 2 or outside the asked range, so
 * that filtering by the logged-in member's dahira and by dates is what makes the lists match.
 */
package com.fendenex.dahira_mouride.wdgen;

import static android.app.AlertDialog.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.app.Activity;

/** The member list, a new caisse and the caisse list, the expenses between two dates. */
@RunWith(RobolectricTestRunner.class)
public class ListesTest
{
	/**
	 * The project singleton holds one object per window, reused across the tests.
	 */
	private final GWDPDahira_Mouride projet = GWDPDahira_Mouride.ms_Project;

	/**
	 * Sorts in place, so the assertions do not depend on the order in which the app fills the
	 * table.
	 */
	private static List<String> triees(List<String> lignes)
	{
		Collections.sort(lignes);
		return lignes;
	}

	@Test
	public void listeMembreMontreLesMembresDeLaDahira() throws Exception
	{
		Appli.donnees();
		Activity accueil = Appli.connecter();
		// BOUTON is clicked before Poste1, and Poste1 starts the member table window that suivre
		// follows next.
		Appli.cliquer(projet.mWD_Accueil.mWD_BOUTON);
		Appli.cliquer(projet.mWD_Accueil.mWD_Poste1);
		Appli.suivre(accueil, GWDFTel_Table_Membre.WDActiviteFenetre.class);
		// Fatou is missing because she belongs to Dahira 2; each row is prenom|nom|téléphone.
		assertEquals(Arrays.asList("Awa|Fall|772222222", "Ibra|Ndiaye|773333333", "Modou|Diop|771111111"),
			triees(Appli.lignes(projet.mWD_Tel_Table_Membre.mWD_TABLE_Membre)));
	}

	private int nbCaisses() throws Exception
	{
		// Counts only Dahira 1, so the Thiès caisse inserted by the test does not count.
		try (Connection c = Appli.connexion(); ResultSet rs = c.createStatement().executeQuery("SELECT COUNT(*) FROM Caisse WHERE IDDahira = 1"))
		{
			rs.next();
			return rs.getInt(1);
		}
	}

	@Test
	public void nouvelleCaissePuisListeDesCaisses() throws Exception
	{
		// No IDCaisse is given, so the database assigns one. This caisse of Dahira 2 must stay out
		// of the list opened below.
		Appli.donnees("INSERT INTO Caisse (Nom_Caisse, Montant_Espéré, Etat_Caisse, Responsable, IDDahira) VALUES ('Thiès', 100, 'Ouverte', 4, 2)");
		Activity accueil = Appli.connecter();
		GWDFAccueil a = projet.mWD_Accueil;
		Appli.cliquer(a.mWD_BOUTON3);
		Appli.cliquer(a.mWD_BOUTON4);
		Activity fiche = Appli.suivre(accueil, GWDFfiche_caisse.WDActiviteFenetre.class);
		GWDFfiche_caisse f = projet.mWD_fiche_caisse;
		// The first Valider has an empty name: the dialog says so, nothing is stored and the
		// window stays open.
		Appli.repondre(BUTTON_POSITIVE);
		Appli.cliquer(f.mWD_Valider);
		assertEquals(0, nbCaisses());
		assertFalse(fiche.isFinishing());
		f.mWD_Nom_Caisse.setValeur("Magal");
		f.mWD_Objectif_caisse.setValeur("Grand Magal");
		f.mWD_Montant_Espere.setValeur("500000");
		// Dates are given as yyyymmdd strings.
		f.mWD_Date_douverture.setValeur("20261201");
		f.mWD_Etat_Caisse.setValeur("Ouverte");
		Appli.repondre(BUTTON_POSITIVE);
		Appli.cliquer(f.mWD_Valider);
		assertEquals(Arrays.asList("Donnez le nom de la caisse", "Caisse enregistrée"), Appli.messages);
		assertTrue(fiche.isFinishing());
		try (Connection c = Appli.connexion(); ResultSet rs = c.createStatement().executeQuery(
			"SELECT Nom_Caisse, Objectif_caisse, Montant_Espéré, Date_douverture, Responsable FROM Caisse WHERE IDDahira = 1"))
		{
			assertTrue(rs.next());
			// Responsable 1 is modou, the logged-in member, who was not typed on the form. The
			// amount is read as a BigDecimal and compared as an int.
			assertEquals("Magal|Grand Magal|500000|20261201|1", rs.getString(1) + "|" + rs.getString(2) + "|" + rs.getBigDecimal(3).intValue() + "|" + rs.getString(4) + "|" + rs.getInt(5));
			assertFalse(rs.next());
		}
		Appli.cliquer(a.mWD_Poste2);
		Appli.suivre(accueil, GWDFliste_caisse.WDActiviteFenetre.class);
		// The list shows the responsible member's first and last name, here "Modou Diop", not
		// their ID.
		assertEquals(Arrays.asList("Magal|500000|Ouverte|Modou Diop"), Appli.lignes(projet.mWD_liste_caisse.mWD_TABLE_Caisse));
	}

	@Test
	public void depensesEntreDeuxDates() throws Exception
	{
		// For 20261201 to 20261231: Location (November) and Sono (2027) fall outside, Repas and
		// Transport on 20261231 are kept, so the end date is included, and Autre is in range but
		// belongs to Dahira 2.
		Appli.donnees("INSERT INTO Depense (Motif_Depense, DAte_Depense, MOntant_Dépensé, IDMembre, IDCaisse, IDDahira) VALUES "
			+ "('Location', '20261105', 1000, 1, 1, 1), ('Repas', '20261203', 1500, 2, 1, 1), ('Transport', '20261231', 2500, 1, 1, 1), "
			+ "('Sono', '20270101', 3000, 1, 1, 1), ('Autre', '20261210', 900, 4, 2, 2)");
		Activity accueil = Appli.connecter();
		Appli.cliquer(projet.mWD_Accueil.mWD_BOUTON5);
		Appli.suivre(accueil, GWDFGestion_Depenses.WDActiviteFenetre.class);
		GWDFGestion_Depenses f = projet.mWD_Gestion_Depenses;
		f.mWD_Du.setValeur("20261201");
		f.mWD_Au.setValeur("20261231");
		Appli.cliquer(f.mWD_Afficher);
		// Each row is date|amount|member's first and last name.
		assertEquals(Arrays.asList("20261203|1500|Awa Fall", "20261231|2500|Modou Diop"), triees(Appli.lignes(f.mWD_TABLE_Depenses)));
	}
}
