/*
 * Describes the Req_poste query, which lists IDPoste and Poste for every Poste row except the one
 * whose IDPoste is 1. It holds the query twice: as SQL text from getCodeSQLOriginal, and as a tree
 * of select, from, where and limit clauses built by initArbre. getNomFichier and getAliasFichier
 * answer for a single table at index 0, the same Poste table that initArbre puts in its FROM
 * clause.
 */
package com.fendenex.dahira_mouride.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRReq_poste
extends WDDescRequeteWDR {
    @Override
    public String getNomLogique() {
        return "Req_poste";
    }

    @Override
    public String getCodeSQLOriginal() {
        return " SELECT  Poste.IDPoste AS IDPoste,\t Poste.Poste AS Poste  FROM  Poste  WHERE   Poste.IDPoste <> 1";
    }

    @Override
    public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException {
        // WHERE Poste.IDPoste <> 1
        WDDescRequeteWDR.Expression wdre = new WDDescRequeteWDR.Expression(10, "<>", "Poste.IDPoste <> 1");
        WDDescRequeteWDR.Rubrique idPosteCondition = new WDDescRequeteWDR.Rubrique();
        idPosteCondition.setNom("Poste.IDPoste");
        idPosteCondition.setAlias("IDPoste");
        idPosteCondition.setNomFichier("Poste");
        idPosteCondition.setAliasFichier("Poste");
        wdre.ajouterElement(idPosteCondition);
        // The excluded id is held as the string "1". If it changes, the SQL text in
        // getCodeSQLOriginal must change with it, so both forms keep describing the same query.
        WDDescRequeteWDR.Literal wdrl = new WDDescRequeteWDR.Literal();
        wdrl.setValeur("1");
        wdrl.setTypeWL(9);
        wdre.ajouterElement(wdrl);
        WDDescRequeteWDR.Where wdrw = new WDDescRequeteWDR.Where();
        wdrw.ajouterElement(wdre);
        // The SQL text carries no row limit, yet a Limit clause is still added, with type, record
        // count and offset all set to zero.
        WDDescRequeteWDR.Limit wdrli = new WDDescRequeteWDR.Limit();
        wdrli.setType(0);
        wdrli.setNbEnregs(0);
        wdrli.setOffset(0);
        WDDescRequeteWDR.Select wdas = new WDDescRequeteWDR.Select();
        wdas.setType(1);
        // Select items use the bare column name plus setNomFichier, while the WHERE column above
        // uses the qualified name "Poste.IDPoste".
        WDDescRequeteWDR.Rubrique idPoste = new WDDescRequeteWDR.Rubrique();
        idPoste.setNom("IDPoste");
        idPoste.setAlias("IDPoste");
        idPoste.setNomFichier("Poste");
        idPoste.setAliasFichier("Poste");
        wdas.ajouterElement(idPoste);
        WDDescRequeteWDR.Rubrique poste = new WDDescRequeteWDR.Rubrique();
        poste.setNom("Poste");
        poste.setAlias("Poste");
        poste.setNomFichier("Poste");
        poste.setAliasFichier("Poste");
        wdas.ajouterElement(poste);
        WDDescRequeteWDR.From wdfroms = new WDDescRequeteWDR.From();
        WDDescRequeteWDR.Fichier frmPoste = new WDDescRequeteWDR.Fichier();
        frmPoste.setNom("Poste");
        frmPoste.setAlias("Poste");
        wdfroms.ajouterElement(frmPoste);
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
        // Index 0 is the only table, Poste; any other index, negative ones included, gives null.
        switch (n) {
            case 0: {
                string = "Poste";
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
        // The alias equals the table name because initArbre gives the Poste FROM entry the alias
        // "Poste".
        switch (n) {
            case 0: {
                string = "Poste";
                break;
            }
            default: {
                string = null;
            }
        }
        return string;
    }
}
