/*
 * Describes a parameterised query for expenses of one dahira within a date range, across all
 * caisses, with each row joined to the full name of the member who made it. getCodeSQLOriginal
 * holds the SQL text, and initArbre rebuilds the same query as a clause tree, so columns, aliases
 * and parameter names must match between the two. getNomFichier and getAliasFichier answer by the
 * index of each file in the From clause, Membre first and Depense second.
 */
package com.fendenex.dahira_mouride.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRReq_Depenses_global extends WDDescRequeteWDR
{
	public String getNomLogique()
	{
		return "Req_Depenses_global";
	}

	public String getCodeSQLOriginal()
	{
		// Placeholders are numbered in order of use: debutt 0, Fins 1, idaha 2. The capital F in
		// Fins must also match the Parametre name in the tree.
		return " SELECT  Depense.IDDepense AS IDDepense,	 Depense.DAte_Depense AS DAte_Depense,	 Depense.MOntant_D\u00e9pens\u00e9 AS MOntant_D\u00e9pens\u00e9,	 Membre.Prenom+' '+Membre.Nom AS Membres  FROM  Membre,	 Depense  WHERE   Membre.IDMembre = Depense.IDMembre  AND  ( Depense.DAte_Depense BETWEEN {debutt#0} AND {Fins#1} AND	Depense.IDDahira = {idaha#2} )";
	}

	public Requete initArbre() throws WDInvalidSQLException
	{

		Select oSelect1 = new Select();
		oSelect1.setType(1);
		// IDDepense
		Rubrique oRubrique1 = new Rubrique();
		oRubrique1.setNom("IDDepense");
 		oRubrique1.setAlias("IDDepense");
		oRubrique1.setNomFichier("Depense");
		oRubrique1.setAliasFichier("Depense");
		oSelect1.ajouterElement(oRubrique1);

		// DAte_Depense
		Rubrique oRubrique2 = new Rubrique();
		oRubrique2.setNom("DAte_Depense");
 		oRubrique2.setAlias("DAte_Depense");
		oRubrique2.setNomFichier("Depense");
		oRubrique2.setAliasFichier("Depense");
		oSelect1.ajouterElement(oRubrique2);

		// MOntant_Dépensé
		Rubrique oRubrique3 = new Rubrique();
		oRubrique3.setNom("MOntant_Dépensé");
 		oRubrique3.setAlias("MOntant_Dépensé");
		oRubrique3.setNomFichier("Depense");
		oRubrique3.setAliasFichier("Depense");
		oSelect1.ajouterElement(oRubrique3);

		// Membres
		Expression oExpression4 = new Expression(0, "+", "Membre.Prenom+' '+Membre.Nom");
		Expression oExpression5 = new Expression(0, "+", "Membre.Prenom+' '");
		Rubrique oRubrique6 = new Rubrique();
		oRubrique6.setNom("Membre.Prenom");
 		oRubrique6.setAlias("Prenom");
		oRubrique6.setNomFichier("Membre");
		oRubrique6.setAliasFichier("Membre");
		oExpression5.ajouterElement(oRubrique6);

		Literal oLiteral7 = new Literal();
		oLiteral7.setValeur(" ");
		oLiteral7.setTypeWL(16);
		oExpression5.ajouterElement(oLiteral7);

		oExpression4.ajouterElement(oExpression5);
		Rubrique oRubrique8 = new Rubrique();
		oRubrique8.setNom("Membre.Nom");
 		oRubrique8.setAlias("Nom");
		oRubrique8.setNomFichier("Membre");
		oRubrique8.setAliasFichier("Membre");
		oExpression4.ajouterElement(oRubrique8);

		// The alias sits on the outer expression because that node produces the whole name.
		oExpression4.setAlias("Membres");

		oSelect1.ajouterElement(oExpression4);

		// The order here, Membre then Depense, is the index order that getNomFichier and
		// getAliasFichier return.
		From oFrom9 = new From();
		Fichier oFichier10 = new Fichier();
		oFichier10.setNom("Membre");
		oFichier10.setAlias("Membre");
		oFrom9.ajouterElement(oFichier10);
		Fichier oFichier11 = new Fichier();
		oFichier11.setNom("Depense");
		oFichier11.setAlias("Depense");
		oFrom9.ajouterElement(oFichier11);

		Requete requete = new Requete(1);
		requete.ajouterClause( oSelect1 );
		requete.ajouterClause( oFrom9 );

		// The WHERE root is the member link AND the filter group. Unlike the caisse query, the
		// date range comes before the dahira test, as in the source text.
		Expression oExpression12 = new Expression(24, "AND", "Membre.IDMembre = Depense.IDMembre\r\n	AND\r\n	(\r\n		Depense.DAte_Depense BETWEEN {debutt} AND {Fins}\r\n		AND	Depense.IDDahira = {idaha}\r\n	)");
		// This equality turns the comma join into one row per expense with its member. Without it,
		// every member would be paired with every expense.
		Expression oExpression13 = new Expression(9, "=", "Membre.IDMembre = Depense.IDMembre");
		Rubrique oRubrique14 = new Rubrique();
		oRubrique14.setNom("Membre.IDMembre");
 		oRubrique14.setAlias("IDMembre");
		oRubrique14.setNomFichier("Membre");
		oRubrique14.setAliasFichier("Membre");
		oExpression13.ajouterElement(oRubrique14);

		Rubrique oRubrique15 = new Rubrique();
		oRubrique15.setNom("Depense.IDMembre");
 		oRubrique15.setAlias("IDMembre");
		oRubrique15.setNomFichier("Depense");
		oRubrique15.setAliasFichier("Depense");
		oExpression13.ajouterElement(oRubrique15);

		oExpression12.ajouterElement(oExpression13);

		// The two filters nest as (date BETWEEN debutt AND Fins) AND IDDahira = idaha.
		Expression oExpression16 = new Expression(24, "AND", "Depense.DAte_Depense BETWEEN {debutt} AND {Fins}\r\n		AND	Depense.IDDahira = {idaha}");
		// Elements go in as column, lower bound, upper bound. BETWEEN is inclusive, so expenses
		// dated on debutt or on Fins are included.
		Expression oExpression17 = new Expression(23, "BETWEEN", "Depense.DAte_Depense BETWEEN {debutt} AND {Fins}");
		Rubrique oRubrique18 = new Rubrique();
		oRubrique18.setNom("Depense.DAte_Depense");
 		oRubrique18.setAlias("DAte_Depense");
		oRubrique18.setNomFichier("Depense");
		oRubrique18.setAliasFichier("Depense");
		oExpression17.ajouterElement(oRubrique18);

		Parametre oParametre19 = new Parametre();
		oParametre19.setNom("debutt");
		Parametre oParametre20 = new Parametre();
		oParametre20.setNom("Fins");
		oExpression17.ajouterElement(oParametre19);

		oExpression17.ajouterElement(oParametre20);
		// "0" for NOT_BETWEEN matches the plain BETWEEN in the source text.
		oExpression17.ajouterOption(EWDOptionRequete.NOT_BETWEEN, "0");
		oExpression16.ajouterElement(oExpression17);

		Expression oExpression21 = new Expression(9, "=", "Depense.IDDahira = {idaha}");
		Rubrique oRubrique22 = new Rubrique();
		oRubrique22.setNom("Depense.IDDahira");
 		oRubrique22.setAlias("IDDahira");
		oRubrique22.setNomFichier("Depense");
		oRubrique22.setAliasFichier("Depense");
		oExpression21.ajouterElement(oRubrique22);

		// The value is bound at run time by the name "idaha", which must match the placeholder.
		Parametre oParametre23 = new Parametre();
		oParametre23.setNom("idaha");
		oExpression21.ajouterElement(oParametre23);

		oExpression16.ajouterElement(oExpression21);

		oExpression12.ajouterElement(oExpression16);

		Where oWhere24 = new Where();
		oWhere24.ajouterElement(oExpression12);
		requete.ajouterClause(oWhere24);
		// Limit is added with zero type, count and offset, and the SQL text has no row limit.
		Limit oLimit25 = new Limit();
		oLimit25.setType(0);
		oLimit25.setNbEnregs(0);
		oLimit25.setOffset(0);
		requete.ajouterClause(oLimit25);
		return requete;
	}

	/**
	 * Index 0 gives Membre, 1 gives Depense, and any other index returns null.
	 */
	public String getNomFichier(int idx)
	{
		String sNom = null;
		switch(idx)
		{
		case 0: 
			sNom = "Membre";
			break;
		case 1: 
			sNom = "Depense";
			break;
		}
		return sNom;
	}

	/**
	 * Aliases equal the file names, so the same mapping as getNomFichier applies.
	 */
	public String getAliasFichier(int idx)
	{
		String sNom = null;
		switch(idx)
		{
		case 0: 
			sNom = "Membre";
			break;
		case 1: 
			sNom = "Depense";
			break;
		}
		return sNom;
	}

}
