/*
 * Checks that the launcher reaches the server named by hf.serveur and can read the Dahira table
 * through the HF layer. When the server cannot be reached, it shows a network message and still
 * finishes starting.
 */
package com.fendenex.dahira_mouride.wdgen;

import static android.app.AlertDialog.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/** The launcher initialises the project, connects to the server and opens Admin. */
@RunWith(RobolectricTestRunner.class)
public class DemarrageTest
{
	@Test
	public void lanceurConnecteEtOuvreAdmin() throws Exception
	{
		Appli.donnees();
		Appli.lancer();
		// Looking up code DAK01 through WDAPIHF succeeds only if the launcher's connection reached
		// the database.
		assertTrue(WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("dahira"), WDAPIHF.getRubriqueSansCasseNiAccent("code_membre"), new WDChaineU("DAK01")).getBoolean());
		assertEquals("Dahira Touba Dakar", WDAPIHF.getFichierSansCasseNiAccent("dahira").getRubriqueSansCasseNiAccent("nom_dahira").getString());
		assertTrue(Appli.messages.isEmpty());
	}

	@Test
	public void serveurInjoignableMessageEtDemarrageContinue() throws Exception
	{
		Appli.donnees();
		// Set after donnees, which would otherwise reset it; nothing listens on port 1, so the
		// connection fails.
		System.setProperty("hf.serveur", "127.0.0.1:1");
		// Queued before launching because the message appears while the launcher starts.
		Appli.repondre(BUTTON_POSITIVE);
		Appli.lancer();
		assertEquals("Connection impossible\nConnecté vous au réseau  via le Wifi ou via données mobiles", Appli.messages.get(0));
	}
}
