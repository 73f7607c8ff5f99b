/*
 * A field that only stores a checked flag in memory, false until setChecked changes it.
 */
package fr.pcsoft.wdjava.ui.champs.bouton;

import fr.pcsoft.wdjava.ui.champs.ChampBase;

public class BoutonFlag extends ChampBase {
	private boolean checked=false;

	public BoutonFlag()
	{		
	}

	@Override
	public void setChecked(boolean coche)
	{
		checked=coche;
	}

	@Override
	public boolean getChecked()
	{
		return checked;
	}	
}
