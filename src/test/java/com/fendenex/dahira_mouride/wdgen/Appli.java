/*
 * Drives the app for the tests: donnees starts the H2 server once, points the app at it through
 * the hf.serveur property and rewrites its tables to fixed rows. lancer and connecter start the
 * launcher and follow each window's start intent with suivre. repondre queues answers to the
 * dialogs a later action raises and records their messages, and lignes reads a table back as text.
 * donnees must run before sql, connexion or anything that uses serveur.
 */
package com.fendenex.dahira_mouride.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.h2.tools.Server;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import fr.pcsoft.wdjava.ui.champs.ChampBase;

/**
 * Test helper: the stand-in HF server with known data, the app started and driven as a user
 * does, and the dialogs answered.
 */
final class Appli
{
	/**
	 * Shared by every call and null until the first donnees; its port is whatever free port the
	 * server took.
	 */
	static Server serveur;
	/** Messages of the dialogs answered, in order. */
	static final List<String> messages = new ArrayList<>();

	/** Starts the server once, points the app at it and resets the data. */
	static void donnees(String... ajouts) throws Exception
	{
		if (serveur == null)
		{
			serveur = stubs.ServeurHF.demarrer(0, Files.createTempDirectory("hf").toString());
		}
		// Set on every call because some tests point the property at an unreachable port, and the
		// launcher reads it when it starts.
		System.setProperty("hf.serveur", "127.0.0.1:" + serveur.getPort());
		// Rows that refer to others are deleted first: Depense and Caisse before Membre, and
		// Membre before Poste and Dahira. The tests assert on these rows: code DAK01 is Dahira 1
		// with 3 members and photos on, modou/m1 is its Administrateur, and fatou belongs only to
		// Dahira 2.
		sql("DELETE FROM Versement", "DELETE FROM Depense", "DELETE FROM Caisse", "DELETE FROM Membre", "DELETE FROM Poste", "DELETE FROM Dahira",
			"INSERT INTO Dahira (IDDahira, Nom_Dahira, Code_Membre, Nombre_Membre, Prend_Photo) VALUES (1, 'Dahira Touba Dakar', 'DAK01', 3, TRUE), (2, 'Dahira Thiès', 'THI02', 1, FALSE)",
			"INSERT INTO Poste (IDPoste, Poste) VALUES (1, 'Administrateur'), (2, 'Trésorier'), (3, 'Membre')",
			"INSERT INTO Membre (IDMembre, Prenom, Nom, Téléphone, IDPoste, IDDahira, login, Passe) VALUES "
				+ "(1, 'Modou', 'Diop', '771111111', 1, 1, 'modou', 'm1'), (2, 'Awa', 'Fall', '772222222', 2, 1, 'awa', 'a2'), "
				+ "(3, 'Ibra', 'Ndiaye', '773333333', 3, 1, 'ibra', 'i3'), (4, 'Fatou', 'Sow', '774444444', 3, 2, 'fatou', 'f4')");
		// Extra rows come after the base ones, so they can refer to IDs 1 to 4; with no arguments
		// this call does nothing.
		sql(ajouts);
		// Cleared here so that a test sees only the dialogs it raised.
		messages.clear();
	}

	/**
	 * Runs all statements on one connection, in order; the first one that fails throws and the
	 * rest are skipped.
	 */
	static void sql(String... ordres) throws Exception
	{
		try (Connection c = connexion(); Statement s = c.createStatement())
		{
			for (String ordre : ordres) s.execute(ordre);
		}
	}

	static Connection connexion() throws Exception
	{
		// Uses the same database and options as the server's own URL, so accented mixed-case names
		// such as Téléphone resolve. serveur is null before donnees, which makes this call throw.
		return DriverManager.getConnection("jdbc:h2:tcp://127.0.0.1:" + serveur.getPort()
			+ "/mouride;MODE=MSSQLServer;DATABASE_TO_UPPER=FALSE;CASE_INSENSITIVE_IDENTIFIERS=TRUE", "app_user", "PASSWORD_PLACEHOLDER");
	}

