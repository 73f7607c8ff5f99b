/*
 * Builds a query over the Poste, Membre and Dahira files and returns it in two forms: a parsed
 * tree and its SQL text. The query joins each member to its dahira and post and selects member and
 * dahira columns plus a COUNT(*). Only rows matching the log, pass and Param1 parameters are kept,
 * and the rows are grouped by every other selected column. initArbre assembles the tree from
 * Select, From, Where, GroupBy and Limit clauses. getNomFichier and getAliasFichier resolve file
 * indexes in the From order, and getCodeSQLOriginal gives the same query as text with numbered
 * parameters.
 */
package com.fendenex.dahira_mouride.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Subclass of WDDescRequeteWDR whose overrides each describe one aspect of the single query
 * "Req_identification_compte"; it holds no fields, so every call rebuilds or returns constant
 * data.
 */
public class GWDRReq_identification_compte extends WDDescRequeteWDR
{
	@Override
	public String getNomLogique() {
		return "Req_identification_compte";
	}

	/**
	 * Builds the tree bottom-up: column and parameter leaves go into equality nodes, those into
	 * AND nodes, and AND nodes into one root condition. The locals rubrique, expression and
	 * parametre are reused for each new node, so each node must be attached with ajouterElement
	 * before its variable is reassigned.
	 */
	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		Select select = new Select();
		select.setType(1);

		Rubrique rubrique;

		// Each Rubrique gives a bare column name with its file and aliases. The order of
		// ajouterElement calls sets the result column order, which matches the SELECT list in
		// getCodeSQLOriginal.
		rubrique = new Rubrique();
		rubrique.setNom("IDMembre");
		rubrique.setAlias("IDMembre");
		rubrique.setNomFichier("Membre");
		rubrique.setAliasFichier("Membre");
		select.ajouterElement(rubrique);

		rubrique = new Rubrique();
		rubrique.setNom("IDPoste");
		rubrique.setAlias("IDPoste");
		rubrique.setNomFichier("Membre");
		rubrique.setAliasFichier("Membre");
		select.ajouterElement(rubrique);

		// IDPoste exists in both Membre and Poste, so the Poste copy gets the alias IDPoste_Po to
		// keep result column names distinct.
		rubrique = new Rubrique();
		rubrique.setNom("IDPoste");
		rubrique.setAlias("IDPoste_Po");
		rubrique.setNomFichier("Poste");
		rubrique.setAliasFichier("Poste");
		select.ajouterElement(rubrique);

		rubrique = new Rubrique();
		rubrique.setNom("Poste");
		rubrique.setAlias("Poste");
		rubrique.setNomFichier("Poste");
		rubrique.setAliasFichier("Poste");
		select.ajouterElement(rubrique);

		rubrique = new Rubrique();
		rubrique.setNom("Prenom");
		rubrique.setAlias("Prenom");
		rubrique.setNomFichier("Membre");
		rubrique.setAliasFichier("Membre");
		select.ajouterElement(rubrique);

		rubrique = new Rubrique();
		rubrique.setNom("Nom");
		rubrique.setAlias("Nom");
		rubrique.setNomFichier("Membre");
		rubrique.setAliasFichier("Membre");
		select.ajouterElement(rubrique);

		rubrique = new Rubrique();
		rubrique.setNom("Téléphone");
		rubrique.setAlias("Téléphone");
		rubrique.setNomFichier("Membre");
		rubrique.setAliasFichier("Membre");
		select.ajouterElement(rubrique);

		rubrique = new Rubrique();
		rubrique.setNom("login");
		rubrique.setAlias("login");
		rubrique.setNomFichier("Membre");
		rubrique.setAliasFichier("Membre");
		select.ajouterElement(rubrique);

		rubrique = new Rubrique();
		rubrique.setNom("Passe");
		rubrique.setAlias("Passe");
		rubrique.setNomFichier("Membre");
		rubrique.setAliasFichier("Membre");
		select.ajouterElement(rubrique);

		rubrique = new Rubrique();
		rubrique.setNom("IDDahira");
		rubrique.setAlias("IDDahira");
		rubrique.setNomFichier("Dahira");
		rubrique.setAliasFichier("Dahira");
		select.ajouterElement(rubrique);

