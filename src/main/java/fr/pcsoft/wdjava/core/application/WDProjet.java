/*
 * Registry of the running project, reached through the static instance that the last constructed
 * subclass sets. Windows, queries and global variables are stored under sansCasseNiAccent keys, so
 * lookups ignore case and accents, while image paths are keyed in lower case only. A concrete
 * project fills these in declarerRessources and initProjet, which initialiserProjet calls in that
 * order, and lancerProjet then opens the start window. The current activity must be set first,
 * because getContexte reads it.
 */
package fr.pcsoft.wdjava.core.application;

import java.text.Normalizer;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import android.app.Activity;
import android.content.Context;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * The project: its windows, queries, global variables and resources, registered by name.
 */
public abstract class WDProjet
{
	private static WDProjet instance;
	private static Activity activiteCourante;

	/**
	 * Linked map: windows stay in declaration order.
	 */
	private final Map<String, WDFenetre> fenetres = new LinkedHashMap<>();
	private final Map<String, WDDescRequeteWDR> requetes = new HashMap<>();
	private final Map<String, WDObjet> variables = new HashMap<>();
	private final Map<String, Integer> ressources = new HashMap<>();
	private String nomAnalyse;
	private boolean creationAutomatique;

	protected WDProjet()
	{
		instance = this;
	}

	public static WDProjet getInstance()
	{
		return instance;
	}

	public static Activity getActiviteCourante()
	{
		return activiteCourante;
	}

	public static void setActiviteCourante(Activity activite)
	{
		activiteCourante = activite;
	}

	public Context getContexte()
	{
		// Needs setActiviteCourante to have run, which the launcher does in onCreate.
		return activiteCourante.getApplicationContext();
	}

	/** Lower case, accents removed: the key under which names are compared. */
	public static String sansCasseNiAccent(String s)
	{
		// NFD splits accented letters so their marks can be removed: "Élève" becomes "Eleve", then
		// "eleve". Locale.ROOT keeps the lower-casing the same whatever the device language.
		return Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
	}

	public void setLangueProjet(int[] langues, int[] alphabets, int langueDefaut)
	{
	}

	public void setNomAnalyseProjet(String nom)
	{
		nomAnalyse = nom;
	}

	public String getNomAnalyse()
	{
		return nomAnalyse;
	}

	public void setModeGestionFichier(boolean mode)
	{
	}

	public void setCreationAutomatiqueFichierDonnees(boolean creation)
	{
		creationAutomatique = creation;
	}

	public boolean isCreationAutomatiqueFichierDonnees()
	{
		return creationAutomatique;
	}

	public void setNomCollectionProcedure(String[] noms)
	{
	}

	protected void ajouterFenetre(String nom, WDFenetre fenetre)
	{
		fenetres.put(sansCasseNiAccent(nom), fenetre);
	}

	protected void ajouterRequeteWDR(WDDescRequeteWDR requete)
	{
		// Keyed by the query's logical name, the same name that WDAPIHF resolves.
		requetes.put(sansCasseNiAccent(requete.getNomLogique()), requete);
	}

	public WDDescRequeteWDR getRequete(String nom)
	{
		return requetes.get(sansCasseNiAccent(nom));
	}

	protected void ajouterVariableGlobale(String nom, WDObjet variable)
	{
		variables.put(sansCasseNiAccent(nom), variable);
	}

	public WDObjet getVariableGlobale(String nom)
	{
		return variables.get(sansCasseNiAccent(nom));
	}

	/** Maps an image path, compared without case, to the drawable packaged for it. */
	protected void ajouterFichierAssocie(String chemin, int idRessource, String options)
	{
		// Accents are kept here, unlike the other registries; a later declaration of the same path
		// replaces the earlier one.
		ressources.put(chemin.toLowerCase(Locale.ROOT), idRessource);
	}

	/** Drawable of an image path, 0 when none was declared. */
	public int getIdRessource(String chemin)
	{
		Integer id = ressources.get(chemin.toLowerCase(Locale.ROOT));
		return id == null ? 0 : id;
	}

	protected void ajouterPolicePerso(String famille, String fichier)
	{
	}

	public void initialiserProjet(String nom, String description, String[] arguments)
	{
		// Resources go first so that initProjet can already find them.
		declarerRessources();
		initProjet();
	}

	/** Opens the project's first window. */
	public void lancerProjet(String nomFenetre)
	{
		WDAPIFenetre.ouvreFille(fenetres.get(sansCasseNiAccent(nomFenetre)));
	}

	public abstract void initProjet();

	protected abstract void declarerRessources();

	public abstract int getInfoPlateforme(EWDInfoPlateforme info);
}
