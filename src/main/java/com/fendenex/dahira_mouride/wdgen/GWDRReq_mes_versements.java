/*
 * Describes a query that lists Versement rows with the Nom_Caisse of their Caisse, joining the two
 * files on IDCaisse. It filters the rows with five parameters: dahi, caiss, Memb, and the date
 * bounds deb and fn. getCodeSQLOriginal holds the SQL text, and initArbre rebuilds the same query
 * as a tree whose Where clause nests AND nodes. getNomFichier and getAliasFichier map file index 0
 * to Caisse and index 1 to Versement. The text and the tree describe one query and should be
 * changed together.
 */
package com.fendenex.dahira_mouride.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRReq_mes_versements
extends WDDescRequeteWDR
{



	/**
	 * Returns the fixed logical name of the query, which is the class name without its GWDR
	 * prefix.
	 */
	public String getNomLogique()
	{
		return "Req_mes_versements";
	}

	/**
	 * The placeholders carry indexes #0 to #4 in the order they appear, while the tree's Parametre
	 * nodes use the names alone. The two files are linked by an equality in WHERE, not by a JOIN
	 * clause.
	 */
	public String getCodeSQLOriginal()
	{
		return " SELECT  Versement.IDVersement AS IDVersement,\t Versement.Montant_Versé AS Montant_Versé,\t Versement.Heure_Versement AS Heure_Versement,\t Versement.IDDahira AS IDDahira,\t Versement.Date_Versement AS Date_Versement,\t Caisse.Nom_Caisse AS Nom_Caisse  FROM  Caisse,\t Versement  WHERE   Caisse.IDCaisse = Versement.IDCaisse  AND  ( Versement.IDDahira = {dahi#0} AND\tCaisse.IDCaisse = {caiss#1} AND\tVersement.IDMembre = {Memb#2} AND\tVersement.Date_Versement BETWEEN {deb#3} AND {fn#4} )";
	}
	/**
	 * Builds the tree from the inside out: each child node is set up and attached before its
	 * parent is attached to the node above it. The clauses go onto the root in the order Select,
	 * From, Where, Limit.
	 */
	public WDDescRequeteWDR.Requete initArbre()
		throws WDInvalidSQLException
	{
		WDDescRequeteWDR.Requete ffw_e0 = null;
		WDDescRequeteWDR.Select ffw_e1 = null;
		WDDescRequeteWDR.Rubrique ffw_e2 = null;
		WDDescRequeteWDR.Rubrique ffw_e3 = null;
		WDDescRequeteWDR.Rubrique ffw_e4 = null;
		WDDescRequeteWDR.Rubrique ffw_e5 = null;
		WDDescRequeteWDR.Rubrique ffw_e6 = null;
		WDDescRequeteWDR.Rubrique ffw_e7 = null;
		WDDescRequeteWDR.From ffwf12 = null;
		WDDescRequeteWDR.Fichier ffwf13 = null;
		WDDescRequeteWDR.Fichier ffwf14 = null;
		WDDescRequeteWDR.Expression ffwf15 = null;
		WDDescRequeteWDR.Expression ffwf16 = null;
		WDDescRequeteWDR.Rubrique ffwf17 = null;
		WDDescRequeteWDR.Rubrique ffwf18 = null;
		WDDescRequeteWDR.Expression ffwf19 = null;
		WDDescRequeteWDR.Expression ffwf1a = null;
		WDDescRequeteWDR.Expression ffwf1b = null;
		WDDescRequeteWDR.Expression ffwf1f = null;
		WDDescRequeteWDR.Rubrique ffwf20 = null;
		WDDescRequeteWDR.Parametre ffwf21 = null;
		WDDescRequeteWDR.Expression ffwf22 = null;
		WDDescRequeteWDR.Rubrique ffwf23 = null;
		WDDescRequeteWDR.Parametre ffwf24 = null;
		WDDescRequeteWDR.Expression ffwf25 = null;
		WDDescRequeteWDR.Rubrique ffwf26 = null;
		WDDescRequeteWDR.Parametre ffwf27 = null;
		WDDescRequeteWDR.Expression ffwf28 = null;
		WDDescRequeteWDR.Rubrique ffwf29 = null;
		WDDescRequeteWDR.Parametre ffwf2a = null;
		WDDescRequeteWDR.Parametre ffwf2b = null;
		WDDescRequeteWDR.Where ffwf2d = null;
		WDDescRequeteWDR.Limit ffwf2e = null;

		// Requete
		ffw_e0 = new WDDescRequeteWDR.Requete(1);
		
		// Clause Select
		ffw_e1 = new WDDescRequeteWDR.Select();
		ffw_e1.setType(1);
		// The first five columns come from Versement and the last one, Nom_Caisse, comes from
		// Caisse. Each column's file name and alias must match a Fichier in the From clause below.
		ffw_e2 = new WDDescRequeteWDR.Rubrique();
		ffw_e2.setNom("IDVersement");
		ffw_e2.setAlias("IDVersement");
		ffw_e2.setNomFichier("Versement");
		ffw_e2.setAliasFichier("Versement");
		ffw_e1.ajouterElement(ffw_e2);
		ffw_e3 = new WDDescRequeteWDR.Rubrique();
		ffw_e3.setNom("Montant_Versé");
		ffw_e3.setAlias("Montant_Versé");
		ffw_e3.setNomFichier("Versement");
		ffw_e3.setAliasFichier("Versement");
		ffw_e1.ajouterElement(ffw_e3);
		ffw_e4 = new WDDescRequeteWDR.Rubrique();
		ffw_e4.setNom("Heure_Versement");
		ffw_e4.setAlias("Heure_Versement");
		ffw_e4.setNomFichier("Versement");
		ffw_e4.setAliasFichier("Versement");
		ffw_e1.ajouterElement(ffw_e4);
		ffw_e5 = new WDDescRequeteWDR.Rubrique();
		ffw_e5.setNom("IDDahira");
		ffw_e5.setAlias("IDDahira");
		ffw_e5.setNomFichier("Versement");
		ffw_e5.setAliasFichier("Versement");
		ffw_e1.ajouterElement(ffw_e5);
		ffw_e6 = new WDDescRequeteWDR.Rubrique();
		ffw_e6.setNom("Date_Versement");
		ffw_e6.setAlias("Date_Versement");
		ffw_e6.setNomFichier("Versement");
		ffw_e6.setAliasFichier("Versement");
		ffw_e1.ajouterElement(ffw_e6);
		ffw_e7 = new WDDescRequeteWDR.Rubrique();
		ffw_e7.setNom("Nom_Caisse");
		ffw_e7.setAlias("Nom_Caisse");
		ffw_e7.setNomFichier("Caisse");
		ffw_e7.setAliasFichier("Caisse");
		ffw_e1.ajouterElement(ffw_e7);
		ffw_e0.ajouterClause(ffw_e1);
		
		// Clause From
		ffwf12 = new WDDescRequeteWDR.From();
		// From lists Caisse and then Versement, and this is the index order that getNomFichier and
		// getAliasFichier follow. No join is stated here; the files are linked only by the
		// equality ffwf16 in the Where clause.
		ffwf13 = new WDDescRequeteWDR.Fichier();
		ffwf13.setNom("Caisse");
		ffwf13.setAlias("Caisse");
		ffwf12.ajouterElement(ffwf13);
		ffwf14 = new WDDescRequeteWDR.Fichier();
		ffwf14.setNom("Versement");
		ffwf14.setAlias("Versement");
		ffwf12.ajouterElement(ffwf14);
		ffw_e0.ajouterClause(ffwf12);
		
		// Clause Where
		ffwf2d = new WDDescRequeteWDR.Where();
		// The Where root is an AND node with two children: the join equality ffwf16 and the
		// bracketed group ffwf19. Each Expression keeps its own source text, including the \r\n\t
		// line breaks that the flat string of getCodeSQLOriginal leaves out.
		ffwf15 = new WDDescRequeteWDR.Expression(24, "AND", "Caisse.IDCaisse = Versement.IDCaisse\r\n\tAND\r\n\t(\r\n\t\tVersement.IDDahira = {dahi}\r\n\t\tAND\tCaisse.IDCaisse = {caiss}\r\n\t\tAND\tVersement.IDMembre = {Memb}\r\n\t\tAND\tVersement.Date_Versement BETWEEN {deb} AND {fn}\r\n\t)");
		ffwf16 = new WDDescRequeteWDR.Expression(9, "=", "Caisse.IDCaisse = Versement.IDCaisse");
		ffwf17 = new WDDescRequeteWDR.Rubrique();
		ffwf17.setNom("Caisse.IDCaisse");
		ffwf17.setAlias("IDCaisse");
		ffwf17.setNomFichier("Caisse");
		ffwf17.setAliasFichier("Caisse");
		ffwf16.ajouterElement(ffwf17);
		ffwf18 = new WDDescRequeteWDR.Rubrique();
		ffwf18.setNom("Versement.IDCaisse");
		ffwf18.setAlias("IDCaisse");
		ffwf18.setNomFichier("Versement");
		ffwf18.setAliasFichier("Versement");
		ffwf16.ajouterElement(ffwf18);
		ffwf15.ajouterElement(ffwf16);
		// The bracketed group is an AND chain nested to the left: ffwf1b = dahi AND caiss, ffwf1a
		// = ffwf1b AND Memb, and ffwf19 = ffwf1a AND the BETWEEN test. The text of each node is
		// the part of the group up to its last operand.
		ffwf19 = new WDDescRequeteWDR.Expression(24, "AND", "Versement.IDDahira = {dahi}\r\n\t\tAND\tCaisse.IDCaisse = {caiss}\r\n\t\tAND\tVersement.IDMembre = {Memb}\r\n\t\tAND\tVersement.Date_Versement BETWEEN {deb} AND {fn}");
		ffwf1a = new WDDescRequeteWDR.Expression(24, "AND", "Versement.IDDahira = {dahi}\r\n\t\tAND\tCaisse.IDCaisse = {caiss}\r\n\t\tAND\tVersement.IDMembre = {Memb}");
		ffwf1b = new WDDescRequeteWDR.Expression(24, "AND", "Versement.IDDahira = {dahi}\r\n\t\tAND\tCaisse.IDCaisse = {caiss}");
		// Each leaf equality takes a column node first and a Parametre second. The names dahi,
		// caiss and Memb must match the placeholder names in the SQL text.
		ffwf1f = new WDDescRequeteWDR.Expression(9, "=", "Versement.IDDahira = {dahi}");
		ffwf20 = new WDDescRequeteWDR.Rubrique();
		ffwf20.setNom("Versement.IDDahira");
		ffwf20.setAlias("IDDahira");
		ffwf20.setNomFichier("Versement");
		ffwf20.setAliasFichier("Versement");
		ffwf1f.ajouterElement(ffwf20);
		ffwf21 = new WDDescRequeteWDR.Parametre();
		ffwf21.setNom("dahi");
		ffwf1f.ajouterElement(ffwf21);
		ffwf1b.ajouterElement(ffwf1f);
		// Caisse.IDCaisse is compared with caiss here and with Versement.IDCaisse in the join, so
		// only Versement rows of that one Caisse are kept.
		ffwf22 = new WDDescRequeteWDR.Expression(9, "=", "Caisse.IDCaisse = {caiss}");
		ffwf23 = new WDDescRequeteWDR.Rubrique();
		ffwf23.setNom("Caisse.IDCaisse");
		ffwf23.setAlias("IDCaisse");
		ffwf23.setNomFichier("Caisse");
		ffwf23.setAliasFichier("Caisse");
		ffwf22.ajouterElement(ffwf23);
		ffwf24 = new WDDescRequeteWDR.Parametre();
		ffwf24.setNom("caiss");
		ffwf22.ajouterElement(ffwf24);
		ffwf1b.ajouterElement(ffwf22);
		ffwf1a.ajouterElement(ffwf1b);
		ffwf25 = new WDDescRequeteWDR.Expression(9, "=", "Versement.IDMembre = {Memb}");
		ffwf26 = new WDDescRequeteWDR.Rubrique();
		ffwf26.setNom("Versement.IDMembre");
		ffwf26.setAlias("IDMembre");
		ffwf26.setNomFichier("Versement");
		ffwf26.setAliasFichier("Versement");
		ffwf25.ajouterElement(ffwf26);
		ffwf27 = new WDDescRequeteWDR.Parametre();
		ffwf27.setNom("Memb");
		ffwf25.ajouterElement(ffwf27);
		ffwf1a.ajouterElement(ffwf25);
		ffwf19.ajouterElement(ffwf1a);
		// The BETWEEN node takes three children in order: the date column, then the lower bound
		// deb, then the upper bound fn. Swapping the two Parametre appends would swap the bounds.
		// SQL BETWEEN includes both ends, so if deb and fn are the same date, only rows of that
		// date match.
		ffwf28 = new WDDescRequeteWDR.Expression(23, "BETWEEN", "Versement.Date_Versement BETWEEN {deb} AND {fn}");
		ffwf29 = new WDDescRequeteWDR.Rubrique();
		ffwf29.setNom("Versement.Date_Versement");
		ffwf29.setAlias("Date_Versement");
		ffwf29.setNomFichier("Versement");
		ffwf29.setAliasFichier("Versement");
		ffwf28.ajouterElement(ffwf29);
		ffwf2a = new WDDescRequeteWDR.Parametre();
		ffwf2a.setNom("deb");
		ffwf2b = new WDDescRequeteWDR.Parametre();
		ffwf2b.setNom("fn");
		ffwf28.ajouterElement(ffwf2a);
		ffwf28.ajouterElement(ffwf2b);
		ffwf28.ajouterOption(EWDOptionRequete.NOT_BETWEEN, "0");
		// The BETWEEN test becomes the second child of ffwf19, the group becomes the second child
		// of the root, and the root goes into the Where clause. This follows the SQL text from
		// left to right.
		ffwf19.ajouterElement(ffwf28);
		ffwf15.ajouterElement(ffwf19);
		ffwf2d.ajouterElement(ffwf15);
		ffw_e0.ajouterClause(ffwf2d);
		
		// Clause Limit
		ffwf2e = new WDDescRequeteWDR.Limit();
		ffwf2e.setType(0);
		ffwf2e.setNbEnregs(0);
		ffwf2e.setOffset(0);
		ffw_e0.ajouterClause(ffwf2e);
		return ffw_e0;
	}

	/**
	 * Index 0 gives "Caisse" and index 1 gives "Versement", following the From order; any other
	 * index returns null.
	 */
	public String getNomFichier(int identRep)
	{
		String ffwsNomFichier = null;
		switch(identRep)
		{
		case 0:
			ffwsNomFichier = "Caisse";
			break;
		case 1:
			ffwsNomFichier = "Versement";
			break;
		}
		return ffwsNomFichier;
	}

	/**
	 * Works like getNomFichier: aliases equal the file names here, so index 0 gives "Caisse",
	 * index 1 gives "Versement" and any other index gives null.
	 */
	public String getAliasFichier(int identRep)
	{
		String ffwsAliasFichier = null;
		switch(identRep)
		{
		case 0:
			ffwsAliasFichier = "Caisse";
			break;
		case 1:
			ffwsAliasFichier = "Versement";
			break;
		}
		return ffwsAliasFichier;
	}
}
