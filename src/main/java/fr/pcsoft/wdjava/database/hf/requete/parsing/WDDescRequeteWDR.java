/*
 * A generated subclass supplies a query's logical name, SQL text and tree. getArbre builds the
 * tree once and checks it against the parameters written in the SQL text, and WDFichierHF.executer
 * relies on that check before swapping the parameters for placeholders. The nested Noeud types
 * make up the tree, and collecterParametres walks it to gather the names of its Parametre nodes.
 */
package fr.pcsoft.wdjava.database.hf.requete.parsing;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Description of a query of the project: its SQL text, where each parameter is written {name#N}
 * (N: its place in hExecuteRequete's array), and the tree of its nodes.
 */
public abstract class WDDescRequeteWDR
{
	/** A parameter of the SQL text: group 1 its name, group 2 its number. */
	public static final Pattern PARAMETRE = Pattern.compile("\\{([^{}#]*)#(\\d+)\\}");

	/**
	 * Null until a build passes the check.
	 */
	private Requete arbre;

	public abstract String getNomLogique();

	public abstract String getCodeSQLOriginal();

	public abstract Requete initArbre() throws WDInvalidSQLException;

	public abstract String getNomFichier(int i);

	public abstract String getAliasFichier(int i);

	/** The tree, built once; every parameter of the SQL text must be a Parametre node of it. */
	public Requete getArbre() throws WDInvalidSQLException
	{
		if (arbre == null)
		{
			Requete requete = initArbre();
			Set<String> noms = new HashSet<>();
			requete.collecterParametres(noms);
			Matcher m = PARAMETRE.matcher(getCodeSQLOriginal());
			while (m.find())
			{
				// "{pNom#0}" must match a Parametre node named "pNom"; a single unmatched name
				// rejects the whole query.
				if (!noms.contains(m.group(1))) throw new WDInvalidSQLException("Requête " + getNomLogique() + " : paramètre {" + m.group(1) + "} absent de sa description");
			}
			// Stored only after the check, so a rejected tree is rebuilt and checked again on the
			// next call.
			arbre = requete;
		}
		return arbre;
	}

	/** A node: a name, an alias, a type and its children. */
	public static class Noeud
	{
		private String nom;
		private String alias;
		private int type;
		/**
		 * Children in the order they were added; a null child is skipped by the walk.
		 */
		private final List<Noeud> elements = new ArrayList<>();

		public void setNom(String nom)
		{
			this.nom = nom;
		}

		public void setAlias(String alias)
		{
			this.alias = alias;
		}

		public void setType(int type)
		{
			this.type = type;
		}

		public void ajouterElement(Noeud element)
		{
			elements.add(element);
		}

		void collecterParametres(Set<String> noms)
		{
			// Only Parametre nodes contribute their name; every other node is just walked through.
			if (this instanceof Parametre) noms.add(nom);
			for (Noeud e : elements) if (e != null) e.collecterParametres(noms);
		}
	}

	/** The query: its clauses are its children. */
	public static class Requete extends Noeud
	{
		public Requete(int type)
		{
			setType(type);
		}

		public void ajouterClause(Noeud clause)
		{
			// Clauses are ordinary children, so the walk from the root reaches parameters in any
			// clause.
			ajouterElement(clause);
		}
	}

	public static class Select extends Noeud
	{
	}

	public static class From extends Noeud
	{
	}

	public static class Where extends Noeud
	{
	}

	public static class GroupBy extends Noeud
	{
	}

	public static class Limit extends Noeud
	{
		private int nbEnregs;
		private int offset;

		public void setNbEnregs(int nbEnregs)
		{
			this.nbEnregs = nbEnregs;
		}

		public void setOffset(int offset)
		{
			this.offset = offset;
		}
	}

	/** A data file of the FROM clause. */
	public static class Fichier extends Noeud
	{
	}

	/** An item, with the file it belongs to. */
	public static class Rubrique extends Noeud
	{
		/**
		 * The file the item belongs to, by name and by alias.
		 */
		private String nomFichier;
		private String aliasFichier;

		public void setNomFichier(String nomFichier)
		{
			this.nomFichier = nomFichier;
		}

		public void setAliasFichier(String aliasFichier)
		{
			this.aliasFichier = aliasFichier;
		}
	}

	/** An operator (type, name) applied to its children; texte is its SQL. */
	public static class Expression extends Noeud
	{
		private final String texte;
		/**
		 * One value per option; adding the same option again replaces the earlier value.
		 */
		private final Map<EWDOptionRequete, String> options = new EnumMap<>(EWDOptionRequete.class);

		public Expression(int type, String nom, String texte)
		{
			setType(type);
			setNom(nom);
			this.texte = texte;
		}

		public void ajouterOption(EWDOptionRequete option, String valeur)
		{
			options.put(option, valeur);
		}
	}

	/** A parameter, named as in the SQL text without its #N. */
	public static class Parametre extends Noeud
	{
	}

	public static class Literal extends Noeud
	{
		private String valeur;
		private int typeWL;

		public void setValeur(String valeur)
		{
			this.valeur = valeur;
		}

		public void setTypeWL(int typeWL)
		{
			this.typeWL = typeWL;
		}
	}
}
