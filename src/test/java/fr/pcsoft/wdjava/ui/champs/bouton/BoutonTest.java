/*
 * Exercises the WDBouton runtime on a subclass whose click code records the pressed state it sees.
 * The app is started with no reachable server so that Admin exists as the parent window, and the
 * connection message is answered. The tests cover on/off toggling and blocked states, focus
 * returning to the field that had it after a click, and which part of a multi-state image is drawn
 * for each view state.
 */
package fr.pcsoft.wdjava.ui.champs.bouton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import com.fendenex.dahira_mouride.wdgen.GWDFAdmin;
import com.fendenex.dahira_mouride.wdgen.GWDPDahira_Mouride;

import fr.pcsoft.wdjava.ui.champs.ChampBase;
import fr.pcsoft.wdjava.ui.champs.ChampFocusable;
import fr.pcsoft.wdjava.ui.outils.BitmapDrawableBase;

/** The button runtime, joined through WDBouton. */
@RunWith(RobolectricTestRunner.class)
public class BoutonTest
{
	/** A button of Accueil's kind whose code notes what it saw. */
	static class Bouton extends WDBouton
	{
		/**
		 * Counts how many times the click code ran.
		 */
		int clics;
		/**
		 * The button's value when its click code last ran.
		 */
		boolean enfonceVu;

		@Override
		public void clicSurBoutonGauche()
		{
			clics++;
			enfonceVu = getBoolean();
		}
	}

	/** Answers the next dialog with its first button. */
	private static void repondreOk()
	{
		// Queued before the action that raises the dialog. It re-posts itself with no limit until
		// a dialog other than the one already latest appears, then presses OK once and records
		// nothing, unlike Appli.repondre.
		Handler h = new Handler(Looper.getMainLooper());
		AlertDialog deja = ShadowAlertDialog.getLatestAlertDialog();
		Runnable[] ok = new Runnable[1];
		ok[0] = () ->
		{
			AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
			if (d == null || d == deja) h.post(ok[0]);
			else d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		};
		h.post(ok[0]);
	}

	/** A button built in Admin, the app started with no server (its message answered). */
	private Bouton bouton()
	{
		// Nothing listens on port 1, so the launcher's connection fails and its message is
		// answered by repondreOk.
		System.setProperty("hf.serveur", "127.0.0.1:1");
		repondreOk();
		Activity lanceur = Robolectric.buildActivity(GWDPDahira_Mouride.WDLanceur.class).setup().get();
		// Building Admin gives ms_Project.mWD_Admin a live window, which setFenetre below relies
		// on.
		Robolectric.buildActivity(GWDFAdmin.WDActiviteFenetre.class, shadowOf(lanceur).getNextStartedActivity()).setup();
		Bouton b = new Bouton();
		// Order used here: initialiserObjet, then setFenetre, then activerEcouteurClic, after
		// which clicks reach clicSurBoutonGauche.
		b.initialiserObjet();
		b.setFenetre(GWDPDahira_Mouride.ms_Project.mWD_Admin);
		b.activerEcouteurClic();
		return b;
	}

	@Test
	public void interrupteurBasculeAvantSonCodeEtEtatBloque()
	{
		Bouton b = bouton();
		b.setBoutonOnOff(true);
		b.getVue().performClick();
		// The on/off button changes state before its code runs, so the first click sees true and
		// the second sees false.
		assertTrue(b.enfonceVu);
		b.getVue().performClick();
		assertFalse(b.enfonceVu);
		b.setEtatInitial(1);
		// After setEtatInitial(1), this third click does not reach the code (clics stays 2), and a
		// touch is not consumed either.
		b.getVue().performClick();
		MotionEvent toucher = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 1, 1, 0);
		assertFalse(b.getVue().dispatchTouchEvent(toucher));
		assertEquals(2, b.clics);
	}

	@Test
	public void leFocusRevientAuChampPrecedent()
	{
		bouton();
		GWDFAdmin admin = GWDPDahira_Mouride.ms_Project.mWD_Admin;
		ChampBase code = (ChampBase) admin.getFils("Code");
		((ChampFocusable) code).prendreFocus();
		repondreOk();
		((ChampBase) admin.getFils("Connexion")).getVue().performClick();
		assertTrue(code.getVue().hasFocus());
	}

	private static Rect cadre(Bouton b, int... etat) throws Exception
	{
		// Applying a state set makes the drawable pick a source rectangle, which is read from the
		// private rectSource field.
		b.drawableBitmap.setState(etat);
		Field f = BitmapDrawableBase.class.getDeclaredField("rectSource");
		f.setAccessible(true);
		return (Rect) f.get(b.drawableBitmap);
	}

	@Test
	public void imageAEtatsChoisitLaBonneVignette() throws Exception
	{
		Bouton b = bouton();
		// With 4 states the image is split into 24-pixel frames. Normal uses frame 0, pressed
		// frame 1 and focus frame 3, and pressed wins over focus.
		b.setImageEtat(4);
		b.setImage("C:\\MES PROJETS MOBILE\\DAHIRA MOURIDE\\MEMBRE.PNG", 0, 1);
		assertTrue(b.drawableBitmap instanceof BoutonStateDrawable);
		int presse = android.R.attr.state_pressed, focus = android.R.attr.state_focused;
		assertEquals(new Rect(0, 0, 24, 24), cadre(b));
		assertEquals(new Rect(24, 0, 48, 24), cadre(b, presse));
		assertEquals(new Rect(72, 0, 96, 24), cadre(b, focus));
		assertEquals(new Rect(24, 0, 48, 24), cadre(b, presse, focus));
		// After setEtatInitial(4), focus uses frame 2 (48 to 72) instead of frame 3.
		b.setEtatInitial(4);
		assertEquals(new Rect(48, 0, 72, 24), cadre(b, focus));
		// With 2 states the frames are 48 pixels wide, and both enabled and focused draw frame 0.
		b.setImageEtat(2);
		b.setEtatInitial(0);
		assertEquals(new Rect(0, 0, 48, 24), cadre(b, android.R.attr.state_enabled));
		assertEquals(new Rect(0, 0, 48, 24), cadre(b, focus));
	}
}
