/*
 * Starts at zero. A BigDecimal is kept as given, and anything else passes through its shortest
 * decimal text, so Double 0.1 becomes exactly 0.1 and "abc" becomes 0.
 */
package fr.pcsoft.wdjava.core.types;

import java.math.BigDecimal;

import fr.pcsoft.wdjava.core.WDObjet;

/** Currency: an exact decimal. */
public class WDMonetaire extends WDObjet
{
	private BigDecimal valeur = BigDecimal.ZERO;

	@Override
	public Object getValeur()
	{
		return valeur;
	}

	@Override
	public void setValeur(Object valeur)
	{
		Object v = lire(valeur);
		this.valeur = v instanceof BigDecimal ? (BigDecimal) v : new BigDecimal(versChaine(versNombre(v)));
	}
}
