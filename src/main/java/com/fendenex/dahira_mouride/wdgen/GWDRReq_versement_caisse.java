/*
 * Describes the Req_versement_caisse query, which lists the payments in Versement for one dahira,
 * one cash box and a date range. Each payment is joined to the Caisse and Membre rows it refers
 * to, and the member's first and last names are joined into one Membres column. getCodeSQLOriginal
 * gives the query as SQL text with four parameters numbered #0 to #3. initArbre rebuilds the same
 * query as a tree whose WHERE holds one AND: the first child is the two join equalities, the
 * second the parameter filters. The tables are joined by listing all three in FROM and equating
 * their keys in WHERE. getNomFichier and getAliasFichier map indexes 0, 1 and 2 to Membre,
 * Versement and Caisse, the order in which initArbre adds them to FROM.
 */
package com.fendenex.dahira_mouride.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRReq_versement_caisse
extends WDDescRequeteWDR {
    @Override
    public String getNomLogique() {
        return "Req_versement_caisse";
    }

    @Override
    public String getCodeSQLOriginal() {
        // Versement and Membre both supply an IDMembre, and Caisse and Versement both supply an
        // IDCaisse. The second copy of each is aliased IDMembre_Me or IDCaisse_Ve, so every result
        // column name stays distinct.
        return " SELECT  Caisse.IDCaisse AS IDCaisse,\t Versement.IDVersement AS IDVersement,\t Versement.Montant_Versé AS Montant_Versé,\t Versement.Date_Versement AS Date_Versement,\t Versement.Heure_Versement AS Heure_Versement,\t Versement.IDMembre AS IDMembre,\t Membre.IDMembre AS IDMembre_Me,\t Membre.Prenom+' '+Membre.Nom AS Membres,\t Caisse.IDDahira AS IDDahira,\t Versement.IDCaisse AS IDCaisse_Ve  FROM  Membre,\t Versement,\t Caisse  WHERE   Caisse.IDCaisse = Versement.IDCaisse AND  Membre.IDMembre = Versement.IDMembre  AND  ( Caisse.IDDahira = {dahir#0} AND\tVersement.Date_Versement BETWEEN {datedu#1} AND {dateau#2} AND\tVersement.IDCaisse = {caisses#3} )";
    }

    @Override
    public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException {
        // The source text keeps parentheses around the filters. The tree expresses that grouping
        // by making the filters one child node, with no separate node for the parentheses.
        WDDescRequeteWDR.Expression wdre = new WDDescRequeteWDR.Expression(24, "AND", "Caisse.IDCaisse = Versement.IDCaisse\r\n\tAND\t\tMembre.IDMembre = Versement.IDMembre\r\n\tAND\r\n\t(\r\n\t\tCaisse.IDDahira = {dahir}\r\n\t\tAND\tVersement.Date_Versement BETWEEN {datedu} AND {dateau}\r\n\t\tAND\tVersement.IDCaisse = {caisses}\r\n\t)");
        // Join conditions
        WDDescRequeteWDR.Expression expression = new WDDescRequeteWDR.Expression(24, "AND", "Caisse.IDCaisse = Versement.IDCaisse\r\n\tAND\t\tMembre.IDMembre = Versement.IDMembre");
        // Each join equality has two column children, left side first. Inside conditions the alias
        // is the bare column name, so both sides here carry IDCaisse, independent of the
        // IDCaisse_Ve alias used in the select list.
        WDDescRequeteWDR.Expression expression2 = new WDDescRequeteWDR.Expression(9, "=", "Caisse.IDCaisse = Versement.IDCaisse");
        WDDescRequeteWDR.Rubrique caisseIdCaisse = new WDDescRequeteWDR.Rubrique();
        caisseIdCaisse.setNom("Caisse.IDCaisse");
        caisseIdCaisse.setAlias("IDCaisse");
        caisseIdCaisse.setNomFichier("Caisse");
        caisseIdCaisse.setAliasFichier("Caisse");
        expression2.ajouterElement(caisseIdCaisse);
        WDDescRequeteWDR.Rubrique versementIdCaisse = new WDDescRequeteWDR.Rubrique();
        versementIdCaisse.setNom("Versement.IDCaisse");
        versementIdCaisse.setAlias("IDCaisse");
        versementIdCaisse.setNomFichier("Versement");
        versementIdCaisse.setAliasFichier("Versement");
        expression2.ajouterElement(versementIdCaisse);
        // The two join equalities are added in SQL order, the cash-box link first and the member
        // link second.
        expression.ajouterElement(expression2);
        WDDescRequeteWDR.Expression membreCondition = new WDDescRequeteWDR.Expression(9, "=", "Membre.IDMembre = Versement.IDMembre");
        WDDescRequeteWDR.Rubrique membreIdMembre = new WDDescRequeteWDR.Rubrique();
        membreIdMembre.setNom("Membre.IDMembre");
        membreIdMembre.setAlias("IDMembre");
        membreIdMembre.setNomFichier("Membre");
        membreIdMembre.setAliasFichier("Membre");
        membreCondition.ajouterElement(membreIdMembre);
        WDDescRequeteWDR.Rubrique versementIdMembre = new WDDescRequeteWDR.Rubrique();
        versementIdMembre.setNom("Versement.IDMembre");
        versementIdMembre.setAlias("IDMembre");
        versementIdMembre.setNomFichier("Versement");
        versementIdMembre.setAliasFichier("Versement");
        membreCondition.ajouterElement(versementIdMembre);
        expression.ajouterElement(membreCondition);
        wdre.ajouterElement(expression);
        // Parameterised filters
        WDDescRequeteWDR.Expression filtres = new WDDescRequeteWDR.Expression(24, "AND", "Caisse.IDDahira = {dahir}\r\n\t\tAND\tVersement.Date_Versement BETWEEN {datedu} AND {dateau}\r\n\t\tAND\tVersement.IDCaisse = {caisses}");
        // The chain "A AND B AND C" is built left-nested as (A AND B) AND C. This node holds the
        // dahira and date tests, and the cash-box test is added beside it under filtres.
        WDDescRequeteWDR.Expression filtresDahiraDate = new WDDescRequeteWDR.Expression(24, "AND", "Caisse.IDDahira = {dahir}\r\n\t\tAND\tVersement.Date_Versement BETWEEN {datedu} AND {dateau}");
        WDDescRequeteWDR.Expression expression3 = new WDDescRequeteWDR.Expression(9, "=", "Caisse.IDDahira = {dahir}");
        WDDescRequeteWDR.Rubrique caisseIdDahira = new WDDescRequeteWDR.Rubrique();
        caisseIdDahira.setNom("Caisse.IDDahira");
        caisseIdDahira.setAlias("IDDahira");
        caisseIdDahira.setNomFichier("Caisse");
        caisseIdDahira.setAliasFichier("Caisse");
        expression3.ajouterElement(caisseIdDahira);
        // The dahir parameter is compared with Caisse.IDDahira, not with a Versement column, so
        // the dahira filter depends on the Caisse join above.
        WDDescRequeteWDR.Parametre dahirParametre = new WDDescRequeteWDR.Parametre();
        dahirParametre.setNom("dahir");
        expression3.ajouterElement(dahirParametre);
        filtresDahiraDate.ajouterElement(expression3);
        // BETWEEN takes three children in the order they appear in the SQL text: the column, then
        // datedu, then dateau. For example, datedu and dateau naming the first and last day of one
        // month select that month's payments.
        WDDescRequeteWDR.Expression between = new WDDescRequeteWDR.Expression(23, "BETWEEN", "Versement.Date_Versement BETWEEN {datedu} AND {dateau}");
        WDDescRequeteWDR.Rubrique dateVersement = new WDDescRequeteWDR.Rubrique();
        dateVersement.setNom("Versement.Date_Versement");
        dateVersement.setAlias("Date_Versement");
        dateVersement.setNomFichier("Versement");
        dateVersement.setAliasFichier("Versement");
        between.ajouterElement(dateVersement);
        WDDescRequeteWDR.Parametre dateduParametre = new WDDescRequeteWDR.Parametre();
        dateduParametre.setNom("datedu");
        WDDescRequeteWDR.Parametre dateauParametre = new WDDescRequeteWDR.Parametre();
        dateauParametre.setNom("dateau");
        between.ajouterElement(dateduParametre);
        between.ajouterElement(dateauParametre);
        // The NOT_BETWEEN option is attached with the value "0", and the SQL text here reads a
        // plain BETWEEN.
        between.ajouterOption(EWDOptionRequete.NOT_BETWEEN, "0");
        filtresDahiraDate.ajouterElement(between);
        filtres.ajouterElement(filtresDahiraDate);
        // The cash-box test is the second child of filtres and completes the left-nested chain.
        // Its column is a separate Rubrique object from the Versement.IDCaisse used in the join.
        WDDescRequeteWDR.Expression caisseCondition = new WDDescRequeteWDR.Expression(9, "=", "Versement.IDCaisse = {caisses}");
        WDDescRequeteWDR.Rubrique versementIdCaisseFiltre = new WDDescRequeteWDR.Rubrique();
        versementIdCaisseFiltre.setNom("Versement.IDCaisse");
        versementIdCaisseFiltre.setAlias("IDCaisse");
        versementIdCaisseFiltre.setNomFichier("Versement");
        versementIdCaisseFiltre.setAliasFichier("Versement");
        caisseCondition.ajouterElement(versementIdCaisseFiltre);
        WDDescRequeteWDR.Parametre caissesParametre = new WDDescRequeteWDR.Parametre();
        caissesParametre.setNom("caisses");
        caisseCondition.ajouterElement(caissesParametre);
        filtres.ajouterElement(caisseCondition);
        wdre.ajouterElement(filtres);
        WDDescRequeteWDR.Where wdrw = new WDDescRequeteWDR.Where();
        wdrw.ajouterElement(wdre);
        // The Limit clause is all zeros, as in the other queries here, and the SQL text has no
        // limit.
        WDDescRequeteWDR.Limit wdrli = new WDDescRequeteWDR.Limit();
        wdrli.setType(0);
        wdrli.setNbEnregs(0);
        wdrli.setOffset(0);
        // Ten items are added in the order of the SQL select list, from IDCaisse through
        // IDCaisse_Ve, with the Membres expression in eighth place.
        WDDescRequeteWDR.Select wdas = new WDDescRequeteWDR.Select();
        wdas.setType(1);
        WDDescRequeteWDR.Rubrique idCaisse = new WDDescRequeteWDR.Rubrique();
        idCaisse.setNom("IDCaisse");
        idCaisse.setAlias("IDCaisse");
        idCaisse.setNomFichier("Caisse");
        idCaisse.setAliasFichier("Caisse");
        wdas.ajouterElement(idCaisse);
        WDDescRequeteWDR.Rubrique idVersement = new WDDescRequeteWDR.Rubrique();
        idVersement.setNom("IDVersement");
        idVersement.setAlias("IDVersement");
        idVersement.setNomFichier("Versement");
        idVersement.setAliasFichier("Versement");
        wdas.ajouterElement(idVersement);
        WDDescRequeteWDR.Rubrique montantVerse = new WDDescRequeteWDR.Rubrique();
        montantVerse.setNom("Montant_Versé");
        montantVerse.setAlias("Montant_Versé");
        montantVerse.setNomFichier("Versement");
        montantVerse.setAliasFichier("Versement");
        wdas.ajouterElement(montantVerse);
        WDDescRequeteWDR.Rubrique dateVersementSelect = new WDDescRequeteWDR.Rubrique();
        dateVersementSelect.setNom("Date_Versement");
        dateVersementSelect.setAlias("Date_Versement");
        dateVersementSelect.setNomFichier("Versement");
        dateVersementSelect.setAliasFichier("Versement");
        wdas.ajouterElement(dateVersementSelect);
        WDDescRequeteWDR.Rubrique heureVersement = new WDDescRequeteWDR.Rubrique();
        heureVersement.setNom("Heure_Versement");
        heureVersement.setAlias("Heure_Versement");
        heureVersement.setNomFichier("Versement");
        heureVersement.setAliasFichier("Versement");
        wdas.ajouterElement(heureVersement);
        WDDescRequeteWDR.Rubrique idMembreVersement = new WDDescRequeteWDR.Rubrique();
        idMembreVersement.setNom("IDMembre");
        idMembreVersement.setAlias("IDMembre");
        idMembreVersement.setNomFichier("Versement");
        idMembreVersement.setAliasFichier("Versement");
        wdas.ajouterElement(idMembreVersement);
        // This item has the same bare name IDMembre as the previous one. The two are told apart by
        // table, Membre rather than Versement, and by the alias IDMembre_Me.
        WDDescRequeteWDR.Rubrique idMembreMembre = new WDDescRequeteWDR.Rubrique();
        idMembreMembre.setNom("IDMembre");
        idMembreMembre.setAlias("IDMembre_Me");
        idMembreMembre.setNomFichier("Membre");
        idMembreMembre.setAliasFichier("Membre");
        wdas.ajouterElement(idMembreMembre);
        // Membre.Prenom+' '+Membre.Nom AS Membres
        WDDescRequeteWDR.Expression expression4 = new WDDescRequeteWDR.Expression(0, "+", "Membre.Prenom+' '+Membre.Nom");
        // The concatenation is left-nested as (Prenom + ' ') + Nom: the inner node joins the first
        // name and a one-space literal, then the outer node appends the last name. For example,
        // first name "A" and last name "B" give "A B".
        WDDescRequeteWDR.Expression prenomEspace = new WDDescRequeteWDR.Expression(0, "+", "Membre.Prenom+' '");
        WDDescRequeteWDR.Rubrique prenom = new WDDescRequeteWDR.Rubrique();
        prenom.setNom("Membre.Prenom");
        prenom.setAlias("Prenom");
        prenom.setNomFichier("Membre");
        prenom.setAliasFichier("Membre");
        prenomEspace.ajouterElement(prenom);
        WDDescRequeteWDR.Literal wdrl = new WDDescRequeteWDR.Literal();
        wdrl.setValeur(" ");
        wdrl.setTypeWL(16);
        prenomEspace.ajouterElement(wdrl);
        expression4.ajouterElement(prenomEspace);
        WDDescRequeteWDR.Rubrique nom = new WDDescRequeteWDR.Rubrique();
        nom.setNom("Membre.Nom");
        nom.setAlias("Nom");
        nom.setNomFichier("Membre");
        nom.setAliasFichier("Membre");
        expression4.ajouterElement(nom);
        // The alias is set on the outer node, so the whole concatenation, not its last operand, is
        // exposed under the name Membres.
        expression4.setAlias("Membres");
        wdas.ajouterElement(expression4);
        WDDescRequeteWDR.Rubrique idDahira = new WDDescRequeteWDR.Rubrique();
        idDahira.setNom("IDDahira");
        idDahira.setAlias("IDDahira");
        idDahira.setNomFichier("Caisse");
        idDahira.setAliasFichier("Caisse");
        wdas.ajouterElement(idDahira);
        // Versement's IDCaisse is aliased IDCaisse_Ve so it does not clash with the Caisse
        // IDCaisse selected first.
        WDDescRequeteWDR.Rubrique idCaisseVersement = new WDDescRequeteWDR.Rubrique();
        idCaisseVersement.setNom("IDCaisse");
        idCaisseVersement.setAlias("IDCaisse_Ve");
        idCaisseVersement.setNomFichier("Versement");
        idCaisseVersement.setAliasFichier("Versement");
        wdas.ajouterElement(idCaisseVersement);
        // The FROM clause holds the three tables as separate entries with no join node; the joins
        // are the WHERE equalities. Their order, Membre, Versement, Caisse, is the index order
        // used by getNomFichier.
        WDDescRequeteWDR.From wdfroms = new WDDescRequeteWDR.From();
        WDDescRequeteWDR.Fichier frmMembre = new WDDescRequeteWDR.Fichier();
        frmMembre.setNom("Membre");
        frmMembre.setAlias("Membre");
        wdfroms.ajouterElement(frmMembre);
        WDDescRequeteWDR.Fichier frmVersement = new WDDescRequeteWDR.Fichier();
        frmVersement.setNom("Versement");
        frmVersement.setAlias("Versement");
        wdfroms.ajouterElement(frmVersement);
        WDDescRequeteWDR.Fichier frmCaisse = new WDDescRequeteWDR.Fichier();
        frmCaisse.setNom("Caisse");
        frmCaisse.setAlias("Caisse");
        wdfroms.ajouterElement(frmCaisse);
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
        // The cases are listed as 1, 2, 0, but each index maps to its FROM position: 0 Membre, 1
        // Versement, 2 Caisse. Any other index, such as -1 or 3, gives null.
        switch (n) {
            case 1: {
                string = "Versement";
                break;
            }
            case 2: {
                string = "Caisse";
                break;
            }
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
        // Each alias equals its table name because every FROM entry in initArbre is given its own
        // name as its alias.
        switch (n) {
            case 0: {
                string = "Membre";
                break;
            }
            case 2: {
                string = "Caisse";
                break;
            }
            case 1: {
                string = "Versement";
                break;
            }
            default: {
                string = null;
            }
        }
        return string;
    }
}
