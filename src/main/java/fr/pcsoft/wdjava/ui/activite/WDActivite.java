/*
 * Base activity that makes itself current and builds its window when created, then frees the
 * window when destroyed.
 */
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.os.Bundle;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/** The activity of a window: builds the window when created. */
public abstract class WDActivite extends Activity
{
	protected abstract WDFenetre getFenetre();

	@Override
	protected void onCreate(Bundle etat)
	{
		super.onCreate(etat);
		// Set before creer, since control sizes are scaled through the current activity's screen
		// width.
		WDProjet.setActiviteCourante(this);
		getFenetre().creer(this);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		WDProjet.setActiviteCourante(this);
	}

	@Override
	protected void onDestroy()
	{
		getFenetre().liberer(this);
		super.onDestroy();
	}
}
