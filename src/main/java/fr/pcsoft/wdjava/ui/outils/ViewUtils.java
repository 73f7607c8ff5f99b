/*
 * Focus helper that focusable controls use to request focus on a view.
 */
package fr.pcsoft.wdjava.ui.outils;

import android.view.View;

/** View helpers. */
public final class ViewUtils
{
	public static void demanderFocus(View vue)
	{
		vue.requestFocus();
	}
}
