/*
 * Describes a query that counts Membre rows for each IDMembre value and returns each IDMembre with
 * its count under the alias Comptage_1. getCodeSQLOriginal holds the SQL text, initArbre rebuilds
 * it as Select, From, Group By and Limit clauses, and both file lookups map index 0 to Membre.
 */
package com.fendenex.dahira_mouride.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRReq_nombremembre
extends WDDescRequeteWDR
{



	public String getNomLogique()
	{
		return "Req_nombremembre";
	}

	public String getCodeSQLOriginal()
	{
		return " SELECT  Membre.IDMembre AS IDMembre,\t COUNT(*) AS Comptage_1  FROM  Membre  GROUP BY  Membre.IDMembre";
	}
	public WDDescRequeteWDR.Requete initArbre()
		throws WDInvalidSQLException
	{
		WDDescRequeteWDR.Requete ffw_e0 = null;
		WDDescRequeteWDR.Select ffw_e1 = null;
		WDDescRequeteWDR.Rubrique ffw_e2 = null;
		WDDescRequeteWDR.Expression ffw_e3 = null;
		WDDescRequeteWDR.From ffwf5 = null;
		WDDescRequeteWDR.Fichier ffwf6 = null;
		WDDescRequeteWDR.GroupBy ffwf7 = null;
		WDDescRequeteWDR.Rubrique ffwf8 = null;
		WDDescRequeteWDR.Limit ffwf9 = null;

		// Requete
		ffw_e0 = new WDDescRequeteWDR.Requete(1);
		
		// Clause Select
		ffw_e1 = new WDDescRequeteWDR.Select();
		ffw_e1.setType(1);
		ffw_e2 = new WDDescRequeteWDR.Rubrique();
		ffw_e2.setNom("IDMembre");
		ffw_e2.setAlias("IDMembre");
		ffw_e2.setNomFichier("Membre");
		ffw_e2.setAliasFichier("Membre");
		ffw_e1.ajouterElement(ffw_e2);
		// The COUNT(*) node has no children, so it counts the rows of each group rather than the
		// values of a column. For example, three Membre rows with IDMembre 5 would give one result
		// row: 5 and 3.
		ffw_e3 = new WDDescRequeteWDR.Expression(31, "COUNT", "COUNT(*)");
		ffw_e3.ajouterOption(EWDOptionRequete.SELECT, "1");
		ffw_e3.setAlias("Comptage_1");
		ffw_e1.ajouterElement(ffw_e3);
		ffw_e0.ajouterClause(ffw_e1);
		
		// Clause From
		ffwf5 = new WDDescRequeteWDR.From();
		ffwf6 = new WDDescRequeteWDR.Fichier();
		ffwf6.setNom("Membre");
		ffwf6.setAlias("Membre");
		ffwf5.ajouterElement(ffwf6);
		ffw_e0.ajouterClause(ffwf5);
		
		// Clause Group By
		ffwf7 = new WDDescRequeteWDR.GroupBy();
		ffwf8 = new WDDescRequeteWDR.Rubrique();
		ffwf8.setNom("IDMembre");
		ffwf8.setAlias("IDMembre");
		ffwf8.setNomFichier("Membre");
		ffwf8.setAliasFichier("Membre");
		ffwf7.ajouterElement(ffwf8);
		ffw_e0.ajouterClause(ffwf7);
		
		// Clause Limit
		ffwf9 = new WDDescRequeteWDR.Limit();
		ffwf9.setType(0);
		ffwf9.setNbEnregs(0);
		ffwf9.setOffset(0);
		ffw_e0.ajouterClause(ffwf9);
		return ffw_e0;
	}

	/**
	 * Index 0 gives "Membre" and any other index returns null; getAliasFichier below does the same
	 * for the alias.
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
