/*
 * erreur, info and ouiNon all build their text with texte and pass it to afficher. afficher shows
 * an AlertDialog on the current activity, then loops in attendre until a button handler sets a
 * flag in an array shared with that handler.
 */
package fr.pcsoft.wdjava.api;

import java.lang.reflect.Method;

import android.app.AlertDialog;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import fr.pcsoft.wdjava.core.types.WDBooleen;

/**
 * Dialog boxes. They are modal: the caller's code goes on only once the user answered, the main
 * thread's messages being processed meanwhile.
 */
public final class WDAPIDialogue
{
	public static void erreur(String message)
	{
		erreur(message, new String[0]);
	}

	public static void erreur(String message, String[] lignes)
	{
		afficher(android.R.drawable.ic_dialog_alert, texte(message, lignes), "OK", null);
	}

	public static void info(String message)
	{
		info(message, new String[0]);
	}

	public static void info(String message, String[] lignes)
	{
		afficher(android.R.drawable.ic_dialog_info, texte(message, lignes), "OK", null);
	}

	public static WDBooleen ouiNon(String message)
	{
		return new WDBooleen(afficher(android.R.drawable.ic_dialog_info, texte(message, new String[0]), "Oui", "Non"));
	}

	private static String texte(String message, String[] lignes)
	{
		// The message is trimmed and each extra line is appended after a newline unchanged, so "
		// Erreur " with lines a and b becomes "Erreur\na\nb". An empty array leaves only the
		// trimmed message, and a null message throws on trim.
		StringBuilder texte = new StringBuilder(message.trim());
		for (String ligne : lignes) texte.append('\n').append(ligne);
		return texte.toString();
	}

	/** Shows the dialog and waits for the answer: true for the first button. */
	private static boolean afficher(int icone, String message, String oui, String non)
	{
		// Slot 0 means answered and stops the wait; slot 1 means the first button was pressed.
		// Both buttons set slot 0, but only the positive one sets slot 1.
		boolean[] reponse = new boolean[2];
		// setCancelable(false) stops back presses and outside touches from dismissing the dialog,
		// so only a button can end the wait.
		AlertDialog.Builder dialogue = new AlertDialog.Builder(WDAPIFenetre.getActiviteEnCours())
			.setIcon(icone).setMessage(message).setCancelable(false)
			.setPositiveButton(oui, (d, b) -> { reponse[0] = true; reponse[1] = true; });
		// erreur and info pass null here, giving a single OK button whose true result they ignore.
		if (non != null) dialogue.setNegativeButton(non, (d, b) -> reponse[0] = true);
		dialogue.show();
		attendre(reponse);
		return reponse[1];
	}

	/** Dispatches the main thread's messages until fini[0] is set. */
	private static void attendre(boolean[] fini)
	{
		try
		{
			// Takes the calling thread's queue, so this must run on a thread with a Looper, namely
			// the UI thread that shows the dialog.
			MessageQueue file = Looper.myQueue();
			// MessageQueue.next and Message.recycleUnchecked are reached by reflection; if either
			// lookup or call fails, it surfaces as an IllegalStateException.
			Method suivant = MessageQueue.class.getDeclaredMethod("next");
			Method recycler = Message.class.getDeclaredMethod("recycleUnchecked");
			suivant.setAccessible(true);
			recycler.setAccessible(true);
			while (!fini[0])
			{
				Message message = (Message) suivant.invoke(file);
				// If next yields no message, the wait ends with the flag still false, so afficher
				// returns false.
				if (message == null) return;
				// Each message is handled by its target before it is recycled; this is what lets
				// the button's click handler run and set the flag.
				message.getTarget().dispatchMessage(message);
				recycler.invoke(message);
			}
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalStateException(e);
		}
	}
}
