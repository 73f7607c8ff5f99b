/*
 * Keeps its controls by name in insertion order, so their init runs in the order they were added.
 * The activity's context is shared through a static field that the controls read while their views
 * are made. planCourant decides which controls show.
 */
package fr.pcsoft.wdjava.ui.champs.fenetre;

import java.util.LinkedHashMap;
import java.util.Map;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.ui.champs.ChampBase;

/**
 * A window. Each time its activity is created it builds its controls (creerChamps,
 * initialiserObjet), lays them out in the project's screen units, then runs the window's global
 * declarations, the controls' init and the window's init with MoiMême set to each. Controls of
 * plane 0 show on every plane, the others on the current plane only.
 */
public abstract class WDFenetre extends FenetreChamp
{
	/**
	 * Static and shared by all windows; it is meaningful only while creer runs.
	 */
	private static Context contexteCreation;

	private final Map<String, ChampBase> champs = new LinkedHashMap<>();
	private Activity activite;
	private FrameLayout racine;
	private String titre = "";
	private int planCourant = 1;

	public static Context getContexteCreation()
	{
		return contexteCreation;
	}

	protected abstract void creerChamps();

	@Override
	public abstract void initialiserObjet();

	/** Builds the window in its activity and runs its initialisation code. */
	public void creer(Activity activite)
	{
		this.activite = activite;
		// Set before creerChamps so that each control's initialiserObjet can build its view in
		// this activity.
		contexteCreation = activite;
		// Android only accepts this request before setContentView.
		if (!isAvecBarreDeTitre()) activite.requestWindowFeature(Window.FEATURE_NO_TITLE);
		racine = new FrameLayout(activite);
		// An activity that is created again starts from an empty set of controls on plane 1.
		champs.clear();
		planCourant = 1;
		creerChamps();
		initialiserObjet();
		// setTitre only stores the text, so the title is applied here, after the setup code; a
		// later call changes nothing on screen.
		activite.setTitle(titre);
		View contenu = racine;
		if (isAvecAscenseurAuto())
		{
			contenu = new ScrollView(activite);
			((ScrollView) contenu).addView(racine);
		}
		activite.setContentView(contenu);
		WDObjet moiMeme = WDContexte.setMoiMeme(this);
		try
		{
			declarerGlobale(null);
			// Each control's init runs with MoiMême set to that control, in the order the controls
			// were added.
			for (ChampBase champ : champs.values())
			{
				WDContexte.setMoiMeme(champ);
				champ.init();
			}
			WDContexte.setMoiMeme(this);
			init();
		}
		finally
		{
			WDContexte.setMoiMeme(moiMeme);
		}
		// Applies the current plane to every control after init, which may have changed it.
		majAffichage();
	}

	/** Forgets the activity when it is destroyed. */
	public void liberer(Activity activite)
	{
		// Only the activity that built the window clears it, so destroying an older activity does
		// not forget a newer one.
		if (this.activite == activite) this.activite = null;
	}

	public Activity getActivite()
	{
		return activite;
	}

	/** Fails when the window is not open. */
	public void verifierOuverte()
	{
		if (activite == null) throw new IllegalStateException("La fenêtre " + getNom() + " n'est pas ouverte.");
	}

	public WDFenetre getWDFenetreThis()
	{
		return this;
	}

	public void declarerGlobale(WDObjet[] occurrences)
	{
	}

	protected void ajouter(String nom, ChampBase champ)
	{
		champs.put(nom, champ);
		// A control without a view can still be found by name but takes no place on screen.
		if (champ.getVue() != null) racine.addView(champ.getVue(), champ.getPlacement());
	}

	@Override
	public WDObjet getFils(String nom)
	{
		return champs.get(nom);
	}

	public Iterable<ChampBase> getChamps()
	{
		return champs.values();
	}

	@Override
	public void setPlan(int plan)
	{
		planCourant = plan;
		majAffichage();
	}

	public int getPlan()
	{
		return planCourant;
	}

	private void majAffichage()
	{
		for (ChampBase champ : champs.values()) champ.majAffichage(planCourant);
	}

	public void setTitre(String titre)
	{
		this.titre = titre;
	}

	public void setCouleurFond(int couleur)
	{
		// racine only exists once creer has started.
		racine.setBackgroundColor(couleur(couleur));
	}

	public void setCouleur(int couleur) {}
	public void setGFI(boolean gfi) {}
	public void setAnimationFenetre(int animation) {}
	public void setImageFond(String image, int mode, int x, int y) {}

	public int getModeActionBar()
	{
		return 0;
	}

	public boolean isMaximisee()
	{
		return true;
	}

	public boolean isAvecBarreDeTitre()
	{
		return true;
	}

	public int getModeBarreSysteme()
	{
		return 1;
	}

	public boolean isAvecAscenseurAuto()
	{
		return false;
	}

	public boolean isThemeDark()
	{
		return false;
	}

	public String getNomGabarit()
	{
		return "";
	}
}