	/** Starts the app from its launcher and gives the first window's activity. */
	static Activity lancer()
	{
		// setup() takes the launcher through create, start and resume, during which it is expected
		// to start Admin.
		Activity lanceur = Robolectric.buildActivity(GWDPDahira_Mouride.WDLanceur.class).setup().get();
		return suivre(lanceur, GWDFAdmin.WDActiviteFenetre.class);
	}

	/** Logs in on Admin and gives Accueil's activity. */
	static Activity connecter()
	{
		lancer();
		GWDFAdmin admin = GWDPDahira_Mouride.ms_Project.mWD_Admin;
		admin.mWD_Code.setValeur("DAK01");
		admin.mWD_login.setValeur("modou");
		admin.mWD_Passe.setValeur("m1");
		// Taken before the click because suivre reads the intent that this activity starts.
		Activity a = admin.getActivite();
		cliquer(admin.mWD_Connexion);
		return suivre(a, GWDFAccueil.WDActiviteFenetre.class);
	}

	/** The activity that de started, which must be of the given class, created as Android would. */
	static <T extends Activity> T suivre(Activity de, Class<T> classe)
	{
		// Robolectric removes the intent from its queue, so each started window can be followed
		// only once.
		Intent intent = shadowOf(de).getNextStartedActivity();
		assertNotNull("aucune fenêtre ouverte", intent);
		assertEquals(classe.getName(), intent.getComponent().getClassName());
		// Built from the same intent, so the window receives any extras the app put in it.
		return Robolectric.buildActivity(classe, intent).setup().get();
	}

	static void cliquer(ChampBase champ)
	{
		champ.getVue().performClick();
	}

	static boolean visible(ChampBase champ)
	{
		// INVISIBLE and GONE both count as hidden.
		return champ.getVue().getVisibility() == View.VISIBLE;
	}

	/** Answers the next dialogs, in order, with the given buttons (AlertDialog.BUTTON_...). */
	static void repondre(int... boutons)
	{
		// Call this before the action that shows the dialogs. The task is posted to the main
		// looper and re-posts itself until a showing dialog other than the last one answered
		// appears, giving up after 10000 polls in all. With (BUTTON_POSITIVE, BUTTON_NEGATIVE),
		// the first new dialog gets OK and the next one Cancel. At least one button must be given.
		Handler h = new Handler(Looper.getMainLooper());
		// Starts from the dialog that is already latest, so a leftover dialog is not answered
		// again.
		AlertDialog[] dernier = { ShadowAlertDialog.getLatestAlertDialog() };
		// etape[0] is the index of the next button to press and etape[1] counts the polls. The
		// one-slot arrays only let the lambda change this state and post itself.
		int[] etape = { 0, 0 };
		Runnable[] r = new Runnable[1];
		r[0] = () ->
		{
			AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
			if (d == null || d == dernier[0] || !d.isShowing())
			{
				if (++etape[1] < 10000) h.post(r[0]);
				return;
			}
			dernier[0] = d;
			messages.add(shadowOf(d).getMessage().toString());
			d.getButton(boutons[etape[0]++]).performClick();
			if (etape[0] < boutons.length) h.post(r[0]);
		};
		h.post(r[0]);
	}

	/** The texts of a table's rows, title row left out, cells joined by '|'. */
	static List<String> lignes(ChampBase table)
	{
		// The table's view holds the rows in a ViewGroup as its first child; row 0 is the title
		// and each cell is a TextView. Cells Awa, Fall, 772222222 give "Awa|Fall|772222222", and a
		// table with only its title gives an empty list.
		ViewGroup lignes = (ViewGroup) ((ViewGroup) table.getVue()).getChildAt(0);
		List<String> textes = new ArrayList<>();
		for (int i = 1; i < lignes.getChildCount(); i++)
		{
			ViewGroup ligne = (ViewGroup) lignes.getChildAt(i);
			StringBuilder texte = new StringBuilder();
			for (int j = 0; j < ligne.getChildCount(); j++) texte.append(j > 0 ? "|" : "").append(((TextView) ligne.getChildAt(j)).getText());
			textes.add(texte.toString());
		}
		return textes;
	}
}
