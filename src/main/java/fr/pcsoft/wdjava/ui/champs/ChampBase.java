/*
 * Holds what every control shares and converts the project's screen units, fonts and 0xBBGGRR
 * colours into Android pixels and ARGB. The control's view is made in initialiserObjet from the
 * window's creation context, through a creerVue that subclasses override. The window places that
 * view with getPlacement when the control is added. All conversions go through echelle, which
 * reads the current activity, so they only work once an activity has been made current.
 */
package fr.pcsoft.wdjava.ui.champs;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.EWDInfoPlateforme;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Base of the controls: name, window, position and size in the project's screen units, plane,
 * visibility and state. Settings that change nothing on screen are accepted and ignored.
 */
public class ChampBase extends WDObjet implements ChampInterface
{
	/**
	 * Set by the window, and read when focus moves to this control's view.
	 */
	public WDFenetre fenetreMere;
	/**
	 * Stays null for a control whose class keeps the default creerVue; display and state updates
	 * then only store their values.
	 */
	protected View vue;
	private String nom = "";
	private int x, y, largeur, hauteur, plan, etat;
	private boolean visible = true;

	/** Creates the control's view in the window being built. */
	public void initialiserObjet()
	{
		// The creation context is only set while a window's creer runs, so this must be called
		// from there.
		vue = creerVue(WDFenetre.getContexteCreation());
	}

	protected View creerVue(Context contexte)
	{
		return null;
	}

	public View getVue()
	{
		return vue;
	}

	@Override
	public boolean isChamp()
	{
		return true;
	}

	public void setFenetre(WDFenetre fenetre)
	{
		fenetreMere = fenetre;
	}

	public void setNom(String nom)
	{
		this.nom = nom;
	}

	public String getNom()
	{
		return nom;
	}

	public void setPositionInitiale(int x, int y)
	{
		this.x = x;
		this.y = y;
	}

	public void setTailleInitiale(int largeur, int hauteur)
	{
		this.largeur = largeur;
		this.hauteur = hauteur;
	}

	/** Place of the control in its window, in pixels. */
	public FrameLayout.LayoutParams getPlacement()
	{
		return placement(x, y, largeur, hauteur);
	}

	/** A rectangle in screen units, as pixels in a FrameLayout. */
	protected static FrameLayout.LayoutParams placement(int x, int y, int largeur, int hauteur)
	{
		// Each side is scaled and rounded separately: with a scale of 3, x 10 and width 33 give a
		// margin of 30 and a width of 99 pixels.
		float e = echelle();
		FrameLayout.LayoutParams p = new FrameLayout.LayoutParams(Math.round(largeur * e), Math.round(hauteur * e));
		p.leftMargin = Math.round(x * e);
		p.topMargin = Math.round(y * e);
		return p;
	}

	/** Tells the window when the view takes the focus, so it knows the previous control. */
	protected void suivreFocus(View vue)
	{
		vue.setOnFocusChangeListener((v, focus) ->
		{
			// Losing the focus reports nothing; only the control gaining it is passed on.
			if (focus && fenetreMere != null) fenetreMere.focusSur(this);
		});
	}

	@Override
	public void setPlan(int plan)
	{
		this.plan = plan;
	}

	public void setVisibleInitial(boolean visible)
	{
		this.visible = visible;
	}

	/** Shows the control if it is visible and on the window's plane (plane 0: every plane). */
	public void majAffichage(int planFenetre)
	{
		// Example: a control of plane 2 is gone while the window shows plane 1 and shows on plane
		// 2, while a control of plane 0 shows on both.
		if (vue != null) vue.setVisibility(visible && (plan == 0 || plan == planFenetre) ? View.VISIBLE : View.GONE);
	}

	public void setEtatInitial(int etat)
	{
		this.etat = etat;
		// 0 active, 1 blocked (shown as active, events refused); any other state greys the control out.
		if (vue != null) vue.setEnabled(etat <= 1);
	}

