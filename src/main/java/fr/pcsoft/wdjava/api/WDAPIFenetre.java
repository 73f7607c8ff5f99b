/*
 * Every helper resolves the current window from WDContexte.getMoiMeme: either that object is the
 * window, or it is a control whose fenetreMere is taken. The activity of that window, or else the
 * project's current activity, is what ouvreFille starts from, ferme finishes and WDAPIDialogue
 * builds its dialogs on.
 */
package fr.pcsoft.wdjava.api;

import android.app.Activity;
import android.content.Intent;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.ui.champs.ChampBase;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/** Window functions. */
public final class WDAPIFenetre
{
	/** Opens a window: starts its activity, the WDActiviteFenetre class nested in it. */
	public static void ouvreFille(WDFenetre fenetre)
	{
		try
		{
			Activity activite = getActiviteEnCours();
			// The activity class name is built from the window class, so GWDFliste_caisse yields
			// GWDFliste_caisse$WDActiviteFenetre in the same package; if no such nested class
			// exists, this throws IllegalStateException.
			activite.startActivity(new Intent(activite, Class.forName(fenetre.getClass().getName() + "$WDActiviteFenetre")));
		}
		catch (ClassNotFoundException e)
		{
			throw new IllegalStateException(e);
		}
	}

	/** Closes the window whose code runs. */
	public static void ferme()
	{
		// When no window can be resolved, this finishes the fallback activity from
		// getActiviteEnCours instead.
		getActiviteEnCours().finish();
	}

	/** Copies the value of each control of the current window that is linked to an item into that item. */
	public static void ecranVersFichier()
	{
		WDFenetre fenetre = getFenetreEnCours();
		// With no current window, nothing is copied and no error is raised.
		if (fenetre == null) return;
		for (ChampBase champ : fenetre.getChamps())
		{
			// Only simple entry fields with a linked file are copied; every other control is
			// skipped.
			if (champ instanceof WDChampSaisieSimple && ((WDChampSaisieSimple) champ).getFichierLie() != null)
			{
				WDChampSaisieSimple saisie = (WDChampSaisieSimple) champ;
				// The control itself is passed as the value for the linked item of the linked
				// file.
				WDAPIHF.getFichierSansCasseNiAccent(saisie.getFichierLie()).getRubriqueSansCasseNiAccent(saisie.getRubriqueLiee()).setValeur(saisie);
			}
		}
	}

	/** The window of the code that runs (MoiMême's). */
	static WDFenetre getFenetreEnCours()
	{
		WDObjet moiMeme = WDContexte.getMoiMeme();
		if (moiMeme instanceof WDFenetre) return (WDFenetre) moiMeme;
		// Returns null when MoiMême is neither a window nor a control.
		return moiMeme instanceof ChampBase ? ((ChampBase) moiMeme).fenetreMere : null;
	}

	/** The activity of the window whose code runs, else the last one shown. */
	static Activity getActiviteEnCours()
	{
		WDFenetre fenetre = getFenetreEnCours();
		Activity activite = fenetre != null ? fenetre.getActivite() : null;
		// Falls back when there is no current window or its activity is null.
		return activite != null ? activite : WDProjet.getActiviteCourante();
	}
}