		rubrique = new Rubrique();
		rubrique.setNom("Nom_Dahira");
		rubrique.setAlias("Nom_Dahira");
		rubrique.setNomFichier("Dahira");
		rubrique.setAliasFichier("Dahira");
		select.ajouterElement(rubrique);

		// Téléphone also exists in Membre, so the Dahira copy is aliased Téléphone_Da for the same
		// reason.
		rubrique = new Rubrique();
		rubrique.setNom("Téléphone");
		rubrique.setAlias("Téléphone_Da");
		rubrique.setNomFichier("Dahira");
		rubrique.setAliasFichier("Dahira");
		select.ajouterElement(rubrique);

		rubrique = new Rubrique();
		rubrique.setNom("Siège");
		rubrique.setAlias("Siège");
		rubrique.setNomFichier("Dahira");
		rubrique.setAliasFichier("Dahira");
		select.ajouterElement(rubrique);

		rubrique = new Rubrique();
		rubrique.setNom("Etat");
		rubrique.setAlias("Etat");
		rubrique.setNomFichier("Dahira");
		rubrique.setAliasFichier("Dahira");
		select.ajouterElement(rubrique);

		rubrique = new Rubrique();
		rubrique.setNom("Nombre_Membre");
		rubrique.setAlias("Nombre_Membre");
		rubrique.setNomFichier("Dahira");
		rubrique.setAliasFichier("Dahira");
		select.ajouterElement(rubrique);

		rubrique = new Rubrique();
		rubrique.setNom("Prend_Photo");
		rubrique.setAlias("Prend_Photo");
		rubrique.setNomFichier("Dahira");
		rubrique.setAliasFichier("Dahira");
		select.ajouterElement(rubrique);

		Expression expression;

		// COUNT(*) is the only aggregate column, which is why every other selected column is
		// repeated in the GroupBy below. A group made of n joined rows reports Comptage_1 = n.
		expression = new Expression(31,
				"COUNT", "COUNT(*)");
		expression.ajouterOption(EWDOptionRequete.SELECT, "1");
		expression.setAlias("Comptage_1");
		select.ajouterElement(expression);

		// Code_Membre comes after the count, making it the last result column; the GroupBy also
		// ends with it.
		rubrique = new Rubrique();
		rubrique.setNom("Code_Membre");
		rubrique.setAlias("Code_Membre");
		rubrique.setNomFichier("Dahira");
		rubrique.setAliasFichier("Dahira");
		select.ajouterElement(rubrique);

		From from = new From();

		Fichier fichier;

		// The files are added as Poste, Membre, Dahira, giving them indexes 0, 1 and 2, which is
		// the order getNomFichier and getAliasFichier answer for.
		fichier = new Fichier();
		fichier.setNom("Poste");
		fichier.setAlias("Poste");
		from.ajouterElement(fichier);

		fichier = new Fichier();
		fichier.setNom("Membre");
		fichier.setAlias("Membre");
		from.ajouterElement(fichier);

		fichier = new Fichier();
		fichier.setNom("Dahira");
		fichier.setAlias("Dahira");
		from.ajouterElement(fichier);

		Requete requete = new Requete(1);
		requete.ajouterClause(select);
		requete.ajouterClause(from);

		Expression expression_1;

		// Root of the WHERE condition, carrying the full condition text. Its two children,
		// attached at the end of the join part and of the parameter part, are the join equalities
		// and the three parameter tests, combined with AND.
		expression_1 = new Expression(24, "AND",
				"Dahira.IDDahira = Membre.IDDahira\r\n	AND		Poste.IDPoste = Membre.IDPoste\r\n	AND\r\n	(\r\n		Membre.login = {log}\r\n		AND	Membre.Passe = {pass}\r\n		AND	Dahira.Code_Membre = {Param1}\r\n	)");

		// Join part: the two equalities below tie Membre.IDDahira to Dahira and Membre.IDPoste to
		// Poste, so the three-file FROM yields only matching combinations instead of every
		// pairing.
		expression = new Expression(24, "AND",
				"Dahira.IDDahira = Membre.IDDahira\r\n	AND		Poste.IDPoste = Membre.IDPoste");

