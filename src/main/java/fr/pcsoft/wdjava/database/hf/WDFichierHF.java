/*
 * One object per table or query, holding the rows of its last result and a current record. Every
 * database call goes through connecter, which opens the shared WDHF_Connexion. For a table, the
 * first call also reads its real name, its columns, which columns are not text, and its key from
 * the JDBC metadata. Reads (executer, lireRecherche) fill libelles and lignes through charger,
 * then lireLigne copies one row into valeurs. Rubrique objects read and write valeurs directly,
 * and modifier and ajouter build their statements from it.
 */
package fr.pcsoft.wdjava.database.hf;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * A data file (a table) or a query's result, with its current record. Items are named without
 * case or accents; a table's are its columns, a query's the labels of its result.
 */
public class WDFichierHF extends WDObjet
{
	/**
	 * Replaced by the database's own spelling once connecter finds the table.
	 */
	private String nom;
	private final WDDescRequeteWDR requete;
	private WDHF_Connexion connexion;
	// Table: its columns (key without case nor accent -> name), those not holding text, its identity key.
	private Map<String, String> colonnes;
	private final Set<String> nonTextes = new HashSet<>();
	/**
	 * The auto-increment column, else the column "ID" followed by the table name. modifier uses it
	 * as the WHERE key and ajouter fills it back.
	 */
	private String identifiant;
	// Last result read: labels (keys) and rows.
	private final List<String> libelles = new ArrayList<>();
	private final List<Object[]> lignes = new ArrayList<>();
	// Current record.
	private final Map<String, Object> valeurs = new HashMap<>();
	/**
	 * Cached so that generated code keeps one object per item.
	 */
	private final Map<String, Rubrique> rubriques = new HashMap<>();

	/** A table of the analysis. */
	public WDFichierHF(String nom)
	{
		this.nom = nom;
		this.requete = null;
	}

	/** The data source of a query. */
	public WDFichierHF(WDDescRequeteWDR requete)
	{
		this.nom = requete.getNomLogique();
		this.requete = requete;
	}

	public boolean isRequete()
	{
		return requete != null;
	}

	public void setConnexion(WDHF_Connexion connexion)
	{
		this.connexion = connexion;
	}

	/** An item bound to the current record. */
	public WDObjet getRubriqueSansCasseNiAccent(String nom)
	{
		String c = WDProjet.sansCasseNiAccent(nom);
		Rubrique r = rubriques.get(c);
		if (r == null)
		{
			r = new Rubrique(c);
			rubriques.put(c, r);
		}
		return r;
	}

	public int getNbEnregistrements()
	{
		return lignes.size();
	}

	/** Value of an item in row ligne (from 0) of the last result. */
	public Object getValeur(int ligne, String rubrique)
	{
		// Null for an unknown item or for a row outside 0 to size-1.
		int i = libelles.indexOf(WDProjet.sansCasseNiAccent(rubrique));
		return i < 0 || ligne < 0 || ligne >= lignes.size() ? null : lignes.get(ligne)[i];
	}

	/** Runs the query, {name#N} bound to parametres[N]; the current record is before the first row. */
	public void executer(Object[] parametres) throws SQLException, WDInvalidSQLException
	{
		// Cleared before anything can fail, so a failed run leaves no stale rows.
		lignes.clear();
		valeurs.clear();
		// Called for its check only: a parameter missing from the tree throws before any SQL runs.
		requete.getArbre();
		List<Integer> numeros = new ArrayList<>();
		Matcher m = WDDescRequeteWDR.PARAMETRE.matcher(requete.getCodeSQLOriginal());
		StringBuffer sql = new StringBuffer();
		while (m.find())
		{
			numeros.add(Integer.valueOf(m.group(2)));
			// Each {name#N} becomes ?, and numeros keeps N in text order. With "a = {p#1} AND b =
			// {q#0}" the SQL reads "a = ? AND b = ?", bound to parametres[1] and then
			// parametres[0].
			m.appendReplacement(sql, "?");
		}
		m.appendTail(sql);
		try (PreparedStatement ps = connecter().prepareStatement(sql.toString()))
		{
			for (int i = 0; i < numeros.size(); i++) ps.setObject(i + 1, lire(parametres[numeros.get(i)]));
			// -1 means no row limit for a query.
			charger(ps, -1);
		}
	}

	/** Reads the first row of the query's last result. */
	public boolean lirePremier()
	{
		return lireLigne(0);
	}

