/*
 * Builds the button's view, takes the label, image, background and frame settings from the
 * window's setup code, and runs the click code with MoiMême set to the button. Several settings
 * depend on one another, so their order counts: frame counts come before the images they split,
 * the rest style before the pushed style, and the background image before the rest frame. Hidden
 * labels, on/off mode and the blocked state are kept in fields that the view and the listener
 * read.
 */
package fr.pcsoft.wdjava.ui.champs.bouton;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.ui.champs.ChampBase;
import fr.pcsoft.wdjava.ui.champs.ChampFocusable;
import fr.pcsoft.wdjava.ui.outils.BitmapDrawableBase;
import fr.pcsoft.wdjava.ui.outils.ViewUtils;
import fr.pcsoft.wdjava.ui.style.StateUtils;

/**
 * A button: a BoutonView whose clicks go through BoutonClickListener to clicSurBoutonGauche.
 * options holds the image's gravity in its byte at bit 16 and its number of state frames at bit 32.
 */
public class WDBouton extends ChampBase implements ChampFocusable
{
	/** Event number of a click. */
	static final int EVT_CLIC = 18;
	// Gravity of the image for each image position: centre, then left of the label (1 and 2), right, bottom.
	private static final int[] GRAVITES_IMAGE = { 4, 3, 3, 5, 7 };

	/**
	 * Created by creerVue; every setter here writes to it, so they all need initialiserObjet to
	 * have run.
	 */
	BoutonView vueBouton;
	Drawable drawableBitmap;
	BitmapDrawableBase fondNormal, fondEnfonce;
	long options;
	String libelle = "";
	boolean libelleVisible = true, enfonce, modeInterrupteur, focusAuClic, conserverFocus;
	/**
	 * nbEtatsFond defaults to 1, meaning a background bitmap is used whole; couleurRepos is read
	 * later by setStyleLibelleEnfonce.
	 */
	private int nbEtatsFond = 1, couleurRepos;
	private boolean avecImageFond;

	@Override
	protected View creerVue(Context contexte)
	{
		vueBouton = new BoutonView(this, contexte);
		vueBouton.setAllCaps(false);
		vueBouton.setPadding(0, 0, 0, 0);
		suivreFocus(vueBouton);
		return vueBouton;
	}

	public void setLibelle(String libelle)
	{
		// The full text is kept even while hidden, so setPresenceLibelle can show it again.
		this.libelle = libelle.replace("\r\n", "\n");
		vueBouton.setText(libelleVisible ? this.libelle : "");
	}

	@Override
	public void setPresenceLibelle(boolean presence)
	{
		libelleVisible = presence;
		vueBouton.setText(presence ? libelle : "");
	}

	@Override
	public Object getValeur()
	{
		// An on/off button returns whether it is pushed in; any other button returns its label.
		return modeInterrupteur ? enfonce : libelle;
	}

	/** An on/off button stays pushed in until clicked again. */
	public void setBoutonOnOff(boolean onOff)
	{
		modeInterrupteur = onOff;
	}

	/** A button reached by navigation takes the focus when clicked. */
	@Override
	public void setNavigable(boolean navigable)
	{
		focusAuClic = navigable;
	}

	public void setTypeBouton(int type) {}
	public void setTypeActionPredefinie(int type) {}
	public void setImageFond9Images() {}
	public void setImageFond9Images(int[] modes, int gauche, int droite, int haut, int bas) {}

	/** Number of state frames side by side in a plain bitmap image (normal, pressed, disabled, focused). */
	public void setImageEtat(int nbEtats)
	{
		// Clears the byte at bit 32 and then writes the count there: 4 frames gives 4 in that
		// byte, and other options are untouched. It must come before setImage, which reads it.
		options = options & ~(0xffL << 32) | (long) (nbEtats & 0xff) << 32;
	}

	public void setImageFondEtat(int nbEtats)
	{
		nbEtatsFond = nbEtats;
	}

	public void setLibelleHAlign(int cadrage)
	{
		int[] gravites = { Gravity.LEFT, Gravity.CENTER_HORIZONTAL, Gravity.RIGHT };
		// Keeps the vertical gravity and replaces only the horizontal part; cadrage 4 gives index
		// 1, which centres the label.
		vueBouton.setGravity(vueBouton.getGravity() & Gravity.VERTICAL_GRAVITY_MASK | gravites[cadrage % 3]);
	}

	public void setLibelleVAlign(int cadrage)
	{
		int[] gravites = { Gravity.TOP, Gravity.CENTER_VERTICAL, Gravity.BOTTOM };
		vueBouton.setGravity(vueBouton.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK | gravites[cadrage % 3]);
	}