		Expression expression_2;

		expression_2 = new Expression(9, "=",
				"Dahira.IDDahira = Membre.IDDahira");

		// Inside conditions the column name is written fully qualified, such as "Dahira.IDDahira",
		// while the Select leaves use the bare name plus setNomFichier.
		rubrique = new Rubrique();
		rubrique.setNom("Dahira.IDDahira");
		rubrique.setAlias("IDDahira");
		rubrique.setNomFichier("Dahira");
		rubrique.setAliasFichier("Dahira");
		expression_2.ajouterElement(rubrique);

		rubrique = new Rubrique();
		rubrique.setNom("Membre.IDDahira");
		rubrique.setAlias("IDDahira");
		rubrique.setNomFichier("Membre");
		rubrique.setAliasFichier("Membre");
		expression_2.ajouterElement(rubrique);

		expression.ajouterElement(expression_2);

		Expression expression_3;

		expression_3 = new Expression(9, "=",
				"Poste.IDPoste = Membre.IDPoste");

		rubrique = new Rubrique();
		rubrique.setNom("Poste.IDPoste");
		rubrique.setAlias("IDPoste");
		rubrique.setNomFichier("Poste");
		rubrique.setAliasFichier("Poste");
		expression_3.ajouterElement(rubrique);

		rubrique = new Rubrique();
		rubrique.setNom("Membre.IDPoste");
		rubrique.setAlias("IDPoste");
		rubrique.setNomFichier("Membre");
		rubrique.setAliasFichier("Membre");
		expression_3.ajouterElement(rubrique);

		expression.ajouterElement(expression_3);

		expression_1.ajouterElement(expression);

		// Reassigned only after the join node was attached to expression_1. This node nests the
		// login and password tests in expression_4 and then adds the Code_Membre test, so all
		// three must hold for a row to pass.
		expression = new Expression(24, "AND",
				"Membre.login = {log}\r\n		AND	Membre.Passe = {pass}\r\n		AND	Dahira.Code_Membre = {Param1}");

		Expression expression_4;

		expression_4 = new Expression(24, "AND",
				"Membre.login = {log}\r\n		AND	Membre.Passe = {pass}");

		Expression expression_5;

		expression_5 = new Expression(9, "=",
				"Membre.login = {log}");

		rubrique = new Rubrique();
		rubrique.setNom("Membre.login");
		rubrique.setAlias("login");
		rubrique.setNomFichier("Membre");
		rubrique.setAliasFichier("Membre");
		expression_5.ajouterElement(rubrique);

		Parametre parametre;

		// The Parametre name "log" matches the {log} placeholder in the expression text. In
		// getCodeSQLOriginal the placeholders are numbered by order of appearance: log#0, pass#1,
		// Param1#2.
		parametre = new Parametre();
		parametre.setNom("log");
		expression_5.ajouterElement(parametre);

		expression_4.ajouterElement(expression_5);

		Expression expression_6;

		expression_6 = new Expression(9, "=",
				"Membre.Passe = {pass}");

		rubrique = new Rubrique();
		rubrique.setNom("Membre.Passe");
		rubrique.setAlias("Passe");
		rubrique.setNomFichier("Membre");
		rubrique.setAliasFichier("Membre");
		expression_6.ajouterElement(rubrique);

		parametre = new Parametre();
		parametre.setNom("pass");
		expression_6.ajouterElement(parametre);

		expression_4.ajouterElement(expression_6);

		expression.ajouterElement(expression_4);

		Expression expression_7;

		expression_7 = new Expression(9, "=",
				"Dahira.Code_Membre = {Param1}");

		rubrique = new Rubrique();
		rubrique.setNom("Dahira.Code_Membre");
		rubrique.setAlias("Code_Membre");
		rubrique.setNomFichier("Dahira");
		rubrique.setAliasFichier("Dahira");
		expression_7.ajouterElement(rubrique);

		// Param1 is compared to Dahira.Code_Membre, not a Membre column, so a member is matched
		// only together with a dahira whose code equals this value.
		parametre = new Parametre();
		parametre.setNom("Param1");
		expression_7.ajouterElement(parametre);

