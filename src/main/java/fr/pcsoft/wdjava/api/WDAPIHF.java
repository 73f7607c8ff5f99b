/*
 * Static entry points that generated code calls for data files. Each source name resolves, without
 * case or accents, to one cached WDFichierHF that keeps its own current record, while the general
 * connection, the search-result flag and failure reporting are shared here. A connection must be
 * opened and attached, either at creation from connexionGenerale or later through
 * hChangeConnexion, before reads or writes. A query must be run with hExecuteRequete before
 * hLitPremier reads it. Every caught failure prints its stack trace and answers false instead of
 * throwing.
 */
package fr.pcsoft.wdjava.api;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import android.content.Context;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;
import fr.pcsoft.wdjava.database.hf.WDHF_Connexion;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

/** HF functions: data files and queries over the connection. A failure returns false, printed on stderr. */
public final class WDAPIHF
{
	/**
	 * Cache keyed by sansCasseNiAccent, so "Élève" and "eleve" give the same object and therefore
	 * the same current record.
	 */
	private static final Map<String, WDFichierHF> fichiers = new HashMap<>();
	/**
	 * Null until hChangeConnexion("*"); objects created before then keep a null connection, and
	 * their reads fail until it is set.
	 */
	private static WDHF_Connexion connexionGenerale;
	/**
	 * One flag for all sources: hTrouve reports the last hLitPremier or hLitRecherche, whichever
	 * file that read.
	 */
	private static boolean trouve;

	/** A query of the project, else a table of the analysis; the same object for a given name. */
	public static WDFichierHF getFichierSansCasseNiAccent(String nom)
	{
		String cle = WDProjet.sansCasseNiAccent(nom);
		WDFichierHF fichier = fichiers.get(cle);
		if (fichier == null)
		{
			// The query lookup comes first, so a query and a table of the same name resolve to the
			// query.
			WDDescRequeteWDR requete = WDProjet.getInstance().getRequete(nom);
			fichier = requete != null ? new WDFichierHF(requete) : new WDFichierHF(nom);
			fichier.setConnexion(connexionGenerale);
			fichiers.put(cle, fichier);
		}
		return fichier;
	}

	/** An item name, as a search key. */
	public static WDObjet getRubriqueSansCasseNiAccent(String nom)
	{
		return new WDChaineU(nom);
	}

	/** The data source of a registered query, null if there is no such query. */
	public static WDFichierHF getRequeteSansCasseNiAccent(String nom)
	{
		WDFichierHF fichier = getFichierSansCasseNiAccent(nom);
		// A name that is no query still leaves a table object in the cache before null is
		// returned.
		return fichier.isRequete() ? fichier : null;
	}

	/** Opens the connection; with automatic creation, the analysis creates the missing tables. */
	public static WDBooleen hOuvreConnexion(WDObjet connexion)
	{
		try
		{
			WDHF_Connexion c = (WDHF_Connexion) connexion;
			c.ouvrir();
			WDProjet projet = WDProjet.getInstance();
			if (projet.isCreationAutomatiqueFichierDonnees())
			{
				Context contexte = projet.getContexte();
				// The analysis script is the raw resource named after the analysis. When there is
				// none, getIdentifier gives 0, openRawResource throws, and the call answers false
				// with the connection already open.
				int id = contexte.getResources().getIdentifier(projet.getNomAnalyse(), "raw", contexte.getPackageName());
				try (InputStream in = contexte.getResources().openRawResource(id))
				{
					// The whole script is read as UTF-8 and run statement by statement through
					// executerScript.
					c.executerScript(new String(in.readAllBytes(), StandardCharsets.UTF_8));
				}
			}
			return new WDBooleen(true);
		}
		catch (Exception e)
		{
			return echec(e);
		}
	}

	/** "*": every data file and query uses the connection of that name. */
	public static WDBooleen hChangeConnexion(WDObjet fichier, WDObjet nomConnexion)
	{
		WDObjet c = WDProjet.getInstance().getVariableGlobale(nomConnexion.getString());
		// Also covers a name not registered at all, where the lookup gives null.
		if (!(c instanceof WDHF_Connexion)) return echec(new IllegalArgumentException("Connexion inconnue : " + nomConnexion));
		if (fichier.getString().equals("*"))
		{
			connexionGenerale = (WDHF_Connexion) c;
			// Objects already cached are switched too; objects created later pick
			// connexionGenerale up when they are built.
			for (WDFichierHF f : fichiers.values()) f.setConnexion(connexionGenerale);
		}
		else
		{
			getFichierSansCasseNiAccent(fichier.getString()).setConnexion((WDHF_Connexion) c);
		}
		return new WDBooleen(true);
	}

	/** Runs a query, {name#N} bound to parametres[N]. */
	public static WDBooleen hExecuteRequete(WDObjet requete, WDObjet mode, WDObjet[] parametres)
	{
		try
		{
			((WDFichierHF) requete).executer(parametres);
			return new WDBooleen(true);
		}
		catch (Exception e)
		{
			return echec(e);
		}
	}

	public static WDBooleen hLitPremier(WDObjet source)
	{
		// Reset first so that a read which throws leaves hTrouve false.
		trouve = false;
		try
		{
			trouve = ((WDFichierHF) source).lirePremier();
			return new WDBooleen(trouve);
		}
		catch (Exception e)
		{
			return echec(e);
		}
	}

	/** Reads the first record of the table whose item equals valeur. */
	public static WDBooleen hLitRecherche(WDObjet fichier, WDObjet rubrique, WDObjet valeur)
	{
		trouve = false;
		try
		{
			trouve = ((WDFichierHF) fichier).lireRecherche(rubrique.getString(), valeur);
			return new WDBooleen(trouve);
		}
		catch (Exception e)
		{
			return echec(e);
		}
	}

	/** Whether the last read found a record. */
	public static WDBooleen hTrouve()
	{
		return new WDBooleen(trouve);
	}

	public static WDBooleen hModifie(WDObjet fichier)
	{
		try
		{
			return new WDBooleen(((WDFichierHF) fichier).modifier());
		}
		catch (Exception e)
		{
			return echec(e);
		}
	}

	public static WDBooleen hAjoute(WDObjet fichier)
	{
		try
		{
			return new WDBooleen(((WDFichierHF) fichier).ajouter());
		}
		catch (Exception e)
		{
			return echec(e);
		}
	}

	/**
	 * Only the current record is emptied and nothing is written; the answer is true once it is
	 * cleared.
	 */
	public static WDBooleen hRaz(WDObjet fichier)
	{
		((WDFichierHF) fichier).raz();
		return new WDBooleen(true);
	}

	/**
	 * Shared failure path: the stack trace goes to stderr and the caller gets false.
	 */
	private static WDBooleen echec(Exception e)
	{
		e.printStackTrace();
		return new WDBooleen(false);
	}
}
