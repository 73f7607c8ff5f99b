/*
 * Checked exception raised with a message when parsing finds an inconsistent query.
 */
package fr.pcsoft.wdjava.database.hf.requete.parsing;

/** A query whose description is not consistent. */
public class WDInvalidSQLException extends Exception
{
	public WDInvalidSQLException(String message)
	{
		super(message);
	}
}
