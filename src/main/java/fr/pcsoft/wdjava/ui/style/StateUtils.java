/*
 * Reads one byte of a long of options: the byte at bit 32 of 0x400000000 is 4.
 */
package fr.pcsoft.wdjava.ui.style;

/** Options packed a byte each in a long. */
public final class StateUtils
{
	/** The byte that starts at bit decalage. */
	public static int extraireOctet(long options, int decalage)
	{
		return (int) (options >>> decalage & 0xff);
	}
}
