/*
 * Describes a query over the Membre file that returns every column of one dahira's members, plus a
 * full-name formula, keeping only rows whose IDDahira equals the parameter Param1.
 * getCodeSQLOriginal holds the query as SQL text. initArbre rebuilds the same query as a tree of
 * Requete, Select, From, Where and Limit nodes, and getNomFichier and getAliasFichier turn a file
 * index into a name. The text and the tree describe one query, so a change to one should be made
 * to the other as well.
 */
package com.fendenex.dahira_mouride.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRReq_membre_dahira
extends WDDescRequeteWDR
{



	/**
	 * Returns the fixed logical name of the query, which is the class name without its GWDR
	 * prefix.
	 */
	public String getNomLogique()
	{
		return "Req_membre_dahira";
	}

	/**
	 * The placeholder is written {Param1#0}, the parameter name followed by index 0. The tree's
	 * Parametre node uses only the name Param1, so the two must keep the same name.
	 */
	public String getCodeSQLOriginal()
	{
		return " SELECT  Membre.IDMembre AS IDMembre,\t Membre.Prenom AS Prenom,\t Membre.Nom AS Nom,\t Membre.Date_de_Naissance AS Date_de_Naissance,\t Membre.Lieu_de_Naissance AS Lieu_de_Naissance,\t Membre.DateDadhesion AS DateDadhesion,\t Membre.Sexe AS Sexe,\t Membre.Téléphone AS Téléphone,\t Membre.Adresse AS Adresse,\t Membre.Photo AS Photo,\t Membre.Profession AS Profession,\t Membre.IDPoste AS IDPoste,\t Membre.IDDahira AS IDDahira,\t Membre.login AS login,\t Membre.Passe AS Passe,\t Membre.Prenom+' '+Membre.Nom AS Formule1  FROM  Membre  WHERE   Membre.IDDahira = {Param1#0}";
	}
	/**
	 * Builds the tree from the leaves up: each node is created, set through its setters and
	 * attached to its parent with ajouterElement. Each finished clause is then added to the root
	 * with ajouterClause in the order Select, From, Where, Limit. Each call builds and returns a
	 * new tree.
	 */
	public WDDescRequeteWDR.Requete initArbre()
		throws WDInvalidSQLException
	{
		// All node variables start as null and are assigned once below; the Expression and Literal
		// ones, and the Rubrique nodes ffwf17 and ffwf19, belong to the Formule1 formula and the
		// Where test.
		WDDescRequeteWDR.Requete ffw_e0 = null;
		WDDescRequeteWDR.Select ffw_e1 = null;
		WDDescRequeteWDR.Rubrique ffw_e2 = null;
		WDDescRequeteWDR.Rubrique ffw_e3 = null;
		WDDescRequeteWDR.Rubrique ffw_e4 = null;
		WDDescRequeteWDR.Rubrique ffw_e5 = null;
		WDDescRequeteWDR.Rubrique ffw_e6 = null;
		WDDescRequeteWDR.Rubrique ffw_e7 = null;
		WDDescRequeteWDR.Rubrique ffw_e8 = null;
		WDDescRequeteWDR.Rubrique ffw_e9 = null;
		WDDescRequeteWDR.Rubrique ffwf10 = null;
		WDDescRequeteWDR.Rubrique ffwf11 = null;
		WDDescRequeteWDR.Rubrique ffwf12 = null;
		WDDescRequeteWDR.Rubrique ffwf13 = null;
		WDDescRequeteWDR.Rubrique ffwf14 = null;
		WDDescRequeteWDR.Rubrique ffwfLogin = null;
		WDDescRequeteWDR.Rubrique ffwfPasse = null;
		WDDescRequeteWDR.Expression ffwf15 = null;
		WDDescRequeteWDR.Expression ffwf16 = null;
		WDDescRequeteWDR.Rubrique ffwf17 = null;
		WDDescRequeteWDR.Literal ffwf18 = null;
		WDDescRequeteWDR.Rubrique ffwf19 = null;
		WDDescRequeteWDR.From ffwf1a = null;
		WDDescRequeteWDR.Fichier ffwf1b = null;
		WDDescRequeteWDR.Expression ffwf1c = null;
		WDDescRequeteWDR.Rubrique ffwf1d = null;
		WDDescRequeteWDR.Parametre ffwf1e = null;
		WDDescRequeteWDR.Where ffwf1f = null;
		WDDescRequeteWDR.Limit ffwf20 = null;

		// Requete
		ffw_e0 = new WDDescRequeteWDR.Requete(1);
		
		// Clause Select
		ffw_e1 = new WDDescRequeteWDR.Select();
		ffw_e1.setType(1);
		// Each plain column node gets the bare column name as both name and alias, and Membre as
		// both file name and file alias. Columns are appended in the same order as the SELECT list
		// of the SQL text, starting with IDMembre, so that order must be kept when a column is
		// added or removed.
		ffw_e2 = new WDDescRequeteWDR.Rubrique();
		ffw_e2.setNom("IDMembre");
		ffw_e2.setAlias("IDMembre");
		ffw_e2.setNomFichier("Membre");
		ffw_e2.setAliasFichier("Membre");
		ffw_e1.ajouterElement(ffw_e2);
		ffw_e3 = new WDDescRequeteWDR.Rubrique();
		ffw_e3.setNom("Prenom");
		ffw_e3.setAlias("Prenom");
		ffw_e3.setNomFichier("Membre");
		ffw_e3.setAliasFichier("Membre");
		ffw_e1.ajouterElement(ffw_e3);
		ffw_e4 = new WDDescRequeteWDR.Rubrique();
		ffw_e4.setNom("Nom");
		ffw_e4.setAlias("Nom");
		ffw_e4.setNomFichier("Membre");
		ffw_e4.setAliasFichier("Membre");
		ffw_e1.ajouterElement(ffw_e4);
		ffw_e5 = new WDDescRequeteWDR.Rubrique();
		ffw_e5.setNom("Date_de_Naissance");
		ffw_e5.setAlias("Date_de_Naissance");
		ffw_e5.setNomFichier("Membre");
		ffw_e5.setAliasFichier("Membre");
		ffw_e1.ajouterElement(ffw_e5);
		ffw_e6 = new WDDescRequeteWDR.Rubrique();
		ffw_e6.setNom("Lieu_de_Naissance");
		ffw_e6.setAlias("Lieu_de_Naissance");
		ffw_e6.setNomFichier("Membre");
		ffw_e6.setAliasFichier("Membre");
		ffw_e1.ajouterElement(ffw_e6);
		ffw_e7 = new WDDescRequeteWDR.Rubrique();
		ffw_e7.setNom("DateDadhesion");
		ffw_e7.setAlias("DateDadhesion");
		ffw_e7.setNomFichier("Membre");
		ffw_e7.setAliasFichier("Membre");
		ffw_e1.ajouterElement(ffw_e7);
		ffw_e8 = new WDDescRequeteWDR.Rubrique();
		ffw_e8.setNom("Sexe");
		ffw_e8.setAlias("Sexe");
		ffw_e8.setNomFichier("Membre");
		ffw_e8.setAliasFichier("Membre");
		ffw_e1.ajouterElement(ffw_e8);
		ffw_e9 = new WDDescRequeteWDR.Rubrique();
		ffw_e9.setNom("Téléphone");
		ffw_e9.setAlias("Téléphone");
		ffw_e9.setNomFichier("Membre");
		ffw_e9.setAliasFichier("Membre");
		ffw_e1.ajouterElement(ffw_e9);
		ffwf10 = new WDDescRequeteWDR.Rubrique();
		ffwf10.setNom("Adresse");
		ffwf10.setAlias("Adresse");
		ffwf10.setNomFichier("Membre");
		ffwf10.setAliasFichier("Membre");
		ffw_e1.ajouterElement(ffwf10);
		ffwf11 = new WDDescRequeteWDR.Rubrique();
		ffwf11.setNom("Photo");
		ffwf11.setAlias("Photo");
		ffwf11.setNomFichier("Membre");
		ffwf11.setAliasFichier("Membre");
		ffw_e1.ajouterElement(ffwf11);
		ffwf12 = new WDDescRequeteWDR.Rubrique();
		ffwf12.setNom("Profession");
		ffwf12.setAlias("Profession");
		ffwf12.setNomFichier("Membre");
		ffwf12.setAliasFichier("Membre");
		ffw_e1.ajouterElement(ffwf12);
		ffwf13 = new WDDescRequeteWDR.Rubrique();
		ffwf13.setNom("IDPoste");
		ffwf13.setAlias("IDPoste");
		ffwf13.setNomFichier("Membre");
		ffwf13.setAliasFichier("Membre");
		ffw_e1.ajouterElement(ffwf13);
		ffwf14 = new WDDescRequeteWDR.Rubrique();
		ffwf14.setNom("IDDahira");
		ffwf14.setAlias("IDDahira");
		ffwf14.setNomFichier("Membre");
		ffwf14.setAliasFichier("Membre");
		ffw_e1.ajouterElement(ffwf14);
		ffwfLogin = new WDDescRequeteWDR.Rubrique();
		ffwfLogin.setNom("login");
		ffwfLogin.setAlias("login");
		ffwfLogin.setNomFichier("Membre");
		ffwfLogin.setAliasFichier("Membre");
		ffw_e1.ajouterElement(ffwfLogin);
		ffwfPasse = new WDDescRequeteWDR.Rubrique();
		ffwfPasse.setNom("Passe");
		ffwfPasse.setAlias("Passe");
		ffwfPasse.setNomFichier("Membre");
		ffwfPasse.setAliasFichier("Membre");
		ffw_e1.ajouterElement(ffwfPasse);
		// Formule1 is a two-level "+" tree. The outer node ffwf15 holds the inner node ffwf16
		// (Prenom plus a literal space) and then Nom. So for Prenom "X" and Nom "Y" the SQL text
		// joins ("X" + " ") + "Y" into "X Y".
		ffwf15 = new WDDescRequeteWDR.Expression(0, "+", "Membre.Prenom+' '+Membre.Nom");
		ffwf16 = new WDDescRequeteWDR.Expression(0, "+", "Membre.Prenom+' '");
		// Inside the formula, a column node takes the qualified name Membre.Prenom as its name and
		// the bare Prenom as its alias, unlike the plain select columns above.
		ffwf17 = new WDDescRequeteWDR.Rubrique();
		ffwf17.setNom("Membre.Prenom");
		ffwf17.setAlias("Prenom");
		ffwf17.setNomFichier("Membre");
		ffwf17.setAliasFichier("Membre");
		ffwf16.ajouterElement(ffwf17);
		// This literal holds the single space placed between the two names; its WL type code is
		// passed as is.
		ffwf18 = new WDDescRequeteWDR.Literal();
		ffwf18.setValeur(" ");
		ffwf18.setTypeWL(16);
		ffwf16.ajouterElement(ffwf18);
		ffwf15.ajouterElement(ffwf16);
		ffwf19 = new WDDescRequeteWDR.Rubrique();
		ffwf19.setNom("Membre.Nom");
		ffwf19.setAlias("Nom");
		ffwf19.setNomFichier("Membre");
		ffwf19.setAliasFichier("Membre");
		ffwf15.ajouterElement(ffwf19);
		// The alias is set only on the outer node, after both of its children are attached, so the
		// result column is called Formule1 and the inner sub-expression has no name.
		ffwf15.setAlias("Formule1");
		ffw_e1.ajouterElement(ffwf15);
		ffw_e0.ajouterClause(ffw_e1);
		
		// Clause From
		ffwf1a = new WDDescRequeteWDR.From();
		// This is the only Fichier node. Its name and alias, Membre, are what every Rubrique above
		// refers to through setNomFichier and setAliasFichier.
		ffwf1b = new WDDescRequeteWDR.Fichier();
		ffwf1b.setNom("Membre");
		ffwf1b.setAlias("Membre");
		ffwf1a.ajouterElement(ffwf1b);
		ffw_e0.ajouterClause(ffwf1a);
		
		// Clause Where
		ffwf1f = new WDDescRequeteWDR.Where();
		// The equality node gets the column node first and the Parametre second, matching the left
		// and right sides of the SQL text.
		ffwf1c = new WDDescRequeteWDR.Expression(9, "=", "Membre.IDDahira = {Param1}");
		ffwf1d = new WDDescRequeteWDR.Rubrique();
		ffwf1d.setNom("Membre.IDDahira");
		ffwf1d.setAlias("IDDahira");
		ffwf1d.setNomFichier("Membre");
		ffwf1d.setAliasFichier("Membre");
		ffwf1c.ajouterElement(ffwf1d);
		ffwf1e = new WDDescRequeteWDR.Parametre();
		ffwf1e.setNom("Param1");
		ffwf1c.ajouterElement(ffwf1e);
		ffwf1f.ajouterElement(ffwf1c);
		ffw_e0.ajouterClause(ffwf1f);
		
		// Clause Limit
		ffwf20 = new WDDescRequeteWDR.Limit();
		ffwf20.setType(0);
		ffwf20.setNbEnregs(0);
		ffwf20.setOffset(0);
		ffw_e0.ajouterClause(ffwf20);
		return ffw_e0;
	}

	/**
	 * Index 0, the single Fichier of the From clause, gives "Membre"; any other index matches no
	 * case and returns null.
	 */
	public String getNomFichier(int identRep)
	{
		String ffwsNomFichier = null;
		switch(identRep)
		{
		case 0:
			ffwsNomFichier = "Membre";
			break;
		}
		return ffwsNomFichier;
	}

	/**
	 * Works like getNomFichier for the alias. Alias and name are both "Membre" here, so both
	 * methods return the same value for index 0 and null for any other index.
	 */
	public String getAliasFichier(int identRep)
	{
		String ffwsAliasFichier = null;
		switch(identRep)
		{
		case 0:
			ffwsAliasFichier = "Membre";
			break;
		}
		return ffwsAliasFichier;
	}
}
