/*
 * One shared instance whose value reads as null, shown as "", and whose setValeur throws.
 */
package fr.pcsoft.wdjava.core;

/**
 * Value of a variable declared but not yet created: reading gives nothing, writing fails.
 */
public final class WDVarNonAllouee extends WDObjet
{
	public static final WDVarNonAllouee ref = new WDVarNonAllouee();

	private WDVarNonAllouee()
	{
	}
}