	/** The image drawn beside the label: a state list as it is, a plain bitmap of several frames through BoutonStateDrawable. */
	public void setImage(String chemin, int mode, int position)
	{
		// The position wraps around the table: position 6 reads entry 1.
		options = options & ~(0xffL << 16) | (long) GRAVITES_IMAGE[position % GRAVITES_IMAGE.length] << 16;
		Drawable image = charger(chemin);
		// A state list or any other drawable is used as it is; only a plain bitmap with more than
		// one frame is split.
		if (image instanceof BitmapDrawable && StateUtils.extraireOctet(options, 32) > 1)
		{
			image = new BoutonStateDrawable(this, ((BitmapDrawable) image).getBitmap());
		}
		if (image != null)
		{
			// Copies the view's current pressed and focus state, so the first drawing shows the
			// right frame.
			image.setState(vueBouton.getDrawableState());
			image.setBounds(0, 0, image.getIntrinsicWidth(), image.getIntrinsicHeight());
		}
		drawableBitmap = image;
		vueBouton.invalidate();
	}

	/** The background: a state list as it is, a plain bitmap of two frames as normal and pushed-in images. */
	public void setImageFond(String chemin, int mode, int a, int b, int c)
	{
		Drawable fond = charger(chemin);
		// Read by setStyleCadreRepos, which then leaves the image in place.
		avecImageFond = fond != null;
		fondNormal = fondEnfonce = null;
		if (fond instanceof BitmapDrawable && nbEtatsFond > 1)
		{
			Bitmap bitmap = ((BitmapDrawable) fond).getBitmap();
			// Frames are equal slices: a 300-pixel bitmap of 3 frames gives slices of 100, and
			// only the first two are used, as normal and pushed in.
			int l = bitmap.getWidth() / nbEtatsFond;
			fondNormal = new BitmapDrawableBase(bitmap);
			fondNormal.setRectSource(0, 0, l, bitmap.getHeight());
			fondEnfonce = new BitmapDrawableBase(bitmap);
			fondEnfonce.setRectSource(l, 0, 2 * l, bitmap.getHeight());
			fond = null;
		}
		// fond is null when the bitmap was split, so the view's own background is cleared; when
		// nothing loaded, the current background, such as a frame, stays.
		if (fond != null || fondNormal != null) vueBouton.setBackground(fond);
	}

	private Drawable charger(String chemin)
	{
		int id = WDProjet.getInstance().getIdRessource(chemin);
		// An id of 0 gives no drawable.
		return id == 0 ? null : vueBouton.getContext().getDrawable(id);
	}

	public void setStyleLibelleRepos(int couleur, Paint police)
	{
		couleurRepos = couleur;
		appliquerPolice(vueBouton, couleur, police);
	}

	public void setStyleLibelleSurvol(int couleur, Paint police) {}

	public void setStyleLibelleEnfonce(int couleur, Paint police)
	{
		// Pressed text uses the pushed colour, and any other state uses the rest colour stored
		// earlier.
		vueBouton.setTextColor(new ColorStateList(new int[][] { { android.R.attr.state_pressed }, {} },
			new int[] { couleur(couleur), couleur(couleurRepos) }));
	}

	/** The frame is the background of a button without background image. */
	public void setStyleCadreRepos(int type, int couleurBord, int couleurFond, int couleurOmbre, int rayonX, int rayonY)
	{
		if (!avecImageFond) vueBouton.setBackground(cadre(couleurFond, couleurBord, rayonX));
	}

	public void setStyleCadreSurvol(int type, int couleurBord, int couleurFond, int couleurOmbre, int rayonX, int rayonY) {}
	public void setStyleCadreEnfonce(int type, int couleurBord, int couleurFond, int couleurOmbre, int rayonX, int rayonY) {}

	public void activerEcouteurClic()
	{
		vueBouton.setOnClickListener(new BoutonClickListener(this));
	}

	/** Code of the click. */
	public void clicSurBoutonGauche()
	{
	}

	/** Runs the code of an event with MoiMême set to the button. */
	void appelPCode(int evenement)
	{
		if (evenement != EVT_CLIC) return;
		// The previous MoiMême is kept and restored in finally, so an exception in the click code
		// still puts it back.
		WDObjet moiMeme = WDContexte.setMoiMeme(this);
		try
		{
			clicSurBoutonGauche();
		}
		finally
		{
			WDContexte.setMoiMeme(moiMeme);
		}
	}

	boolean isBloqueTouchEvent()
	{
		// State 1 is blocked: the button is shown active but refuses events.
		return _getEtat() == 1;
	}

	/** True once the button's window has closed. */
	boolean isReleased()
	{
		// fenetreMere must be set; a window without an activity counts as closed.
		Activity activite = fenetreMere.getActivite();
		return activite == null || activite.isFinishing();
	}

	@Override
	public void prendreFocus()
	{
		ViewUtils.demanderFocus(vueBouton);
	}
}
