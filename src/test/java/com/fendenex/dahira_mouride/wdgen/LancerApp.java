/*
 * Runs the app from its launcher against an external server, such as ServeurHF.main, with no data
 * reset. It follows each window started by the previous one and writes a PNG of every screen, with
 * the screen size fixed by the qualifiers so the images stay comparable. Without -Dlogin it stops
 * after Admin.
 */
package com.fendenex.dahira_mouride.wdgen;

import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * Not a test: runs the app in its host (Robolectric) against the server named by -Dhf.serveur,
 * follows the windows it opens, logs in with -Dcode, -Dlogin and -Dpasse when they are given, and
 * saves what each window shows in target/ecrans (NATIVE graphics: x86_64 only). See README.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w320dp-h533dp")
public class LancerApp
{
	@Test
	public void lancer() throws Exception
	{
		// No Appli.donnees here, so the app sees whatever data the server named by hf.serveur
		// holds.
		Activity activite = Robolectric.buildActivity(GWDPDahira_Mouride.WDLanceur.class).setup().get();
		ecran(activite, "0-lanceur");
		activite = suivre(activite);
		ecran(activite, "1-admin");
		// Only the login property is checked; a missing code or passe is passed on as null.
		if (System.getProperty("login") == null) return;
		GWDFAdmin admin = GWDPDahira_Mouride.ms_Project.mWD_Admin;
		admin.mWD_Code.setValeur(System.getProperty("code"));
		admin.mWD_login.setValeur(System.getProperty("login"));
		admin.mWD_Passe.setValeur(System.getProperty("passe"));
		admin.mWD_Connexion.getVue().performClick();
		ecran(suivre(activite), "2-accueil");
	}

	private static Activity suivre(Activity de)
	{
		Intent intent = shadowOf(de).getNextStartedActivity();
		// Throws NullPointerException if the previous window started nothing, for example after
		// refused credentials.
		System.out.println("Fenêtre ouverte : " + intent.getComponent().getClassName());
		// The class is taken from the intent's name, so any window can be followed without knowing
		// it in advance.
		return Robolectric.buildActivity(classe(intent), intent).setup().get();
	}

	@SuppressWarnings("unchecked")
	private static Class<? extends Activity> classe(Intent intent)
	{
		try
		{
			return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		}
		catch (ClassNotFoundException e)
		{
			throw new IllegalStateException(e);
		}
	}

	private static void ecran(Activity activite, String nom) throws Exception
	{
		View vue = activite.getWindow().getDecorView();
		// Math.max keeps both sizes at least 1, because Bitmap.createBitmap rejects a width or
		// height of 0, which a view that was never laid out can have.
		Bitmap image = Bitmap.createBitmap(Math.max(1, vue.getWidth()), Math.max(1, vue.getHeight()), Bitmap.Config.ARGB_8888);
		vue.draw(new Canvas(image));
		File dossier = new File("target/ecrans");
		// The result of mkdirs is ignored; an existing folder is fine, and the images are
		// overwritten on each run.
		dossier.mkdirs();
		try (FileOutputStream sortie = new FileOutputStream(new File(dossier, nom + ".png")))
		{
			// The quality argument has no effect for PNG, which is lossless.
			image.compress(Bitmap.CompressFormat.PNG, 100, sortie);
		}
		System.out.println("Ecran : target/ecrans/" + nom + ".png");
	}
}
