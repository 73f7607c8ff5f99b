/*
 * Describes a one-column query that looks up Dahira.Code_Membre values equal to a single
 * parameter, Param1. It is useful as a check that a code already exists. getCodeSQLOriginal holds
 * the SQL, and initArbre builds the same query as SELECT, FROM, WHERE and LIMIT clauses. Only
 * table index 0 is defined.
 */
package com.fendenex.dahira_mouride.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRcodeMem extends WDDescRequeteWDR {
	@Override
	public String getNomLogique() {
		return "codeMem";
	}

	@Override
	public String getCodeSQLOriginal() {
		// The parameter appears here as Param1#0, and the tree names it Param1.
		return " SELECT  Dahira.Code_Membre AS Code_Membre  FROM  Dahira  WHERE   Dahira.Code_Membre = {Param1#0}";
	}

	@Override
	public Requete initArbre() throws WDInvalidSQLException {
		/********** Clause SELECT ****************/
		WDDescRequeteWDR.Select select = new WDDescRequeteWDR.Select();
		select.setType(1);
		WDDescRequeteWDR.Rubrique ru = new WDDescRequeteWDR.Rubrique();
		ru.setNom("Code_Membre");
		ru.setAlias("Code_Membre");
		ru.setNomFichier("Dahira");
		ru.setAliasFichier("Dahira");
		select.ajouterElement(ru);
		/********** Clause FROM ****************/
		WDDescRequeteWDR.From from = new WDDescRequeteWDR.From();
		WDDescRequeteWDR.Fichier fic = new WDDescRequeteWDR.Fichier();
		fic.setNom("Dahira");
		fic.setAlias("Dahira");
		from.ajouterElement(fic);

		WDDescRequeteWDR.Requete requete = new WDDescRequeteWDR.Requete(1);
		requete.ajouterClause(select);
		requete.ajouterClause(from);

		// The WHERE clause is one equality with no AND, with the column as its first operand and
		// the parameter as its second.
		WDDescRequeteWDR.Expression exp = new WDDescRequeteWDR.Expression(9, "=",
				"Dahira.Code_Membre = {Param1}");
		ru = new WDDescRequeteWDR.Rubrique();
		ru.setNom("Dahira.Code_Membre");
		ru.setAlias("Code_Membre");
		ru.setNomFichier("Dahira");
		ru.setAliasFichier("Dahira");
		exp.ajouterElement(ru);
		WDDescRequeteWDR.Parametre pr = new WDDescRequeteWDR.Parametre();
		pr.setNom("Param1");
		exp.ajouterElement(pr);
		/********** Clause WHERE ****************/
		WDDescRequeteWDR.Where where = new WDDescRequeteWDR.Where();
		where.ajouterElement(exp);
		requete.ajouterClause(where);
		/********** Clause LIMIT ****************/
		WDDescRequeteWDR.Limit limit = new WDDescRequeteWDR.Limit();
		limit.setType(0);
		limit.setNbEnregs(0);
		limit.setOffset(0);
		requete.ajouterClause(limit);
		return requete;
	}

	@Override
	public String getNomFichier(int n) {
		// Only index 0 maps to Dahira, and any other index returns null.
		switch(n) {
			case 0:
				return "Dahira";
		}
		return null;
	}

	@Override
	public String getAliasFichier(int n) {
		switch(n) {
			case 0:
				return "Dahira";
		}
		return null;
	}

}
