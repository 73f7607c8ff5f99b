/*
 * Shows text in a TextView; reading and writing its value both go through the shown text.
 */
package fr.pcsoft.wdjava.ui.champs.libelle;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import fr.pcsoft.wdjava.ui.champs.ChampBase;

/** A label: its value is the text it shows. */
public class WDLibelle extends ChampBase
{
	private TextView texte;

	@Override
	protected View creerVue(Context contexte)
	{
		texte = new TextView(contexte);
		return texte;
	}

	public void setLibelle(String libelle)
	{
		// Windows line ends become single newlines.
		texte.setText(libelle.replace("\r\n", "\n"));
	}

	@Override
	public Object getValeur()
	{
		// The value is read back from the view, so it reflects the last text set.
		return texte.getText().toString();
	}

	@Override
	public void setValeur(Object valeur)
	{
		setLibelle(versChaine(valeur));
	}

	public void setStyleLibelle(int couleur, int couleurFond, Paint police, int cadrage)
	{
		appliquerPolice(texte, couleur, police);
		// A background of -1 leaves the current one in place; cadrage is not used.
		if (couleurFond != -1) texte.setBackgroundColor(couleur(couleurFond));
	}
}
