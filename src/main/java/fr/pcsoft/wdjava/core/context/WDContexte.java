/*
 * A single static slot, shared by all threads, holds the object whose event code runs. Callers
 * keep the previous value returned by setMoiMeme and put it back after the code, so nested events
 * unwind correctly.
 */
package fr.pcsoft.wdjava.core.context;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * The object whose code runs now (MoiMême): the window or control whose event is being processed.
 */
public final class WDContexte
{
	private static WDObjet moiMeme;

	public static WDObjet getMoiMeme()
	{
		return moiMeme;
	}

	/** Sets the current object and gives back the previous one, to be restored after the code ran. */
	public static WDObjet setMoiMeme(WDObjet objet)
	{
		WDObjet precedent = moiMeme;
		moiMeme = objet;
		return precedent;
	}
}
