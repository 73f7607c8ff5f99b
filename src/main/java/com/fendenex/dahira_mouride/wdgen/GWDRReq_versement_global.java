/*
 * Describes to the query engine a report of payments for one dahira over a date range, with the
 * payer's full name and the cash box name. getCodeSQLOriginal gives the SQL text, and initArbre
 * builds the same query as a tree of SELECT, FROM, WHERE and LIMIT clauses. getNomFichier and
 * getAliasFichier map positions 0 to 2 to the three tables, in the order that FROM lists them. The
 * SQL text and the tree must be changed together so that they keep describing the same query.
 */
package com.fendenex.dahira_mouride.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRReq_versement_global extends WDDescRequeteWDR {
	@Override
	public String getNomLogique() {
		return "Req_versement_global";
	}

	@Override
	public String getCodeSQLOriginal() {
		// The SQL numbers its three parameters darhi, deb and finn with #0 to #2, while the tree
		// below names them without the suffix. The Membres column is built by joining Prenom, a
		// space and Nom with +.
		return " SELECT  Membre.Prenom+' '+Membre.Nom AS Membres,	 Versement.Montant_Versé AS Montant_Versé,	 Versement.Date_Versement AS Date_Versement,	 Caisse.Nom_Caisse AS Nom_Caisse,	 Membre.IDMembre AS IDMembre,	 Versement.IDDahira AS IDDahira  FROM  Membre,	 Versement,	 Caisse  WHERE   Caisse.IDCaisse = Versement.IDCaisse AND  Membre.IDMembre = Versement.IDMembre  AND  ( Versement.IDDahira = {darhi#0} AND	Versement.Date_Versement BETWEEN {deb#1} AND {finn#2} )";
	}

	@Override
	public Requete initArbre() throws WDInvalidSQLException {
		/********** Clause SELECT ****************/
		WDDescRequeteWDR.Select select = new WDDescRequeteWDR.Select();
		select.setType(1);
		// The joined name is nested left to right: an inner expression holds Prenom and the space
		// literal, and this outer one appends Nom, which gives (Prenom+' ')+Nom.
		WDDescRequeteWDR.Expression exp = new WDDescRequeteWDR.Expression(0, "+",
				"Membre.Prenom+' '+Membre.Nom");
		//Expression
		WDDescRequeteWDR.Expression expPrenom = new WDDescRequeteWDR.Expression(0, "+", "Membre.Prenom+' '");
		//Rubrique
		WDDescRequeteWDR.Rubrique ru = new WDDescRequeteWDR.Rubrique();
		ru.setNom("Membre.Prenom");
		ru.setAlias("Prenom");
		ru.setNomFichier("Membre");
		ru.setAliasFichier("Membre");
		expPrenom.ajouterElement(ru);
//Literal
		WDDescRequeteWDR.Literal lit = new WDDescRequeteWDR.Literal();
		lit.setValeur(" ");
		lit.setTypeWL(16);
		expPrenom.ajouterElement(lit);
		exp.ajouterElement(expPrenom);
//Rubrique
		ru = new WDDescRequeteWDR.Rubrique();
		ru.setNom("Membre.Nom");
		ru.setAlias("Nom");
		ru.setNomFichier("Membre");
		ru.setAliasFichier("Membre");
		exp.ajouterElement(ru);
		// The alias is set on the outer expression, so the whole joined value comes out as the
		// single column Membres, as in the SQL.
		exp.setAlias("Membres");
		select.ajouterElement(exp);
//Rubrique
		ru = new WDDescRequeteWDR.Rubrique();
		// These plain columns use the bare column name, and their table is given apart through
		// setNomFichier. The operands in the WHERE tree use qualified names such as
		// Versement.IDCaisse instead.
		ru.setNom("Montant_Versé");
		ru.setAlias("Montant_Versé");
		ru.setNomFichier("Versement");
		ru.setAliasFichier("Versement");
		select.ajouterElement(ru);
//Rubrique
		ru = new WDDescRequeteWDR.Rubrique();
		ru.setNom("Date_Versement");
		ru.setAlias("Date_Versement");
		ru.setNomFichier("Versement");
		ru.setAliasFichier("Versement");
		select.ajouterElement(ru);
//Rubrique
		ru = new WDDescRequeteWDR.Rubrique();
		ru.setNom("Nom_Caisse");
		ru.setAlias("Nom_Caisse");
		ru.setNomFichier("Caisse");
		ru.setAliasFichier("Caisse");
		select.ajouterElement(ru);
//Rubrique
		ru = new WDDescRequeteWDR.Rubrique();
		// IDMembre is taken from Membre. The join makes it equal to Versement.IDMembre on every
		// row that is returned.
		ru.setNom("IDMembre");
		ru.setAlias("IDMembre");
		ru.setNomFichier("Membre");
		ru.setAliasFichier("Membre");
		select.ajouterElement(ru);
//Rubrique
		ru = new WDDescRequeteWDR.Rubrique();
		ru.setNom("IDDahira");
		ru.setAlias("IDDahira");
		ru.setNomFichier("Versement");
		ru.setAliasFichier("Versement");
		select.ajouterElement(ru);
		/********** Clause FROM ****************/
		WDDescRequeteWDR.From from = new WDDescRequeteWDR.From();
		// Tables are added in the order Membre, Versement, Caisse. This order must match indexes
		// 0, 1 and 2 in getNomFichier and getAliasFichier.
		WDDescRequeteWDR.Fichier fic = new WDDescRequeteWDR.Fichier();
		fic.setNom("Membre");
		fic.setAlias("Membre");
		from.ajouterElement(fic);
		fic = new WDDescRequeteWDR.Fichier();
		fic.setNom("Versement");
		fic.setAlias("Versement");
		from.ajouterElement(fic);
		fic = new WDDescRequeteWDR.Fichier();
		fic.setNom("Caisse");
		fic.setAlias("Caisse");
		from.ajouterElement(fic);

		WDDescRequeteWDR.Requete requete = new WDDescRequeteWDR.Requete(1);
		requete.ajouterClause(select);
		requete.ajouterClause(from);

		// The root AND has two children: exp11, which joins the tables through two equalities, and
		// exp111, which holds the dahira filter and the date range. The text keeps the CRLF and
		// tab layout of the SQL.
		WDDescRequeteWDR.Expression exp1 = new WDDescRequeteWDR.Expression(24, "AND",
				"Caisse.IDCaisse = Versement.IDCaisse\r\n\tAND\t\tMembre.IDMembre = Versement.IDMembre\r\n\tAND\r\n\t(\r\n\t\tVersement.IDDahira = {darhi}\r\n\t\tAND\tVersement.Date_Versement BETWEEN {deb} AND {finn}\r\n\t)");
		WDDescRequeteWDR.Expression exp11 = new WDDescRequeteWDR.Expression(24, "AND",
				"Caisse.IDCaisse = Versement.IDCaisse\r\n\tAND\t\tMembre.IDMembre = Versement.IDMembre");
		WDDescRequeteWDR.Expression exp12 = new WDDescRequeteWDR.Expression(9, "=",
				"Caisse.IDCaisse = Versement.IDCaisse");
		WDDescRequeteWDR.Rubrique ru1 = new WDDescRequeteWDR.Rubrique();
		ru1.setNom("Caisse.IDCaisse");
		ru1.setAlias("IDCaisse");
		ru1.setNomFichier("Caisse");
		ru1.setAliasFichier("Caisse");
		exp12.ajouterElement(ru1);
		WDDescRequeteWDR.Rubrique ru2 = new WDDescRequeteWDR.Rubrique();
		ru2.setNom("Versement.IDCaisse");
		ru2.setAlias("IDCaisse");
		ru2.setNomFichier("Versement");
		ru2.setAliasFichier("Versement");
		exp12.ajouterElement(ru2);
		exp11.ajouterElement(exp12);
		WDDescRequeteWDR.Expression exp13 = new WDDescRequeteWDR.Expression(9, "=",
				"Membre.IDMembre = Versement.IDMembre");
		WDDescRequeteWDR.Rubrique ru11 = new WDDescRequeteWDR.Rubrique();
		ru11.setNom("Membre.IDMembre");
		ru11.setAlias("IDMembre");
		ru11.setNomFichier("Membre");
		ru11.setAliasFichier("Membre");
		exp13.ajouterElement(ru11);
		WDDescRequeteWDR.Rubrique ru22 = new WDDescRequeteWDR.Rubrique();
		ru22.setNom("Versement.IDMembre");
		ru22.setAlias("IDMembre");
		ru22.setNomFichier("Versement");
		ru22.setAliasFichier("Versement");
		exp13.ajouterElement(ru22);
		exp11.ajouterElement(exp13);
		exp1.ajouterElement(exp11);
		WDDescRequeteWDR.Expression exp111 = new WDDescRequeteWDR.Expression(24, "AND",
				"Versement.IDDahira = {darhi}\r\n\t\tAND\tVersement.Date_Versement BETWEEN {deb} AND {finn}");
		// The parameter node is named darhi, without the #0 suffix that the SQL text carries.
		WDDescRequeteWDR.Expression exp1111 = new WDDescRequeteWDR.Expression(9, "=",
				"Versement.IDDahira = {darhi}");
		WDDescRequeteWDR.Rubrique ru111 = new WDDescRequeteWDR.Rubrique();
		ru111.setNom("Versement.IDDahira");
		ru111.setAlias("IDDahira");
		ru111.setNomFichier("Versement");
		ru111.setAliasFichier("Versement");
		exp1111.ajouterElement(ru111);
		WDDescRequeteWDR.Parametre pr = new WDDescRequeteWDR.Parametre();
		pr.setNom("darhi");
		exp1111.ajouterElement(pr);
		exp111.ajouterElement(exp1111);
		// Reusing exp1111 is harmless, because the equality node was already attached to exp111
		// just above. The operands go in as column, lower bound deb, then upper bound finn, and
		// swapping the last two would change the range.
		exp1111 = new WDDescRequeteWDR.Expression(23, "BETWEEN",
				"Versement.Date_Versement BETWEEN {deb} AND {finn}");
		ru111 = new WDDescRequeteWDR.Rubrique();
		ru111.setNom("Versement.Date_Versement");
		ru111.setAlias("Date_Versement");
		ru111.setNomFichier("Versement");
		ru111.setAliasFichier("Versement");
		exp1111.ajouterElement(ru111);
		pr = new WDDescRequeteWDR.Parametre();
		pr.setNom("deb");
		exp1111.ajouterElement(pr);
		pr = new WDDescRequeteWDR.Parametre();
		pr.setNom("finn");
		exp1111.ajouterElement(pr);
		// This option is set only on the BETWEEN node, with the value "0".
		exp1111.ajouterOption(EWDOptionRequete.NOT_BETWEEN, "0");
		exp111.ajouterElement(exp1111);
		exp1.ajouterElement(exp111);
		/********** Clause WHERE ****************/
		WDDescRequeteWDR.Where where = new WDDescRequeteWDR.Where();
		where.ajouterElement(exp1);
		requete.ajouterClause(where);
		/********** Clause LIMIT ****************/
		WDDescRequeteWDR.Limit limit = new WDDescRequeteWDR.Limit();
		// LIMIT is added last, with type, record count and offset all zero, the same values that
		// codeMem uses.
		limit.setType(0);
		limit.setNbEnregs(0);
		limit.setOffset(0);
		requete.ajouterClause(limit);
		return requete;
	}

	@Override
	public String getNomFichier(int n) {
		// Any index outside 0 to 2, for example 3 or -1, falls through and returns null.
		switch(n) {
			case 0:
				return "Membre";
			case 1:
				return "Versement";
			case 2:
				return "Caisse";
		}
		return null;
	}

	@Override
	public String getAliasFichier(int n) {
		// The aliases equal the table names, because the FROM clause gives each table its own name
		// as its alias.
		switch(n) {
			case 0:
				return "Membre";
			case 1:
				return "Versement";
			case 2:
				return "Caisse";
		}
		return null;
	}

}
