/*
 * Entry activity of a generated application. onCreate records the activity as current and builds
 * the splash view from the package's WDSplashScreenGen. It then posts init and run to the main
 * looper, so the splash is laid out before the project starts, and finishes itself once run
 * returns.
 */
package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import fr.pcsoft.wdjava.ui.champs.ChampBase;

/**
 * The launcher activity: shows the splash screen, then initialises the project (init) and opens
 * its first window (run). The splash is the WDSplashScreenGen class of the launcher's package.
 */
public abstract class WDAbstractLanceur extends Activity
{
	public abstract void init();

	public abstract void run();

	@Override
	protected void onCreate(Bundle etat)
	{
		super.onCreate(etat);
		// Done before anything else, since WDProjet.getContexte reads this activity.
		WDProjet.setActiviteCourante(this);
		try
		{
			afficherSplash((IWDSplashScreen) Class.forName(getClass().getPackage().getName() + ".WDSplashScreenGen").getDeclaredConstructor().newInstance());
		}
		catch (ReflectiveOperationException e)
		{
			// Without the generated splash class the activity cannot start, so the failure is
			// rethrown.
			throw new IllegalStateException(e);
		}
		// The splash shows first; the project starts once the looper runs.
		new Handler(getMainLooper()).post(() ->
		{
			init();
			run();
			finish();
		});
	}

	private void afficherSplash(IWDSplashScreen splash)
	{
		LinearLayout vue = new LinearLayout(this);
		vue.setOrientation(LinearLayout.VERTICAL);
		vue.setGravity(Gravity.CENTER);
		vue.setBackgroundColor(ChampBase.couleur(splash.getCouleurFond()));
		// A background image, when given, replaces the colour set just above.
		if (splash.getIdImageFond() != 0) vue.setBackgroundResource(splash.getIdImageFond());
		int couleur = ChampBase.couleur(splash.getCouleurLibelle());
		ajouterTexte(vue, splash.getIdNomApplication(), couleur, 24);
		ajouterTexte(vue, splash.getIdInfoVersion(), couleur, 14);
		if (splash.isAvecAnimationChargement()) vue.addView(new ProgressBar(this));
		ajouterTexte(vue, splash.getIdMessageChargement(), couleur, 14);
		setContentView(vue);
	}

	private void ajouterTexte(LinearLayout vue, int idTexte, int couleur, int taille)
	{
		TextView texte = new TextView(this);
		// Ids are string resources; setTextSize takes sp, 24 for the name and 14 for the rest.
		texte.setText(idTexte);
		texte.setTextColor(couleur);
		texte.setTextSize(taille);
		texte.setGravity(Gravity.CENTER);
		vue.addView(texte);
	}
}