		expression.ajouterElement(expression_7);

		expression_1.ajouterElement(expression);

		// The Where clause holds just the root expression; everything else hangs beneath it.
		Where where = new Where();
		where.ajouterElement(expression_1);
		requete.ajouterClause(where);

		// Lists the 17 non-aggregate Select columns in the same order with the same aliases, as
		// standard SQL requires beside COUNT(*). A column added to the Select without being added
		// here would leave the query mixing grouped and ungrouped values.
		GroupBy groupby = new GroupBy();

		rubrique = new Rubrique();
		rubrique.setNom("IDMembre");
		rubrique.setAlias("IDMembre");
		rubrique.setNomFichier("Membre");
		rubrique.setAliasFichier("Membre");
		groupby.ajouterElement(rubrique);

		rubrique = new Rubrique();
		rubrique.setNom("IDPoste");
		rubrique.setAlias("IDPoste");
		rubrique.setNomFichier("Membre");
		rubrique.setAliasFichier("Membre");
		groupby.ajouterElement(rubrique);

		rubrique = new Rubrique();
		rubrique.setNom("IDPoste");
		rubrique.setAlias("IDPoste_Po");
		rubrique.setNomFichier("Poste");
		rubrique.setAliasFichier("Poste");
		groupby.ajouterElement(rubrique);

		rubrique = new Rubrique();
		rubrique.setNom("Poste");
		rubrique.setAlias("Poste");
		rubrique.setNomFichier("Poste");
		rubrique.setAliasFichier("Poste");
		groupby.ajouterElement(rubrique);

		rubrique = new Rubrique();
		rubrique.setNom("Prenom");
		rubrique.setAlias("Prenom");
		rubrique.setNomFichier("Membre");
		rubrique.setAliasFichier("Membre");
		groupby.ajouterElement(rubrique);

		rubrique = new Rubrique();
		rubrique.setNom("Nom");
		rubrique.setAlias("Nom");
		rubrique.setNomFichier("Membre");
		rubrique.setAliasFichier("Membre");
		groupby.ajouterElement(rubrique);

		rubrique = new Rubrique();
		rubrique.setNom("Téléphone");
		rubrique.setAlias("Téléphone");
		rubrique.setNomFichier("Membre");
		rubrique.setAliasFichier("Membre");
		groupby.ajouterElement(rubrique);

		rubrique = new Rubrique();
		rubrique.setNom("login");
		rubrique.setAlias("login");
		rubrique.setNomFichier("Membre");
		rubrique.setAliasFichier("Membre");
		groupby.ajouterElement(rubrique);

		rubrique = new Rubrique();
		rubrique.setNom("Passe");
		rubrique.setAlias("Passe");
		rubrique.setNomFichier("Membre");
		rubrique.setAliasFichier("Membre");
		groupby.ajouterElement(rubrique);

		rubrique = new Rubrique();
		rubrique.setNom("IDDahira");
		rubrique.setAlias("IDDahira");
		rubrique.setNomFichier("Dahira");
		rubrique.setAliasFichier("Dahira");
		groupby.ajouterElement(rubrique);

		rubrique = new Rubrique();
		rubrique.setNom("Nom_Dahira");
		rubrique.setAlias("Nom_Dahira");
		rubrique.setNomFichier("Dahira");
		rubrique.setAliasFichier("Dahira");
		groupby.ajouterElement(rubrique);

		rubrique = new Rubrique();
		rubrique.setNom("Téléphone");
		rubrique.setAlias("Téléphone_Da");
		rubrique.setNomFichier("Dahira");
		rubrique.setAliasFichier("Dahira");
		groupby.ajouterElement(rubrique);

		rubrique = new Rubrique();
		rubrique.setNom("Siège");
		rubrique.setAlias("Siège");
		rubrique.setNomFichier("Dahira");
		rubrique.setAliasFichier("Dahira");
		groupby.ajouterElement(rubrique);

