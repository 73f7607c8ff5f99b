/*
 * Robolectric tests of the Accueil window. Each test loads the data and connects, then clicks
 * buttons and checks the controls shown, the current plane, the messages shown and the stored
 * member. Answers to the dialogs a click raises are queued with Appli.repondre before that click.
 */
package com.fendenex.dahira_mouride.wdgen;

import static android.app.AlertDialog.BUTTON_NEGATIVE;
import static android.app.AlertDialog.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.app.Activity;

import fr.pcsoft.wdjava.ui.champs.ChampBase;

/** Accueil's planes, change of login and password, Fermer. */
@RunWith(RobolectricTestRunner.class)
public class AccueilTest
{
	private GWDFAccueil f;

	private Activity ouvrir() throws Exception
	{
		Appli.donnees();
		Activity accueil = Appli.connecter();
		// The project's window object, kept for the checks that follow.
		f = GWDPDahira_Mouride.ms_Project.mWD_Accueil;
		return accueil;
	}

	private void verifierVisibles(ChampBase... visibles)
	{
		for (ChampBase champ : new ChampBase[] { f.mWD_BOUTON, f.mWD_BOUTON3, f.mWD_BOUTON5, f.mWD_Fermer1, f.mWD_Fermer2, f.mWD_Poste1, f.mWD_Poste2,
			f.mWD_BOUTON4, f.mWD_Poste3, f.mWD_login1, f.mWD_Passe2, f.mWD_Passe3, f.mWD_Valider, f.mWD_Libelle1 })
		{
			// Every listed control must show exactly when it is named, and its name serves as the
			// failure message.
			assertEquals(champ.getNom(), Arrays.asList(visibles).contains(champ), Appli.visible(champ));
		}
	}

	@Test
	public void menuParPlans() throws Exception
	{
		ouvrir();
		// Plane 1 shows the menu buttons; Fermer2 and Libelle1 show on every plane checked.
		verifierVisibles(f.mWD_BOUTON, f.mWD_BOUTON3, f.mWD_BOUTON5, f.mWD_Fermer1, f.mWD_Fermer2, f.mWD_Libelle1);
		Appli.cliquer(f.mWD_BOUTON);
		verifierVisibles(f.mWD_Poste1, f.mWD_Poste3, f.mWD_Fermer2, f.mWD_Libelle1);
		// Fermer2 brings the menu plane back, as the last assertion checks.
		Appli.cliquer(f.mWD_Fermer2);
		Appli.cliquer(f.mWD_BOUTON3);
		verifierVisibles(f.mWD_BOUTON4, f.mWD_Poste2, f.mWD_Fermer2, f.mWD_Libelle1);
		Appli.cliquer(f.mWD_Fermer2);
		assertEquals(1, f.getPlan());
	}

	private void formulaire(String login, String passe, String confirmation)
	{
		f.mWD_login1.setValeur(login);
		f.mWD_Passe2.setValeur(passe);
		f.mWD_Passe3.setValeur(confirmation);
	}

	private String[] enBase() throws Exception
	{
		// Reads the stored login and password of member 1, the member being edited.
		try (Connection c = Appli.connexion(); ResultSet rs = c.createStatement().executeQuery("SELECT login, Passe FROM Membre WHERE IDMembre = 1"))
		{
			rs.next();
			return new String[] { rs.getString(1), rs.getString(2) };
		}
	}

	@Test
	public void modifierLoginEtMotDePasse() throws Exception
	{
		ouvrir();
		Appli.cliquer(f.mWD_BOUTON);
		Appli.cliquer(f.mWD_Poste3);
		assertEquals(4, f.getPlan());
		// The form opens filled with the member's current login and password.
		assertEquals("modou", f.mWD_login1.getString());
		assertEquals("m1", f.mWD_Passe2.getString());
		assertEquals("m1", f.mWD_Passe3.getString());
		formulaire("modou2", "nouveau", "nouveau");
		// Two answers: yes to the confirmation, then one for the success message.
		Appli.repondre(BUTTON_POSITIVE, BUTTON_POSITIVE);
		Appli.cliquer(f.mWD_Valider);
		assertEquals(Arrays.asList("Voulez-vous modifier vos informations", "Modification réussie"), Appli.messages);
		assertEquals(Arrays.asList("modou2", "nouveau"), Arrays.asList(enBase()));
		assertEquals(1, f.getPlan());
	}

	@Test
	public void validerRefuseOuNeModifieRien() throws Exception
	{
		ouvrir();
		Appli.cliquer(f.mWD_BOUTON);
		Appli.cliquer(f.mWD_Poste3);
		// The attempts are mismatched passwords, empty passwords, an empty login, a login already
		// used, and then a login that passes the checks.
		String[][] essais = { { "modou", "x", "y" }, { "modou", "", "" }, { "", "p", "p" }, { "awa", "p", "p" }, { "fatou", "p", "p" } };
		for (String[] essai : essais)
		{
			formulaire(essai[0], essai[1], essai[2]);
			// The last one, a login held only in another dahira, is accepted and then declined.
			Appli.repondre(essai[0].equals("fatou") ? BUTTON_NEGATIVE : BUTTON_POSITIVE);
			Appli.cliquer(f.mWD_Valider);
		}
		assertEquals(Arrays.asList("mot de passe ou confirmation pass incorrecte", "mot de passe ou confirmation pass incorrecte", "login incorrect",
			"Ce login existe deja", "Voulez-vous modifier vos informations"), Appli.messages);
		// No attempt changes the row, and the form stays on plane 4.
		assertEquals(Arrays.asList("modou", "m1"), Arrays.asList(enBase()));
		assertEquals(4, f.getPlan());
	}

	@Test
	public void fermerDemandeConfirmation() throws Exception
	{
		Activity accueil = ouvrir();
		// A declined confirmation leaves the activity running.
		Appli.repondre(BUTTON_NEGATIVE);
		Appli.cliquer(f.mWD_Fermer1);
		assertFalse(accueil.isFinishing());
		// On the second click both dialogs are answered and the activity finishes.
		Appli.repondre(BUTTON_POSITIVE, BUTTON_POSITIVE);
		Appli.cliquer(f.mWD_Fermer1);
		assertEquals(Arrays.asList("Voulez-vous vraiment quitter", "Voulez-vous vraiment quitter", "Barké Cheikhoul khadim\nA bientôt"), Appli.messages);
		assertTrue(accueil.isFinishing());
	}
}