	public int _getEtat()
	{
		return etat;
	}

	public void setCadreExterieur(int type, int couleurFond, int couleurBord, int couleurBord2, int rayonX, int rayonY)
	{
		vue.setBackground(cadre(couleurFond, couleurBord, rayonX));
	}

	/** Runs the control's initialisation code. */
	public void init()
	{
	}

	public void activerEcoute()
	{
	}

	public void terminerInitialisation()
	{
	}

	public void setChecked(boolean coche)
	{
	}

	public boolean getChecked()
	{
		return false;
	}

	/** A font: its typeface and size (negative sizes are in points). */
	public Paint creerPolice(String nom, double taille, int style)
	{
		Paint police = new Paint();
		// Only bit 0 of style is used, for bold.
		police.setTypeface(Typeface.create(nom, (style & 1) != 0 ? Typeface.BOLD : Typeface.NORMAL));
		// Points become pixels at 4/3 per point, then are scaled: size -9 with a scale of 3 gives
		// 9 × 3 × 4/3 = 36 pixels.
		police.setTextSize((float) Math.abs(taille) * echelle() * 4 / 3);
		return police;
	}

	protected static void appliquerPolice(TextView texte, int couleur, Paint police)
	{
		texte.setTextColor(couleur(couleur));
		texte.setTypeface(police.getTypeface());
		texte.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, police.getTextSize());
	}

	/** A frame: fill and border colours (-1: none) with rounded corners. */
	protected static GradientDrawable cadre(int couleurFond, int couleurBord, int rayon)
	{
		GradientDrawable fond = new GradientDrawable();
		// Colour 0 is fully transparent, so -1 gives an empty fill.
		fond.setColor(couleurFond == -1 ? 0 : couleur(couleurFond));
		// The border is one scaled unit wide but never thinner than one pixel.
		if (couleurBord != -1) fond.setStroke(Math.max(1, Math.round(echelle())), couleur(couleurBord));
		fond.setCornerRadius(rayon * echelle());
		return fond;
	}

	/** Colours are written 0xBBGGRR; -1 is no colour (transparent). */
	public static int couleur(int bgr)
	{
		if (bgr == -1) return 0;
		// The red and blue bytes swap places and alpha becomes opaque: 0x0000FF becomes
		// 0xFFFF0000.
		return 0xff000000 | (bgr & 0xff) << 16 | (bgr & 0xff00) | (bgr >> 16 & 0xff);
	}

	/** Pixels per screen unit: the device width over the width the project was designed for. */
	public static float echelle()
	{
		// A device 1080 pixels wide running a project designed 360 units wide gives 3.0; the
		// division is done in float so fractions are kept.
		return WDProjet.getActiviteCourante().getResources().getDisplayMetrics().widthPixels
			/ (float) WDProjet.getInstance().getInfoPlateforme(EWDInfoPlateforme.LARGEUR_ECRAN);
	}

	// Settings kept by the designer that change nothing here.
	public void setQuid(long quid) {}
	public void setChecksum(String checksum) {}
	public void setType(int type) {}
	public void setMenuContextuelSysteme() {}
	public void setNote(String note) {}
	public void setNavigable(boolean navigable) {}
	public void setTailleMin(int largeur, int hauteur) {}
	public void setTailleMax(int largeur, int hauteur) {}
	public void setAltitude(int altitude) {}
	public void setAncrageInitial(int ancrage, int a, int b, int c, int d) {}
	public void setNumTab(int numero) {}
	public void setLettreAppel(int lettre) {}
	public void setEllipse(int ellipse) {}
	public void setPresenceLibelle(boolean presence) {}
	public void setPersistant(boolean persistant) {}
	public void setTypeSaisie(int type) {}
	public void setMasqueSaisie(WDObjet masque) {}
	public void setCadrageHorizontal(int cadrage) {}
	public void setCadrageVertical(int cadrage) {}
}
