/*
 * Tracks focus by control name, so a window can report the previously focused control.
 */
package fr.pcsoft.wdjava.ui.champs.fenetre;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.ChampBase;

/**
 * A window seen as the holder of its controls: finds them by name and remembers which one had
 * the focus before the current one.
 */
public abstract class FenetreChamp extends ChampBase
{
	private String champCourant, champPrecedent;

	public abstract WDObjet getFils(String nom);

	public String getChampPrecedent()
	{
		return champPrecedent;
	}

	/** Called when a control takes the focus. */
	public void focusSur(ChampBase champ)
	{
		// Focus returning to the current control changes nothing: after A, B, B the previous
		// control is still A. The first focus leaves the previous control null.
		if (!champ.getNom().equals(champCourant))
		{
			champPrecedent = champCourant;
			champCourant = champ.getNom();
		}
	}
}
