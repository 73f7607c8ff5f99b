/*
 * Checks the Admin login against the rows that Appli.donnees writes. A good code, login and
 * password open Accueil and fill the global member and dahira values, while a wrong password or a
 * code from another dahira only shows a message.
 */
package com.fendenex.dahira_mouride.wdgen;

import static android.app.AlertDialog.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.app.Activity;

/** Logging in on Admin. */
@RunWith(RobolectricTestRunner.class)
public class ConnexionTest
{
	@Test
	public void bonIdentifiantOuvreAccueilAvecLesGlobales() throws Exception
	{
		Appli.donnees();
		Appli.connecter();
		// These values come from modou's row and Dahira 1's row: IDMembre 1, IDDahira 1, poste 1
		// 'Administrateur', Prend_Photo TRUE and Nombre_Membre 3.
		assertEquals("Dahira Touba Dakar", GWDPDahira_Mouride.ms_Project.mWD_Accueil.mWD_Libelle1.getString());
		assertEquals(1, GWDCPProceduresGlobales.vWD_idMembre.getInt());
		assertEquals(1, GWDCPProceduresGlobales.vWD_idDahira.getInt());
		assertEquals("Administrateur", GWDCPProceduresGlobales.vWD_MonPoste.getString());
		assertTrue(GWDCPProceduresGlobales.vWD_prendTof.getBoolean());
		assertEquals(3, GWDCPProceduresGlobales.vWD_nombreDeMembre.getInt());
	}

	@Test
	public void mauvaisIdentifiantsRefuses() throws Exception
	{
		Appli.donnees();
		Activity admin = Appli.lancer();
		GWDFAdmin f = GWDPDahira_Mouride.ms_Project.mWD_Admin;
		// The second try has the right login and password but THI02, the code of Dahira 2, which
		// modou does not belong to. The login must therefore match the code's dahira.
		String[][] essais = { { "DAK01", "modou", "faux" }, { "THI02", "modou", "m1" } };
		for (String[] essai : essais)
		{
			f.mWD_Code.setValeur(essai[0]);
			f.mWD_login.setValeur(essai[1]);
			f.mWD_Passe.setValeur(essai[2]);
			// Queued before each click because the refusal dialog appears during the click.
			Appli.repondre(BUTTON_POSITIVE);
			Appli.cliquer(f.mWD_Connexion);
		}
		assertEquals(2, Appli.messages.size());
		assertEquals("Code, login ou mot de passe incorrect", Appli.messages.get(1));
		// Null means neither try started a window.
		assertNull(shadowOf(admin).getNextStartedActivity());
	}
}
