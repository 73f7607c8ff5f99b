/*
 * Root type of the runtime's values, with conversions that every subclass reuses. versChaine and
 * versNombre unwrap a WDObjet, turn booleans into "1"/"0" or 1/0, write decimals as plain text and
 * read comma decimals as numbers. Subclasses override getValeur and setValeur, and the other
 * getters and the comparison are all derived from getValeur. The setters meant for planes or
 * connections throw until a subclass overrides them.
 */
package fr.pcsoft.wdjava.core;

import java.math.BigDecimal;

/**
 * Base of every value, variable and control of the language. A value is read with getValeur and
 * written with setValeur; comparisons follow the language: numbers compare as numbers, anything else as text.
 */
public abstract class WDObjet
{
	public Object getValeur()
	{
		// With no override the value is null, which getString shows as "" and getBoolean as false.
		return null;
	}

	/** Stores the value; a WDObjet given here is read first. */
	public void setValeur(Object valeur)
	{
		throw new UnsupportedOperationException(getClass().getSimpleName() + " ne peut pas recevoir de valeur");
	}

	public String getString()
	{
		return versChaine(getValeur());
	}

	public boolean getBoolean()
	{
		Object v = getValeur();
		if (v instanceof Boolean) return (Boolean) v;
		if (v instanceof Number) return ((Number) v).doubleValue() != 0;
		String s = versChaine(v);
		// Text counts as true unless it is empty or "0", so "abc" is true but "0" is false.
		return !s.isEmpty() && !s.equals("0");
	}

	public int getInt()
	{
		Object v = getValeur();
		// Other values go through versNombre and are cut toward zero, so "3,7" gives 3.
		return v instanceof Number ? ((Number) v).intValue() : (int) versNombre(v);
	}

	public boolean opEgal(Object autre)
	{
		Object a = getValeur(), b = autre instanceof WDObjet ? ((WDObjet) autre).getValeur() : autre;
		// Both sides must be numbers or booleans to compare numerically, so WDEntier 2 equals
		// Double 2.0 and true equals 1. WDEntier 2 against the String "2" compares the texts "2"
		// and "2" instead.
		if (estNumerique(a) && estNumerique(b)) return versNombre(a) == versNombre(b);
		return versChaine(a).equals(versChaine(b));
	}

	public boolean opDiff(Object autre)
	{
		return !opEgal(autre);
	}

	public boolean isChamp()
	{
		return false;
	}

	/** Planes exist on windows only. */
	public void setPlan(int plan)
	{
		throw new UnsupportedOperationException(getClass().getSimpleName() + " n'a pas de plan");
	}

	// Settings of a connection; WDHF_Connexion gives them a meaning.
	public void setUtilisateur(String utilisateur) { throw new UnsupportedOperationException("Utilisateur"); }
	public void setMotDePasse(WDObjet motDePasse) { throw new UnsupportedOperationException("MotDePasse"); }
	public void setServeur(String serveur) { throw new UnsupportedOperationException("Serveur"); }
	public void setBaseDeDonnees(String base) { throw new UnsupportedOperationException("BaseDeDonnees"); }
	public void setProvider(String provider) { throw new UnsupportedOperationException("Provider"); }
	public void setAcces(int acces) { throw new UnsupportedOperationException("Acces"); }

	@Override
	public String toString()
	{
		// String concatenation of a WDObjet therefore gives its value, not a class name.
		return getString();
	}

	protected static Object lire(Object valeur)
	{
		// Unwraps one level only.
		return valeur instanceof WDObjet ? ((WDObjet) valeur).getValeur() : valeur;
	}

	private static boolean estNumerique(Object v)
	{
		return v instanceof Number || v instanceof Boolean;
	}

	public static String versChaine(Object v)
	{
		v = lire(v);
		if (v == null) return "";
		if (v instanceof Boolean) return (Boolean) v ? "1" : "0";
		// Trailing zeros are dropped and no exponent is written: 2.50 gives "2.5", and 1E+1 gives
		// "10".
		if (v instanceof BigDecimal) return ((BigDecimal) v).stripTrailingZeros().toPlainString();
		// BigDecimal.valueOf uses the double's shortest text, so 0.1 gives "0.1" rather than its
		// binary expansion.
		if (v instanceof Double || v instanceof Float) return BigDecimal.valueOf(((Number) v).doubleValue()).stripTrailingZeros().toPlainString();
		return v.toString();
	}

	public static double versNombre(Object v)
	{
		v = lire(v);
		if (v instanceof Number) return ((Number) v).doubleValue();
		if (v instanceof Boolean) return (Boolean) v ? 1 : 0;
		try
		{
			// Blanks are trimmed and a comma is read as the decimal point: " 3,5 " gives 3.5.
			return Double.parseDouble(versChaine(v).trim().replace(',', '.'));
		}
		catch (NumberFormatException e)
		{
			// Text that is not a number, including "", counts as 0.
			return 0;
		}
	}
}