	/** Reads the first record of the table whose item equals valeur. */
	public boolean lireRecherche(String rubrique, Object valeur) throws SQLException
	{
		// Must run before colonne, which reads the columns that connecter loads.
		Connection c = connecter();
		try (PreparedStatement ps = c.prepareStatement("SELECT * FROM " + q(nom) + " WHERE " + q(colonne(rubrique)) + " = ?"))
		{
			ps.setObject(1, lire(valeur));
			// At most one row is fetched, the first the database returns.
			charger(ps, 1);
		}
		return lireLigne(0);
	}

	/** Writes the current record over the table's row of the same key. */
	public boolean modifier() throws SQLException
	{
		Connection c = connecter();
		String k = WDProjet.sansCasseNiAccent(identifiant);
		// Only a record with a key can be updated, so lirePremier or lireRecherche must have
		// filled it.
		if (valeurs.get(k) == null) throw new SQLException("Aucun enregistrement en cours dans " + nom);
		List<String> cles = new ArrayList<>();
		StringBuilder sql = new StringBuilder();
		for (String r : colonnes.keySet())
		{
			// Items never set or read are left out, so their columns keep their values; the key is
			// added last, for the WHERE.
			if (r.equals(k) || !valeurs.containsKey(r)) continue;
			sql.append(cles.isEmpty() ? "" : ", ").append(q(colonnes.get(r))).append(" = ?");
			cles.add(r);
		}
		// Nothing to change counts as success without running a statement.
		if (cles.isEmpty()) return true;
		cles.add(k);
		// For table Client with columns IDClient, nom and ville, and valeurs {idclient: 7, nom:
		// "A"}, this reads UPDATE "Client" SET "nom" = ? WHERE "IDClient" = ?, bound to "A" then
		// 7.
		try (PreparedStatement ps = c.prepareStatement("UPDATE " + q(nom) + " SET " + sql + " WHERE " + q(identifiant) + " = ?"))
		{
			lier(ps, cles);
			// True only when a row with that key exists.
			return ps.executeUpdate() > 0;
		}
	}

	/** Adds the current record; its key then takes the generated id. */
	public boolean ajouter() throws SQLException
	{
		Connection c = connecter();
		String k = WDProjet.sansCasseNiAccent(identifiant);
		List<String> cles = new ArrayList<>();
		StringBuilder noms = new StringBuilder(), marques = new StringBuilder();
		for (String r : colonnes.keySet())
		{
			// Unlike modifier, null items are skipped too, which leaves those columns to their
			// defaults.
			if (r.equals(k) || valeurs.get(r) == null) continue;
			noms.append(cles.isEmpty() ? "" : ", ").append(q(colonnes.get(r)));
			marques.append(cles.isEmpty() ? "?" : ", ?");
			cles.add(r);
		}
		// With no item set, the row is inserted with defaults only.
		String sql = "INSERT INTO " + q(nom) + (cles.isEmpty() ? " DEFAULT VALUES" : " (" + noms + ") VALUES (" + marques + ")");
		// Naming the key column asks the driver to return the id it generates.
		try (PreparedStatement ps = c.prepareStatement(sql, new String[] { identifiant }))
		{
			lier(ps, cles);
			ps.executeUpdate();
			try (ResultSet rs = ps.getGeneratedKeys())
			{
				// Stored under the item key, so the new record's key can be read back at once.
				if (rs.next()) valeurs.put(k, rs.getObject(1));
			}
		}
		// Answers true whenever no exception was thrown.
		return true;
	}

	/** Empties the current record. */
	public void raz()
	{
		valeurs.clear();
	}

