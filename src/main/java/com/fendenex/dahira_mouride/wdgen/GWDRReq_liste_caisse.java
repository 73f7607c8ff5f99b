/*
 * Describes a query that lists the cash boxes (Caisse rows) of one dahira, each joined to the
 * member named as its Responsable, and gives it to the base class in two forms: the raw SQL text
 * and an equivalent node tree built by initArbre. The tree holds a SELECT of eleven plain columns
 * plus one computed column, a FROM over Membre and Caisse, a WHERE combining the join test with
 * the dahira filter, and a LIMIT clause. getNomFichier and getAliasFichier expose the two tables
 * by index in the order the FROM clause lists them. No fields are kept, so every call to initArbre
 * builds a new tree.
 */
package com.fendenex.dahira_mouride.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRReq_liste_caisse extends WDDescRequeteWDR
{
	/**
	 * Logical name of the query, the class name without its GWDR prefix.
	 */
	public String getNomLogique()
	{
		return "Req_liste_caisse";
	}

	/**
	 * SQL text of the query: an implicit comma join whose link and dahira filter both sit in
	 * WHERE; the dahira id appears as the parameter {Param1#0}, while the tree below names it
	 * plain Param1.
	 */
	public String getCodeSQLOriginal()
	{
		return " SELECT  Caisse.IDCaisse AS IDCaisse,\t Caisse.Nom_Caisse AS Nom_Caisse,\t Caisse.Objectif_caisse AS Objectif_caisse,\t Caisse.Montant_Espéré AS Montant_Espéré,\t Caisse.Date_douverture AS Date_douverture,\t Caisse.Date_clocture AS Date_clocture,\t Caisse.Responsable AS Responsable,\t Caisse.Etat_Caisse AS Etat_Caisse,\t Caisse.JourdeRappel AS JourdeRappel,\t Caisse.IDDahira AS IDDahira,\t Membre.IDMembre AS IDMembre,\t Membre.Prenom+' '+Membre.Nom AS responsables  FROM  Membre,\t Caisse  WHERE   Membre.IDMembre = Caisse.Responsable  AND  ( Caisse.IDDahira = {Param1#0} )";
	}

	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
	{
		// Collects the output columns in the same order as the SQL text, so a column added or
		// removed here should be changed in getCodeSQLOriginal too.
		WDDescRequeteWDR.Select select = new WDDescRequeteWDR.Select();
		select.setType(1);
		// Each plain column node carries its column name, its alias, its owning table and that
		// table's alias; here the alias equals the name, so the result column keeps the table
		// column's name.
		WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
		rubrique.setNom("IDCaisse");
		rubrique.setAlias("IDCaisse");
		rubrique.setNomFichier("Caisse");
		rubrique.setAliasFichier("Caisse");
		select.ajouterElement(rubrique);
		WDDescRequeteWDR.Rubrique rubrique2 = new WDDescRequeteWDR.Rubrique();
		rubrique2.setNom("Nom_Caisse");
		rubrique2.setAlias("Nom_Caisse");
		rubrique2.setNomFichier("Caisse");
		rubrique2.setAliasFichier("Caisse");
		select.ajouterElement(rubrique2);
		WDDescRequeteWDR.Rubrique rubrique3 = new WDDescRequeteWDR.Rubrique();
		rubrique3.setNom("Objectif_caisse");
		rubrique3.setAlias("Objectif_caisse");
		rubrique3.setNomFichier("Caisse");
		rubrique3.setAliasFichier("Caisse");
		select.ajouterElement(rubrique3);
		WDDescRequeteWDR.Rubrique rubrique4 = new WDDescRequeteWDR.Rubrique();
		rubrique4.setNom("Montant_Espéré");
		rubrique4.setAlias("Montant_Espéré");
		rubrique4.setNomFichier("Caisse");
		rubrique4.setAliasFichier("Caisse");
		select.ajouterElement(rubrique4);
		WDDescRequeteWDR.Rubrique rubrique5 = new WDDescRequeteWDR.Rubrique();
		rubrique5.setNom("Date_douverture");
		rubrique5.setAlias("Date_douverture");
		rubrique5.setNomFichier("Caisse");
		rubrique5.setAliasFichier("Caisse");
		select.ajouterElement(rubrique5);
		WDDescRequeteWDR.Rubrique rubrique6 = new WDDescRequeteWDR.Rubrique();
		rubrique6.setNom("Date_clocture");
		rubrique6.setAlias("Date_clocture");
		rubrique6.setNomFichier("Caisse");
		rubrique6.setAliasFichier("Caisse");
		select.ajouterElement(rubrique6);
		WDDescRequeteWDR.Rubrique rubrique7 = new WDDescRequeteWDR.Rubrique();
		rubrique7.setNom("Responsable");
		rubrique7.setAlias("Responsable");
		rubrique7.setNomFichier("Caisse");
		rubrique7.setAliasFichier("Caisse");
		select.ajouterElement(rubrique7);
		WDDescRequeteWDR.Rubrique rubrique8 = new WDDescRequeteWDR.Rubrique();
		rubrique8.setNom("Etat_Caisse");
		rubrique8.setAlias("Etat_Caisse");
		rubrique8.setNomFichier("Caisse");
		rubrique8.setAliasFichier("Caisse");
		select.ajouterElement(rubrique8);
		WDDescRequeteWDR.Rubrique rubrique9 = new WDDescRequeteWDR.Rubrique();
		rubrique9.setNom("JourdeRappel");
		rubrique9.setAlias("JourdeRappel");
		rubrique9.setNomFichier("Caisse");
		rubrique9.setAliasFichier("Caisse");
		select.ajouterElement(rubrique9);
		WDDescRequeteWDR.Rubrique rubrique10 = new WDDescRequeteWDR.Rubrique();
		rubrique10.setNom("IDDahira");
		rubrique10.setAlias("IDDahira");
		rubrique10.setNomFichier("Caisse");
		rubrique10.setAliasFichier("Caisse");
		select.ajouterElement(rubrique10);
		// IDMembre is read from Membre, not Caisse; because WHERE requires Membre.IDMembre =
		// Caisse.Responsable, it holds the same value as Responsable on every returned row.
		WDDescRequeteWDR.Rubrique rubrique11 = new WDDescRequeteWDR.Rubrique();
		rubrique11.setNom("IDMembre");
		rubrique11.setAlias("IDMembre");
		rubrique11.setNomFichier("Membre");
		rubrique11.setAliasFichier("Membre");
		select.ajouterElement(rubrique11);
		// Builds Prenom+' '+Nom left-deep: the outer "+" adds Nom to the inner expression (Prenom
		// + ' '), matching left-to-right evaluation; for Prenom "A" and Nom "B" the result is "A
		// B".
		WDDescRequeteWDR.Expression expression = new WDDescRequeteWDR.Expression(0, "+", "Membre.Prenom+' '+Membre.Nom");
		WDDescRequeteWDR.Expression expression2 = new WDDescRequeteWDR.Expression(0, "+", "Membre.Prenom+' '");
		WDDescRequeteWDR.Rubrique rubrique12 = new WDDescRequeteWDR.Rubrique();
		// Inside expressions the column name is qualified with its table, unlike the select-list
		// nodes above, while the alias stays the bare column name.
		rubrique12.setNom("Membre.Prenom");
		rubrique12.setAlias("Prenom");
		rubrique12.setNomFichier("Membre");
		rubrique12.setAliasFichier("Membre");
		expression2.ajouterElement(rubrique12);
		// Single-space literal that separates first name and last name in the concatenation.
		WDDescRequeteWDR.Literal literal = new WDDescRequeteWDR.Literal();
		literal.setValeur(" ");
		literal.setTypeWL(16);
		expression2.ajouterElement(literal);
		expression.ajouterElement(expression2);
		// Reassigning the local only points it at a new node; the Prenom node already added to
		// expression2 is unaffected.
		rubrique12 = new WDDescRequeteWDR.Rubrique();
		rubrique12.setNom("Membre.Nom");
		rubrique12.setAlias("Nom");
		rubrique12.setNomFichier("Membre");
		rubrique12.setAliasFichier("Membre");
		expression.ajouterElement(rubrique12);
		// Names the computed column "responsables", the same alias the SQL text gives it.
		expression.setAlias("responsables");
		select.ajouterElement(expression);
		// Tables are listed Membre then Caisse, the same order as indexes 0 and 1 in getNomFichier
		// and getAliasFichier.
		WDDescRequeteWDR.From from = new WDDescRequeteWDR.From();
		WDDescRequeteWDR.Fichier fichier = new WDDescRequeteWDR.Fichier();
		fichier.setNom("Membre");
		fichier.setAlias("Membre");
		from.ajouterElement(fichier);
		WDDescRequeteWDR.Fichier fichier2 = new WDDescRequeteWDR.Fichier();
		fichier2.setNom("Caisse");
		fichier2.setAlias("Caisse");
		from.ajouterElement(fichier2);
		// Clauses are added in SQL order: SELECT, FROM, then WHERE and LIMIT below.
		WDDescRequeteWDR.Requete requete = new WDDescRequeteWDR.Requete(1);
		requete.ajouterClause(select);
		requete.ajouterClause(from);
		// Root of the WHERE condition, joining with AND the link between member and cash box and
		// the dahira filter.
		WDDescRequeteWDR.Expression expression3 = new WDDescRequeteWDR.Expression(24, "AND", "Membre.IDMembre = Caisse.Responsable\r\n\tAND\r\n\t(\r\n\t\tCaisse.IDDahira = {Param1}\r\n\t)");
		WDDescRequeteWDR.Expression expression4 = new WDDescRequeteWDR.Expression(9, "=", "Membre.IDMembre = Caisse.Responsable");
		WDDescRequeteWDR.Rubrique rubrique13 = new WDDescRequeteWDR.Rubrique();
		rubrique13.setNom("Membre.IDMembre");
		rubrique13.setAlias("IDMembre");
		rubrique13.setNomFichier("Membre");
		rubrique13.setAliasFichier("Membre");
		expression4.ajouterElement(rubrique13);
		WDDescRequeteWDR.Rubrique rubrique14 = new WDDescRequeteWDR.Rubrique();
		rubrique14.setNom("Caisse.Responsable");
		rubrique14.setAlias("Responsable");
		rubrique14.setNomFichier("Caisse");
		rubrique14.setAliasFichier("Caisse");
		expression4.ajouterElement(rubrique14);
		expression3.ajouterElement(expression4);
		// Keeps only cash boxes of the dahira passed as Param1; since the join is an inner one, a
		// cash box whose Responsable matches no Membre row is left out too.
		WDDescRequeteWDR.Expression expression5 = new WDDescRequeteWDR.Expression(9, "=", "Caisse.IDDahira = {Param1}");
		WDDescRequeteWDR.Rubrique rubrique15 = new WDDescRequeteWDR.Rubrique();
		rubrique15.setNom("Caisse.IDDahira");
		rubrique15.setAlias("IDDahira");
		rubrique15.setNomFichier("Caisse");
		rubrique15.setAliasFichier("Caisse");
		expression5.ajouterElement(rubrique15);
		WDDescRequeteWDR.Parametre parametre = new WDDescRequeteWDR.Parametre();
		parametre.setNom("Param1");
		expression5.ajouterElement(parametre);
		expression3.ajouterElement(expression5);
		WDDescRequeteWDR.Where where = new WDDescRequeteWDR.Where();
		where.ajouterElement(expression3);
		requete.ajouterClause(where);
		// Limit clause with type, record count and offset all set to 0; the SQL text carries no
		// row limit.
		WDDescRequeteWDR.Limit limit = new WDDescRequeteWDR.Limit();
		limit.setType(0);
		limit.setNbEnregs(0);
		limit.setOffset(0);
		requete.ajouterClause(limit);
		return requete;
	}

	/**
	 * Maps a table index to its name: 0 is Membre, 1 is Caisse, and any other value, negatives
	 * included, gives null.
	 */
	public String getNomFichier(int i)
	{
		String s;
		switch(i)
		{
			case 0 :
				s = "Membre";
			break;
			case 1 :
				s = "Caisse";
			break;
			default:
				s = null;
			break;
		}
		return s;
	}

	/**
	 * Same mapping for table aliases, identical to the names because each table's alias equals its
	 * name.
	 */
	public String getAliasFichier(int i)
	{
		String s;
		switch(i)
		{
			case 0 :
				s = "Membre";
			break;
			case 1 :
				s = "Caisse";
			break;
			default:
				s = null;
			break;
		}
		return s;
	}
}
