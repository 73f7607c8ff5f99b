/*
 * Declares a field interface that adds one setter taking an integer delay.
 */
package fr.pcsoft.wdjava.ui.champs.bouton;

import fr.pcsoft.wdjava.ui.champs.ChampInterface;

public interface BoutonDelai extends ChampInterface {
	public void setDelai(int delai);
}