		rubrique = new Rubrique();
		rubrique.setNom("Etat");
		rubrique.setAlias("Etat");
		rubrique.setNomFichier("Dahira");
		rubrique.setAliasFichier("Dahira");
		groupby.ajouterElement(rubrique);

		rubrique = new Rubrique();
		rubrique.setNom("Nombre_Membre");
		rubrique.setAlias("Nombre_Membre");
		rubrique.setNomFichier("Dahira");
		rubrique.setAliasFichier("Dahira");
		groupby.ajouterElement(rubrique);

		rubrique = new Rubrique();
		rubrique.setNom("Prend_Photo");
		rubrique.setAlias("Prend_Photo");
		rubrique.setNomFichier("Dahira");
		rubrique.setAliasFichier("Dahira");
		groupby.ajouterElement(rubrique);

		rubrique = new Rubrique();
		rubrique.setNom("Code_Membre");
		rubrique.setAlias("Code_Membre");
		rubrique.setNomFichier("Dahira");
		rubrique.setAliasFichier("Dahira");
		groupby.ajouterElement(rubrique);

		requete.ajouterClause(groupby);

		// A Limit clause with its type, record count and offset all set to 0 is added last, after
		// the GroupBy, following the clause order of the text query.
		Limit limit = new Limit();
		limit.setType(0);
		limit.setNbEnregs(0);
		limit.setOffset(0);
		requete.ajouterClause(limit);

		return requete;
	}

	/**
	 * Maps a From index to its file name: 0 Poste, 1 Membre, 2 Dahira. Any other index, including
	 * a negative one, falls through to null.
	 */
	@Override
	public String getNomFichier(int argIndex) {
		switch (argIndex) {
			case 0:
				return "Poste";
			case 1:
				return "Membre";
			case 2:
				return "Dahira";
		}
		return null;
	}

	/**
	 * Returns the same strings as getNomFichier, because each file in the From clause uses its own
	 * name as alias.
	 */
	@Override
	public String getAliasFichier(int argIndex) {
		switch (argIndex) {
			case 0:
				return "Poste";
			case 1:
				return "Membre";
			case 2:
				return "Dahira";
		}
		return null;
	}

	/**
	 * Text form of the tree built by initArbre, with the same columns, files, conditions and
	 * grouping in the same order. A change to one therefore needs the matching change in the
	 * other. Placeholders here carry #index suffixes, unlike the plain {log} forms inside the
	 * Expression texts.
	 */
	@Override
	public String getCodeSQLOriginal() {
		return " SELECT  Membre.IDMembre AS IDMembre,	 Membre.IDPoste AS IDPoste,	 Poste.IDPoste AS IDPoste_Po,	 Poste.Poste AS Poste,	 Membre.Prenom AS Prenom,	 Membre.Nom AS Nom,	 Membre.Téléphone AS Téléphone,	 Membre.login AS login,	 Membre.Passe AS Passe,	 Dahira.IDDahira AS IDDahira,	 Dahira.Nom_Dahira AS Nom_Dahira,	 Dahira.Téléphone AS Téléphone_Da,	 Dahira.Siège AS Siège,	 Dahira.Etat AS Etat,	 Dahira.Nombre_Membre AS Nombre_Membre,	 Dahira.Prend_Photo AS Prend_Photo,	 COUNT(*) AS Comptage_1,	 Dahira.Code_Membre AS Code_Membre  FROM  Poste,	 Membre,	 Dahira  WHERE   Dahira.IDDahira = Membre.IDDahira AND  Poste.IDPoste = Membre.IDPoste  AND  ( Membre.login = {log#0} AND	Membre.Passe = {pass#1} AND	Dahira.Code_Membre = {Param1#2} )  GROUP BY  Membre.IDMembre,	 Membre.IDPoste,	 Poste.IDPoste,	 Poste.Poste,	 Membre.Prenom,	 Membre.Nom,	 Membre.Téléphone,	 Membre.login,	 Membre.Passe,	 Dahira.IDDahira,	 Dahira.Nom_Dahira,	 Dahira.Téléphone,	 Dahira.Siège,	 Dahira.Etat,	 Dahira.Nombre_Membre,	 Dahira.Prend_Photo,	 Dahira.Code_Membre";
	}
}
