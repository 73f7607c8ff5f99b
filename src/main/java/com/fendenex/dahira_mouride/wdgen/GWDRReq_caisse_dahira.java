/*
 * Describes a parameterized query that reads ten columns of the Caisse table for the rows whose
 * IDDahira equals the parameter Param1. It gives the query in two forms: getCodeSQLOriginal
 * returns it as SQL text, and initArbre builds the same query as a tree of clause objects.
 * getNomFichier and getAliasFichier map a file index to the single table the query reads.
 */
package com.fendenex.dahira_mouride.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRReq_caisse_dahira extends WDDescRequeteWDR { 
	
	
	public GWDRReq_caisse_dahira() {
		super();
	}
	
	@Override
	public String getNomLogique() {
		return "Req_caisse_dahira";
	}
	
	@Override
	public String getCodeSQLOriginal() {
		// The placeholder {Param1#0} carries the parameter name Param1, which initArbre also uses
		// for its Parametre node. If the parameter is renamed, both places must change together.
		return " SELECT "+
			  " Caisse.IDCaisse AS IDCaisse,\t"+
			  " Caisse.Nom_Caisse AS Nom_Caisse,\t"+
			  " Caisse.Objectif_caisse AS Objectif_caisse,\t"+
			  " Caisse.Montant_Espéré AS Montant_Espéré,\t"+
			  " Caisse.Date_douverture AS Date_douverture,\t"+
			  " Caisse.Date_clocture AS Date_clocture,\t"+
			  " Caisse.Responsable AS Responsable,\t"+
			  " Caisse.Etat_Caisse AS Etat_Caisse,\t"+
			  " Caisse.JourdeRappel AS JourdeRappel,\t"+
			  " Caisse.IDDahira AS IDDahira "+
			  " FROM "+
			  " Caisse "+
			  " WHERE  "+
			  " Caisse.IDDahira = {Param1#0}";
	}
	
	@Override
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException {
		WDDescRequeteWDR.Requete requete = null;
		WDDescRequeteWDR.Fichier fichier = null;
		WDDescRequeteWDR.Rubrique rubrique = null;
		WDDescRequeteWDR.Parametre parametre = null;
		// Each of the ten columns becomes a Rubrique whose alias equals its column name and whose
		// file name and file alias are both Caisse. The columns are added in the same order as in
		// the SQL text above.
		WDDescRequeteWDR.Select select = new WDDescRequeteWDR.Select();
		select.setType(1);
		rubrique = new WDDescRequeteWDR.Rubrique();
		rubrique.setNom("IDCaisse");
		rubrique.setAlias("IDCaisse");
		rubrique.setNomFichier("Caisse");
		rubrique.setAliasFichier("Caisse");
		select.ajouterElement(rubrique);
		rubrique = new WDDescRequeteWDR.Rubrique();
		rubrique.setNom("Nom_Caisse");
		rubrique.setAlias("Nom_Caisse");
		rubrique.setNomFichier("Caisse");
		rubrique.setAliasFichier("Caisse");
		select.ajouterElement(rubrique);
		rubrique = new WDDescRequeteWDR.Rubrique();
		rubrique.setNom("Objectif_caisse");
		rubrique.setAlias("Objectif_caisse");
		rubrique.setNomFichier("Caisse");
		rubrique.setAliasFichier("Caisse");
		select.ajouterElement(rubrique);
		rubrique = new WDDescRequeteWDR.Rubrique();
		rubrique.setNom("Montant_Espéré");
		rubrique.setAlias("Montant_Espéré");
		rubrique.setNomFichier("Caisse");
		rubrique.setAliasFichier("Caisse");
		select.ajouterElement(rubrique);
		rubrique = new WDDescRequeteWDR.Rubrique();
		rubrique.setNom("Date_douverture");
		rubrique.setAlias("Date_douverture");
		rubrique.setNomFichier("Caisse");
		rubrique.setAliasFichier("Caisse");
		select.ajouterElement(rubrique);
		rubrique = new WDDescRequeteWDR.Rubrique();
		rubrique.setNom("Date_clocture");
		rubrique.setAlias("Date_clocture");
		rubrique.setNomFichier("Caisse");
		rubrique.setAliasFichier("Caisse");
		select.ajouterElement(rubrique);
		rubrique = new WDDescRequeteWDR.Rubrique();
		rubrique.setNom("Responsable");
		rubrique.setAlias("Responsable");
		rubrique.setNomFichier("Caisse");
		rubrique.setAliasFichier("Caisse");
		select.ajouterElement(rubrique);
		rubrique = new WDDescRequeteWDR.Rubrique();
		rubrique.setNom("Etat_Caisse");
		rubrique.setAlias("Etat_Caisse");
		rubrique.setNomFichier("Caisse");
		rubrique.setAliasFichier("Caisse");
		select.ajouterElement(rubrique);
		rubrique = new WDDescRequeteWDR.Rubrique();
		rubrique.setNom("JourdeRappel");
		rubrique.setAlias("JourdeRappel");
		rubrique.setNomFichier("Caisse");
		rubrique.setAliasFichier("Caisse");
		select.ajouterElement(rubrique);
		rubrique = new WDDescRequeteWDR.Rubrique();
		rubrique.setNom("IDDahira");
		rubrique.setAlias("IDDahira");
		rubrique.setNomFichier("Caisse");
		rubrique.setAliasFichier("Caisse");
		select.ajouterElement(rubrique);
		WDDescRequeteWDR.From from = new WDDescRequeteWDR.From();
		fichier = new WDDescRequeteWDR.Fichier();
		fichier.setNom("Caisse");
		fichier.setAlias("Caisse");
		from.ajouterElement(fichier);
		// The clauses are added as select, from, where and then limit. The first three follow the
		// order of the SQL text.
		requete = new WDDescRequeteWDR.Requete(1);
		requete.ajouterClause(select);
		requete.ajouterClause(from);
		// The expression text omits the #0 suffix that appears in getCodeSQLOriginal. Its operands
		// are added next: the IDDahira column first, then the Param1 parameter.
		WDDescRequeteWDR.Expression expression = new WDDescRequeteWDR.Expression(9, "=", "Caisse.IDDahira = {Param1}");
		rubrique = new WDDescRequeteWDR.Rubrique();
		// Here the column name is qualified as Caisse.IDDahira, while the select list above uses
		// the bare name IDDahira. Both entries carry the same alias.
		rubrique.setNom("Caisse.IDDahira");
		rubrique.setAlias("IDDahira");
		rubrique.setNomFichier("Caisse");
		rubrique.setAliasFichier("Caisse");
		expression.ajouterElement(rubrique);
		parametre = new WDDescRequeteWDR.Parametre();
		parametre.setNom("Param1");
		expression.ajouterElement(parametre);
		WDDescRequeteWDR.Where where = new WDDescRequeteWDR.Where();
		where.ajouterElement(expression);
		requete.ajouterClause(where);
		// The SQL text has no limit clause, yet the tree still gets one, with type, record count
		// and offset all set to zero.
		WDDescRequeteWDR.Limit limit = new WDDescRequeteWDR.Limit();
		limit.setType(0);
		limit.setNbEnregs(0);
		limit.setOffset(0);
		requete.ajouterClause(limit);
		return requete;
	}
	
	@Override
	public String getNomFichier(int i) {
		String nomFichier;
		// Only index 0 maps to a name, matching the one Fichier in the FROM clause. Any other
		// index, including a negative one, returns null.
		switch (i) {
			case 0:
				nomFichier = "Caisse";
				break;
			default:
				nomFichier = null;
				break;
		}
		return nomFichier;
	}
	
	@Override
	public String getAliasFichier(int i) {
		String aliasFichier;
		// Works like getNomFichier. The table has no separate alias, so index 0 returns Caisse
		// here as well, and every other index returns null.
		switch (i) {
			case 0:
				aliasFichier = "Caisse";
				break;
			default:
				aliasFichier = null;
				break;
		}
		return aliasFichier;
	}
}
