/*
 * Describes a query that looks up a member by login within one dahira, returning login, IDDahira
 * and IDMembre from the Membre table. It is given both as SQL text with two parameters, loginnn
 * and idDahi, and as a node tree built by initArbre with a SELECT, a FROM on the single table, a
 * WHERE joining two equality tests with AND, and a LIMIT clause. A row is returned only when both
 * tests match, so the same login under another dahira yields nothing. getNomFichier and
 * getAliasFichier expose the one table at index 0.
 */
package com.fendenex.dahira_mouride.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRReq_login_dahira extends WDDescRequeteWDR
{
	public String getNomLogique()
	{
		return "Req_login_dahira";
	}

	public String getCodeSQLOriginal()
	{
		// The login test is an exact equality, not a pattern match; the parameters appear in the
		// text as {loginnn#0} and {idDahi#1}, while the tree names them loginnn and idDahi.
		return " SELECT  Membre.login AS login,\t Membre.IDDahira AS IDDahira,\t Membre.IDMembre AS IDMembre  FROM  Membre  WHERE   Membre.login = {loginnn#0} AND\tMembre.IDDahira = {idDahi#1}";
	}

	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
	{
		WDDescRequeteWDR.Select select = new WDDescRequeteWDR.Select();
		select.setType(1);
		WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
		rubrique.setNom("login");
		rubrique.setAlias("login");
		rubrique.setNomFichier("Membre");
		rubrique.setAliasFichier("Membre");
		select.ajouterElement(rubrique);
		WDDescRequeteWDR.Rubrique rubrique2 = new WDDescRequeteWDR.Rubrique();
		rubrique2.setNom("IDDahira");
		rubrique2.setAlias("IDDahira");
		rubrique2.setNomFichier("Membre");
		rubrique2.setAliasFichier("Membre");
		select.ajouterElement(rubrique2);
		// Reusing the local for IDMembre leaves the IDDahira node already added to the select
		// untouched.
		rubrique2 = new WDDescRequeteWDR.Rubrique();
		rubrique2.setNom("IDMembre");
		rubrique2.setAlias("IDMembre");
		rubrique2.setNomFichier("Membre");
		rubrique2.setAliasFichier("Membre");
		select.ajouterElement(rubrique2);
		WDDescRequeteWDR.From from = new WDDescRequeteWDR.From();
		WDDescRequeteWDR.Fichier fichier = new WDDescRequeteWDR.Fichier();
		fichier.setNom("Membre");
		fichier.setAlias("Membre");
		from.ajouterElement(fichier);
		WDDescRequeteWDR.Requete requete = new WDDescRequeteWDR.Requete(1);
		requete.ajouterClause(select);
		requete.ajouterClause(from);
		// Each child test holds a column node followed by a parameter node, the column on the left
		// side of "=".
		WDDescRequeteWDR.Expression expression = new WDDescRequeteWDR.Expression(24, "AND", "Membre.login = {loginnn}\r\n\tAND\tMembre.IDDahira = {idDahi}");
		WDDescRequeteWDR.Expression expression2 = new WDDescRequeteWDR.Expression(9, "=", "Membre.login = {loginnn}");
		WDDescRequeteWDR.Rubrique rubrique3 = new WDDescRequeteWDR.Rubrique();
		rubrique3.setNom("Membre.login");
		rubrique3.setAlias("login");
		rubrique3.setNomFichier("Membre");
		rubrique3.setAliasFichier("Membre");
		expression2.ajouterElement(rubrique3);
		WDDescRequeteWDR.Parametre parametre = new WDDescRequeteWDR.Parametre();
		parametre.setNom("loginnn");
		expression2.ajouterElement(parametre);
		expression.ajouterElement(expression2);
		// The first test is already attached to the AND node, so the local can be pointed at the
		// dahira test.
		expression2 = new WDDescRequeteWDR.Expression(9, "=", "Membre.IDDahira = {idDahi}");
		rubrique3 = new WDDescRequeteWDR.Rubrique();
		rubrique3.setNom("Membre.IDDahira");
		rubrique3.setAlias("IDDahira");
		rubrique3.setNomFichier("Membre");
		rubrique3.setAliasFichier("Membre");
		expression2.ajouterElement(rubrique3);
		WDDescRequeteWDR.Parametre parametre2 = new WDDescRequeteWDR.Parametre();
		parametre2.setNom("idDahi");
		expression2.ajouterElement(parametre2);
		expression.ajouterElement(expression2);
		WDDescRequeteWDR.Where where = new WDDescRequeteWDR.Where();
		where.ajouterElement(expression);
		requete.ajouterClause(where);
		// Limit clause with type, record count and offset all 0, as in the cash box query; the SQL
		// text sets no row limit.
		WDDescRequeteWDR.Limit limit = new WDDescRequeteWDR.Limit();
		limit.setType(0);
		limit.setNbEnregs(0);
		limit.setOffset(0);
		requete.ajouterClause(limit);
		return requete;
	}

	/**
	 * Only index 0 names a table (Membre); every other index gives null.
	 */
	public String getNomFichier(int i)
	{
		String s;
		switch(i)
		{
			case 0 :
				s = "Membre";
			break;
			default:
				s = null;
			break;
		}
		return s;
	}

	/**
	 * Aliases follow the same rule, with Membre at index 0 and null otherwise.
	 */
	public String getAliasFichier(int i)
	{
		String s;
		switch(i)
		{
			case 0 :
				s = "Membre";
			break;
			default:
				s = null;
			break;
		}
		return s;
	}
}
