package stubs;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.h2.tools.Server;

/**
 * Stand-in for the HF client/server database that initProjet names, which cannot be had: H2's own
 * TCP server on 127.0.0.1 only, with the database "mouride" (user app_user), the analysis schema
 * of src/main/res/raw/dahira_mouride and a small sample of data. The app reaches it with
 * -Dhf.serveur=127.0.0.1:PORT.
 */
public class ServeurHF
{
	public static final String BASE = "mouride";
	public static final String UTILISATEUR = "app_user";
	public static final String MOT_DE_PASSE = "PASSWORD_PLACEHOLDER";

	/** Arguments: port (6628), base directory (target/hf). */
	public static void main(String[] args) throws Exception
	{
		Server serveur = demarrer(args.length > 0 ? Integer.parseInt(args[0]) : 6628, args.length > 1 ? args[1] : "target/hf");
		System.out.println("Serveur HF (H2) sur 127.0.0.1:" + serveur.getPort() + ", base " + BASE);
		// Its threads are daemons: serve until the process is stopped.
		Thread.currentThread().join();
	}

	/** Creates the database if needed, loads the sample into an empty one, starts the server (port 0: any free port). */
	public static Server demarrer(int port, String repertoire) throws SQLException, java.io.IOException
	{
		if (System.getProperty("h2.bindAddress") == null) System.setProperty("h2.bindAddress", "127.0.0.1");
		String dossier = new File(repertoire).getAbsolutePath();
		String url = "jdbc:h2:" + dossier + "/" + BASE + ";MODE=MSSQLServer;DATABASE_TO_UPPER=FALSE;CASE_INSENSITIVE_IDENTIFIERS=TRUE";
		try (Connection c = DriverManager.getConnection(url, UTILISATEUR, MOT_DE_PASSE); Statement st = c.createStatement())
		{
			executer(st, new String(Files.readAllBytes(Paths.get("src/main/res/raw/dahira_mouride")), StandardCharsets.UTF_8));
			boolean vide;
			try (ResultSet rs = st.executeQuery("SELECT COUNT(*) FROM Dahira"))
			{
				vide = rs.next() && rs.getInt(1) == 0;
			}
			// Kept data skips the sample, so its fixed IDs and the identity restarts after them
			// run only once.
			if (vide) executer(st, ECHANTILLON);
		}
		return Server.createTcpServer("-tcpPort", String.valueOf(port), "-baseDir", dossier, "-tcpDaemon").start();
	}

	private static void executer(Statement st, String script) throws SQLException
	{
		for (String instruction : script.split(";"))
		{
			if (!instruction.trim().isEmpty()) st.execute(instruction);
		}
	}

	private static final String ECHANTILLON =
		"INSERT INTO Dahira (IDDahira, Nom_Dahira, Téléphone, Siège, Etat, Nombre_Membre, Prend_Photo, Code_Membre) VALUES"
		+ " (1, 'Dahira Touba Dakar', '338001122', 'Dakar', 'Actif', 3, FALSE, 'DAHIRA01'),"
		+ " (2, 'Dahira Serigne Fallou Thiès', '339512233', 'Thiès', 'Actif', 1, TRUE, 'DAHIRA02');"
		+ "INSERT INTO Poste (IDPoste, Poste) VALUES (1, 'Administrateur'), (2, 'Trésorier'), (3, 'Membre');"
		+ "INSERT INTO Membre (IDMembre, Prenom, Nom, DateDadhesion, Sexe, Téléphone, IDPoste, IDDahira, login, Passe) VALUES"
		+ " (1, 'Moustapha', 'Diop', '20200105', 'M', '771234567', 1, 1, 'admin', '1234'),"
		+ " (2, 'Awa', 'Ndiaye', '20210310', 'F', '776543210', 2, 1, 'awa', 'awa1'),"
		+ " (3, 'Ibrahima', 'Fall', '20220701', 'M', '781112233', 3, 1, 'ibou', 'ibou1'),"
		+ " (4, 'Cheikh', 'Mbaye', '20230115', 'M', '709998877', 1, 2, 'admin', '5678');"
		+ "INSERT INTO Caisse (IDCaisse, Nom_Caisse, Objectif_caisse, Montant_Espéré, Date_douverture, Date_clocture, Responsable, Etat_Caisse, JourdeRappel, IDDahira) VALUES"
		+ " (1, 'Magal 2024', 'Participation au Magal', 500000, '20240101', '20241231', 2, 'Ouverte', 'Vendredi', 1);"
		+ "INSERT INTO Depense (IDDepense, Motif_Depense, DAte_Depense, Heure_Depense, MOntant_Dépensé, IDMembre, IDCaisse, IDDahira) VALUES"
		+ " (1, 'Location de bâches', '20240315', '103000', 75000, 2, 1, 1);"
		+ "ALTER TABLE Dahira ALTER COLUMN IDDahira RESTART WITH 3;"
		+ "ALTER TABLE Poste ALTER COLUMN IDPoste RESTART WITH 4;"
		+ "ALTER TABLE Membre ALTER COLUMN IDMembre RESTART WITH 5;"
		+ "ALTER TABLE Caisse ALTER COLUMN IDCaisse RESTART WITH 2;"
		+ "ALTER TABLE Depense ALTER COLUMN IDDepense RESTART WITH 2";
}