	/** The open connection; for a table, its name, columns and key are read first. */
	private Connection connecter() throws SQLException
	{
		if (connexion == null) throw new SQLException("Aucune connexion pour " + nom);
		Connection c = connexion.ouvrir();
		// Queries need no metadata, and a table's is read only on the first call.
		if (isRequete() || colonnes != null) return c;
		DatabaseMetaData md = c.getMetaData();
		String schema = null, cleNom = WDProjet.sansCasseNiAccent(nom);
		boolean trouve = false;
		// Every table is listed and compared without case or accents, since the given name may
		// differ from the stored one.
		try (ResultSet rs = md.getTables(null, null, "%", null))
		{
			while (!trouve && rs.next())
			{
				trouve = WDProjet.sansCasseNiAccent(rs.getString("TABLE_NAME")).equals(cleNom);
				if (trouve)
				{
					schema = rs.getString("TABLE_SCHEM");
					nom = rs.getString("TABLE_NAME");
				}
			}
		}
		if (!trouve) throw new SQLException("Fichier inconnu : " + nom);
		Map<String, String> cols = new LinkedHashMap<>();
		// The name acts as a pattern here, where _ and % match other characters, so rows of other
		// tables are dropped below.
		try (ResultSet rs = md.getColumns(null, schema, nom, "%"))
		{
			while (rs.next())
			{
				if (!nom.equals(rs.getString("TABLE_NAME"))) continue;
				String col = rs.getString("COLUMN_NAME"), r = WDProjet.sansCasseNiAccent(col);
				cols.put(r, col);
				int t = rs.getInt("DATA_TYPE");
				// Everything outside these text types is marked non-text for lier.
				if (t != Types.CHAR && t != Types.VARCHAR && t != Types.NCHAR && t != Types.NVARCHAR && t != Types.CLOB) nonTextes.add(r);
				// With several auto-increment columns, the last one listed wins.
				if ("YES".equals(rs.getString("IS_AUTOINCREMENT"))) identifiant = col;
			}
		}
		// Fallback: for table Client, this is the column whose key is "idclient".
		if (identifiant == null) identifiant = cols.get(WDProjet.sansCasseNiAccent("ID" + nom));
		// Set last, so a failure above leaves the next call to read the metadata again.
		colonnes = cols;
		return c;
	}

	private String colonne(String rubrique) throws SQLException
	{
		String col = colonnes.get(WDProjet.sansCasseNiAccent(rubrique));
		if (col == null) throw new SQLException("Rubrique inconnue : " + nom + "." + rubrique);
		return col;
	}

	/** Binds the current record's items, in order; an empty text is no value for a non-text item. */
	private void lier(PreparedStatement ps, List<String> cles) throws SQLException
	{
		for (int i = 0; i < cles.size(); i++)
		{
			Object v = valeurs.get(cles.get(i));
			// A "" left in a numeric or date item is bound as SQL NULL, since "" is no value of
			// that type.
			ps.setObject(i + 1, "".equals(v) && nonTextes.contains(cles.get(i)) ? null : v);
		}
	}

	/** Keeps the labels and rows of a result (at most max rows when max > 0). */
	private void charger(PreparedStatement ps, int max) throws SQLException
	{
		// The limit must be set before the query runs.
		if (max > 0) ps.setMaxRows(max);
		libelles.clear();
		lignes.clear();
		try (ResultSet rs = ps.executeQuery())
		{
			ResultSetMetaData md = rs.getMetaData();
			int n = md.getColumnCount();
			// Labels are used rather than column names, so a query's aliases name its items.
			for (int i = 1; i <= n; i++) libelles.add(WDProjet.sansCasseNiAccent(md.getColumnLabel(i)));
			while (rs.next())
			{
				Object[] ligne = new Object[n];
				for (int i = 1; i <= n; i++)
				{
					Object v = rs.getObject(i);
					// CHAR values come padded with spaces, and the trailing ones are cut, so "ab
					// " reads "ab".
					ligne[i - 1] = v instanceof String && md.getColumnType(i) == Types.CHAR ? ((String) v).replaceAll(" +$", "") : v;
				}
				lignes.add(ligne);
			}
		}
	}

	/** Makes row i the current record; false (and an empty record) if there is none. */
	private boolean lireLigne(int i)
	{
		// Cleared first, so a read that finds nothing leaves an empty record.
		valeurs.clear();
		if (i >= lignes.size()) return false;
		for (int j = 0; j < libelles.size(); j++) valeurs.put(libelles.get(j), lignes.get(i)[j]);
		return true;
	}

	private static String q(String nom)
	{
		// Double-quoted identifier with any inner quote doubled, so a"b becomes "a""b".
		return "\"" + nom.replace("\"", "\"\"") + "\"";
	}

	/** An item of the current record. */
	private class Rubrique extends WDObjet
	{
		private final String cle;

		Rubrique(String cle)
		{
			this.cle = cle;
		}

		@Override
		public Object getValeur()
		{
			// Reads the current record live, so after the next read the same object shows the new
			// row.
			return valeurs.get(cle);
		}

		@Override
		public void setValeur(Object valeur)
		{
			// Stores the unwrapped value, so valeurs holds plain values for lier to bind.
			valeurs.put(cle, lire(valeur));
		}
	}
}
