/*
 * Describes one parameterised query to the query engine: expense rows for one dahira and one
 * caisse within a date range, each joined to the member who made it. getCodeSQLOriginal gives the
 * query as SQL text, and initArbre builds the same query again as a tree of Select, From, Where
 * and Limit clauses. The two must stay in step: columns, aliases and parameter names are written
 * in both places. getNomFichier and getAliasFichier map the index of each file in the From clause
 * to its name, so the order Membre then Depense is shared by the From tree and both lookups.
 */
package com.fendenex.dahira_mouride.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRRe_depense_caisse extends WDDescRequeteWDR
{
	public String getNomLogique()
	{
		return "Re_depense_caisse";
	}

	public String getCodeSQLOriginal()
	{
		// Parameters appear as {name#n}, with n counting them in order of use (Dahiraa 0, caissss
		// 1, debutt 2, fins 3). The tree below refers to them by name only, so renaming one means
		// editing the Parametre names too.
		return " SELECT  Depense.IDDepense AS IDDepense,	 Depense.Motif_Depense AS Motif_Depense,	 Depense.DAte_Depense AS DAte_Depense,	 Depense.Heure_Depense AS Heure_Depense,	 Depense.MOntant_D\u00e9pens\u00e9 AS MOntant_D\u00e9pens\u00e9,	 Membre.Prenom+' '+Membre.Nom AS Membress  FROM  Membre,	 Depense  WHERE   Membre.IDMembre = Depense.IDMembre  AND  ( Depense.IDDahira = {Dahiraa#0} AND	Depense.IDCaisse = {caissss#1} AND	Depense.DAte_Depense BETWEEN {debutt#2} AND {fins#3} )";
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

		// Motif_Depense
		Rubrique oRubrique2 = new Rubrique();
		oRubrique2.setNom("Motif_Depense");
 		oRubrique2.setAlias("Motif_Depense");
		oRubrique2.setNomFichier("Depense");
		oRubrique2.setAliasFichier("Depense");
		oSelect1.ajouterElement(oRubrique2);

		// DAte_Depense
		Rubrique oRubrique3 = new Rubrique();
		oRubrique3.setNom("DAte_Depense");
 		oRubrique3.setAlias("DAte_Depense");
		oRubrique3.setNomFichier("Depense");
		oRubrique3.setAliasFichier("Depense");
		oSelect1.ajouterElement(oRubrique3);

		// Heure_Depense
		Rubrique oRubrique4 = new Rubrique();
		oRubrique4.setNom("Heure_Depense");
 		oRubrique4.setAlias("Heure_Depense");
		oRubrique4.setNomFichier("Depense");
		oRubrique4.setAliasFichier("Depense");
		oSelect1.ajouterElement(oRubrique4);

		// MOntant_Dépensé
		Rubrique oRubrique5 = new Rubrique();
		oRubrique5.setNom("MOntant_Dépensé");
 		oRubrique5.setAlias("MOntant_Dépensé");
		oRubrique5.setNomFichier("Depense");
		oRubrique5.setAliasFichier("Depense");
		oSelect1.ajouterElement(oRubrique5);

		// Membress
		Expression oExpression6 = new Expression(0, "+", "Membre.Prenom+' '+Membre.Nom");
		Expression oExpression7 = new Expression(0, "+", "Membre.Prenom+' '");
		Rubrique oRubrique8 = new Rubrique();
		oRubrique8.setNom("Membre.Prenom");
 		oRubrique8.setAlias("Prenom");
		oRubrique8.setNomFichier("Membre");
		oRubrique8.setAliasFichier("Membre");
		oExpression7.ajouterElement(oRubrique8);

		Literal oLiteral9 = new Literal();
		oLiteral9.setValeur(" ");
		oLiteral9.setTypeWL(16);
		oExpression7.ajouterElement(oLiteral9);

		oExpression6.ajouterElement(oExpression7);
		Rubrique oRubrique10 = new Rubrique();
		oRubrique10.setNom("Membre.Nom");
 		oRubrique10.setAlias("Nom");
		oRubrique10.setNomFichier("Membre");
		oRubrique10.setAliasFichier("Membre");
		oExpression6.ajouterElement(oRubrique10);

		// The alias goes on the outer expression only, because that node yields the finished
		// column.
		oExpression6.setAlias("Membress");

		oSelect1.ajouterElement(oExpression6);

		// Membre is added first and Depense second, which fixes them as indexes 0 and 1 in
		// getNomFichier and getAliasFichier.
		From oFrom11 = new From();
		Fichier oFichier12 = new Fichier();
		oFichier12.setNom("Membre");
		oFichier12.setAlias("Membre");
		oFrom11.ajouterElement(oFichier12);
		Fichier oFichier13 = new Fichier();
		oFichier13.setNom("Depense");
		oFichier13.setAlias("Depense");
		oFrom11.ajouterElement(oFichier13);

		Requete requete = new Requete(1);
		requete.ajouterClause( oSelect1 );
		requete.ajouterClause( oFrom11 );

		// The WHERE root joins the member-to-expense link and the bracketed filter group with AND.
		// Each Expression carries an operator code, its operator text and the source snippet it
		// stands for.
		Expression oExpression14 = new Expression(24, "AND", "Membre.IDMembre = Depense.IDMembre\r\n	AND\r\n	(\r\n		Depense.IDDahira = {Dahiraa}\r\n		AND	Depense.IDCaisse = {caissss}\r\n		AND	Depense.DAte_Depense BETWEEN {debutt} AND {fins}\r\n	)");
		// Without this equality, the comma-separated From would pair every member with every
		// expense. With it, each expense row is kept only with its own member.
		Expression oExpression15 = new Expression(9, "=", "Membre.IDMembre = Depense.IDMembre");
		Rubrique oRubrique16 = new Rubrique();
		oRubrique16.setNom("Membre.IDMembre");
 		oRubrique16.setAlias("IDMembre");
		oRubrique16.setNomFichier("Membre");
		oRubrique16.setAliasFichier("Membre");
		oExpression15.ajouterElement(oRubrique16);

		Rubrique oRubrique17 = new Rubrique();
		oRubrique17.setNom("Depense.IDMembre");
 		oRubrique17.setAlias("IDMembre");
		oRubrique17.setNomFichier("Depense");
		oRubrique17.setAliasFichier("Depense");
		oExpression15.ajouterElement(oRubrique17);

		oExpression14.ajouterElement(oExpression15);

		// AND is binary here, so the three filters nest as ((IDDahira = Dahiraa AND IDCaisse =
		// caissss) AND date BETWEEN), grouping left to right like the source text.
		Expression oExpression18 = new Expression(24, "AND", "Depense.IDDahira = {Dahiraa}\r\n		AND	Depense.IDCaisse = {caissss}\r\n		AND	Depense.DAte_Depense BETWEEN {debutt} AND {fins}");
		Expression oExpression19 = new Expression(24, "AND", "Depense.IDDahira = {Dahiraa}\r\n		AND	Depense.IDCaisse = {caissss}");
		Expression oExpression20 = new Expression(9, "=", "Depense.IDDahira = {Dahiraa}");
		Rubrique oRubrique21 = new Rubrique();
		oRubrique21.setNom("Depense.IDDahira");
 		oRubrique21.setAlias("IDDahira");
		oRubrique21.setNomFichier("Depense");
		oRubrique21.setAliasFichier("Depense");
		oExpression20.ajouterElement(oRubrique21);

		// A Parametre holds only a name, and its value is bound by that name when the query runs.
		// The name must match the placeholder text "Dahiraa" exactly.
		Parametre oParametre22 = new Parametre();
		oParametre22.setNom("Dahiraa");
		oExpression20.ajouterElement(oParametre22);

		oExpression19.ajouterElement(oExpression20);

		Expression oExpression23 = new Expression(9, "=", "Depense.IDCaisse = {caissss}");
		Rubrique oRubrique24 = new Rubrique();
		oRubrique24.setNom("Depense.IDCaisse");
 		oRubrique24.setAlias("IDCaisse");
		oRubrique24.setNomFichier("Depense");
		oRubrique24.setAliasFichier("Depense");
		oExpression23.ajouterElement(oRubrique24);

		Parametre oParametre25 = new Parametre();
		oParametre25.setNom("caissss");
		oExpression23.ajouterElement(oParametre25);

		oExpression19.ajouterElement(oExpression23);

		oExpression18.ajouterElement(oExpression19);

		// Elements are added as column, lower bound, upper bound, and that order decides which
		// parameter is the start of the range. SQL BETWEEN includes both bounds, so expenses dated
		// on debutt or on fins are returned.
		Expression oExpression26 = new Expression(23, "BETWEEN", "Depense.DAte_Depense BETWEEN {debutt} AND {fins}");
		Rubrique oRubrique27 = new Rubrique();
		oRubrique27.setNom("Depense.DAte_Depense");
 		oRubrique27.setAlias("DAte_Depense");
		oRubrique27.setNomFichier("Depense");
		oRubrique27.setAliasFichier("Depense");
		oExpression26.ajouterElement(oRubrique27);

		Parametre oParametre28 = new Parametre();
		oParametre28.setNom("debutt");
		Parametre oParametre29 = new Parametre();
		oParametre29.setNom("fins");
		oExpression26.ajouterElement(oParametre28);

		oExpression26.ajouterElement(oParametre29);
		// The NOT_BETWEEN option is given "0", in line with the source text, which has no NOT.
		oExpression26.ajouterOption(EWDOptionRequete.NOT_BETWEEN, "0");
		oExpression18.ajouterElement(oExpression26);

		oExpression14.ajouterElement(oExpression18);

		Where oWhere30 = new Where();
		oWhere30.ajouterElement(oExpression14);
		requete.ajouterClause(oWhere30);
		// The Limit clause is added with zero for its type, record count and offset, while the SQL
		// text itself has no row limit.
		Limit oLimit31 = new Limit();
		oLimit31.setType(0);
		oLimit31.setNbEnregs(0);
		oLimit31.setOffset(0);
		requete.ajouterClause(oLimit31);
		return requete;
	}

	/**
	 * Maps a From index to its file name: 0 gives Membre, 1 gives Depense, and any other index
	 * falls through the switch and returns null.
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
	 * Returns the same names as getNomFichier, because each file in the From clause is aliased to
	 * its own name.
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
