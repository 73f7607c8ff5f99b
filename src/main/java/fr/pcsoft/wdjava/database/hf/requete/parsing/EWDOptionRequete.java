/*
 * Keys of an Expression's option map, each carrying one text value.
 */
package fr.pcsoft.wdjava.database.hf.requete.parsing;

/** Options that a node of a query's tree may carry. */
public enum EWDOptionRequete
{
	SELECT,
	NOT_BETWEEN
}
