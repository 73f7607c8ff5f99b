/*
 * Describes the Req_tel_dahira query, which returns IDDahira, Téléphone and IDMembre from Membre
 * rows that match both a phone-number parameter tell and a dahira-id parameter IdDAhir. The query
 * is held once as SQL text and once as a clause tree built by initArbre. In the SQL the two
 * parameters carry #0 and #1 suffixes in the order they occur, while the tree's Parametre nodes
 * carry the bare names. Only the Membre table is queried, so getNomFichier and getAliasFichier
 * answer for index 0 alone.
 */
package com.fendenex.dahira_mouride.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRReq_tel_dahira
extends WDDescRequeteWDR {
    @Override
    public String getNomLogique() {
        return "Req_tel_dahira";
    }

    @Override
    public String getCodeSQLOriginal() {
        // Parameter markers pair each name with its position, tell as #0 and IdDAhir as #1. Their
        // names, including the mixed case of IdDAhir, match the setNom calls in initArbre.
        return " SELECT  Membre.IDDahira AS IDDahira,\t Membre.Téléphone AS Téléphone,\t Membre.IDMembre AS IDMembre  FROM  Membre  WHERE   Membre.Téléphone = {tell#0} AND\tMembre.IDDahira = {IdDAhir#1}";
    }

    @Override
    public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException {
        // Membre.IDDahira = {IdDAhir}
        WDDescRequeteWDR.Expression idDahiraCondition = new WDDescRequeteWDR.Expression(9, "=", "Membre.IDDahira = {IdDAhir}");
        // This condition is built first but is attached to the AND node after the telephone
        // condition, so the child order follows the SQL text rather than the build order.
        WDDescRequeteWDR.Rubrique idDahiraRubrique = new WDDescRequeteWDR.Rubrique();
        idDahiraRubrique.setNom("Membre.IDDahira");
        idDahiraRubrique.setAlias("IDDahira");
        idDahiraRubrique.setNomFichier("Membre");
        idDahiraRubrique.setAliasFichier("Membre");
        idDahiraCondition.ajouterElement(idDahiraRubrique);
        // The parameter node holds only the name; the value bound to IdDAhir at run time is
        // compared with Membre.IDDahira.
        WDDescRequeteWDR.Parametre idDahirParametre = new WDDescRequeteWDR.Parametre();
        idDahirParametre.setNom("IdDAhir");
        idDahiraCondition.ajouterElement(idDahirParametre);
        // The AND node's stored source text keeps the line break and tabs of the query as written,
        // unlike the single-line form returned by getCodeSQLOriginal.
        WDDescRequeteWDR.Expression wdre = new WDDescRequeteWDR.Expression(24, "AND", "Membre.Téléphone = {tell}\r\n\tAND\tMembre.IDDahira = {IdDAhir}");
        // Membre.Téléphone = {tell}
        WDDescRequeteWDR.Expression telephoneCondition = new WDDescRequeteWDR.Expression(9, "=", "Membre.Téléphone = {tell}");
        WDDescRequeteWDR.Rubrique telephoneRubrique = new WDDescRequeteWDR.Rubrique();
        telephoneRubrique.setNom("Membre.Téléphone");
        telephoneRubrique.setAlias("Téléphone");
        telephoneRubrique.setNomFichier("Membre");
        telephoneRubrique.setAliasFichier("Membre");
        telephoneCondition.ajouterElement(telephoneRubrique);
        WDDescRequeteWDR.Parametre tellParametre = new WDDescRequeteWDR.Parametre();
        tellParametre.setNom("tell");
        telephoneCondition.ajouterElement(tellParametre);
        // The telephone test goes in as the first child and the dahira test as the second,
        // matching the #0 and #1 order of the SQL text.
        wdre.ajouterElement(telephoneCondition);
        wdre.ajouterElement(idDahiraCondition);
        WDDescRequeteWDR.Where wdrw = new WDDescRequeteWDR.Where();
        wdrw.ajouterElement(wdre);
        // As in the other queries here, the Limit clause is all zeros, and the SQL text has no
        // limit.
        WDDescRequeteWDR.Limit wdrli = new WDDescRequeteWDR.Limit();
        wdrli.setType(0);
        wdrli.setNbEnregs(0);
        wdrli.setOffset(0);
        WDDescRequeteWDR.Select wdas = new WDDescRequeteWDR.Select();
        wdas.setType(1);
        // The three select columns are added in SQL order: IDDahira, Téléphone, IDMembre. The
        // accented name "Téléphone" appears the same way in the SQL text, in the WHERE column and
        // here.
        WDDescRequeteWDR.Rubrique idDahira = new WDDescRequeteWDR.Rubrique();
        idDahira.setNom("IDDahira");
        idDahira.setAlias("IDDahira");
        idDahira.setNomFichier("Membre");
        idDahira.setAliasFichier("Membre");
        wdas.ajouterElement(idDahira);
        WDDescRequeteWDR.Rubrique telephone = new WDDescRequeteWDR.Rubrique();
        telephone.setNom("Téléphone");
        telephone.setAlias("Téléphone");
        telephone.setNomFichier("Membre");
        telephone.setAliasFichier("Membre");
        wdas.ajouterElement(telephone);
        WDDescRequeteWDR.Rubrique idMembre = new WDDescRequeteWDR.Rubrique();
        idMembre.setNom("IDMembre");
        idMembre.setAlias("IDMembre");
        idMembre.setNomFichier("Membre");
        idMembre.setAliasFichier("Membre");
        wdas.ajouterElement(idMembre);
        WDDescRequeteWDR.From wdfroms = new WDDescRequeteWDR.From();
        WDDescRequeteWDR.Fichier frmMembre = new WDDescRequeteWDR.Fichier();
        frmMembre.setNom("Membre");
        frmMembre.setAlias("Membre");
        wdfroms.ajouterElement(frmMembre);
        // Clauses are added in the same order as the SQL text: select, from, where, then limit.
        WDDescRequeteWDR.Requete requete = new WDDescRequeteWDR.Requete(1);
        requete.ajouterClause(wdas);
        requete.ajouterClause(wdfroms);
        requete.ajouterClause(wdrw);
        requete.ajouterClause(wdrli);
        return requete;
    }

    @Override
    public String getNomFichier(int n) {
        String string;
        // Index 0 gives Membre, the one table in the FROM clause; every other index gives null.
        switch (n) {
            case 0: {
                string = "Membre";
                break;
            }
            default: {
                string = null;
            }
        }
        return string;
    }

    @Override
    public String getAliasFichier(int n) {
        String string;
        // The alias equals the name because the Membre FROM entry in initArbre is given the alias
        // "Membre".
        switch (n) {
            case 0: {
                string = "Membre";
                break;
            }
            default: {
                string = null;
            }
        }
        return string;
    }
}
