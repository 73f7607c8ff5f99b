/*
 * Holds the settings that generated code passes through WDObjet's connection setters and turns
 * them into one lazily opened JDBC connection. Every WDFichierHF attached to this object shares
 * that connection. ouvrir reuses it until it is closed, and executerScript runs the analysis
 * script on it.
 */
package fr.pcsoft.wdjava.database.hf;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * A connection to the HF client/server database, reached over JDBC on H2's TCP server. The Java
 * system property hf.serveur (host:port), when set, replaces the server given by the code.
 */
public class WDHF_Connexion extends WDObjet
{
	/**
	 * Empty by default rather than null.
	 */
	private String utilisateur = "";
	private String motDePasse = "";
	private String serveur = "";
	private String base = "";
	private Connection connexion;

	/** The name is the one the connection is registered under as a global variable. */
	public WDHF_Connexion(String nom)
	{
	}

	@Override
	public void setUtilisateur(String utilisateur)
	{
		this.utilisateur = utilisateur;
	}

	@Override
	public void setMotDePasse(WDObjet motDePasse)
	{
		this.motDePasse = motDePasse.getString();
	}

	@Override
	public void setServeur(String serveur)
	{
		this.serveur = serveur;
	}

	@Override
	public void setBaseDeDonnees(String base)
	{
		this.base = base;
	}

	// Over JDBC there is one provider, and the access mode changes nothing.
	@Override
	public void setProvider(String provider) {}
	@Override
	public void setAcces(int acces) {}

	public String getURL()
	{
		return "jdbc:h2:tcp://" + System.getProperty("hf.serveur", serveur) + "/" + base + ";MODE=MSSQLServer;DATABASE_TO_UPPER=FALSE;CASE_INSENSITIVE_IDENTIFIERS=TRUE";
	}

	/** Opens the connection (again if it was closed). */
	public Connection ouvrir() throws SQLException
	{
		if (connexion == null || connexion.isClosed())
		{
			try
			{
				// Loading the class registers the H2 driver with DriverManager.
				Class.forName("org.h2.Driver");
			}
			catch (ClassNotFoundException e)
			{
				throw new SQLException(e);
			}
			// The timeout is global to DriverManager: five seconds for every later connection
			// attempt in the process.
			DriverManager.setLoginTimeout(5);
			connexion = DriverManager.getConnection(getURL(), utilisateur, motDePasse);
		}
		return connexion;
	}

	/** Runs a script of statements separated by ';'. */
	public void executerScript(String script) throws SQLException
	{
		try (Statement st = ouvrir().createStatement())
		{
			// Pieces that hold only blanks, such as a line break after the final ';', are skipped.
			for (String instruction : script.split(";"))
			{
				if (!instruction.trim().isEmpty()) st.execute(instruction);
			}
		}
	}
}
