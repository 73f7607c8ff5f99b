/*
 * Puts a caption TextView and a single-line EditText in one FrameLayout. The window places the
 * frame, and then the rectangle setters place the two parts inside it in scaled units. The value
 * is the EditText's text, and focus is tracked and requested on that field. The linked file and
 * item are only stored and read back through their getters.
 */
package fr.pcsoft.wdjava.ui.champs.saisie;

import android.content.Context;
import android.graphics.Paint;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.ChampBase;
import fr.pcsoft.wdjava.ui.champs.ChampFocusable;
import fr.pcsoft.wdjava.ui.outils.ViewUtils;

/**
 * An edit control: a caption and an input area placed by their rectangles, optionally a password,
 * optionally linked to an item of a data file (ecranVersFichier copies its value there).
 */
public class WDChampSaisieSimple extends ChampBase implements ChampFocusable
{
	private TextView libelle;
	private EditText saisie;
	private String fichierLie, rubriqueLiee;

	@Override
	protected View creerVue(Context contexte)
	{
		FrameLayout vue = new FrameLayout(contexte);
		libelle = new TextView(contexte);
		saisie = new EditText(contexte);
		saisie.setSingleLine(true);
		// Padding is in raw pixels, not scaled.
		saisie.setPadding(4, 0, 4, 0);
		// Focus is tracked on the input area, the part that can take it.
		suivreFocus(saisie);
		vue.addView(libelle);
		vue.addView(saisie);
		return vue;
	}

	public void setRectLibelle(int gauche, int haut, int droite, int bas)
	{
		// Rectangles are given by their edges: (10, 0, 110, 20) gives an area of 100 by 20 units
		// at 10, 0.
		libelle.setLayoutParams(placement(gauche, haut, droite - gauche, bas - haut));
	}

	public void setRectCompPrincipal(int gauche, int haut, int droite, int bas)
	{
		saisie.setLayoutParams(placement(gauche, haut, droite - gauche, bas - haut));
	}

	public void setLibelle(String texte)
	{
		libelle.setText(texte);
	}

	@Override
	public Object getValeur()
	{
		return saisie.getText().toString();
	}

	@Override
	public void setValeur(Object valeur)
	{
		saisie.setText(versChaine(valeur));
	}

	public void setValeurInitiale(String valeur)
	{
		// The initial value goes through setValeur like any later one.
		setValeur(valeur);
	}

	public void setMotDePasse(boolean motDePasse)
	{
		// Without the password flag the field becomes plain text again, so the setting can be
		// undone.
		saisie.setInputType(InputType.TYPE_CLASS_TEXT | (motDePasse ? InputType.TYPE_TEXT_VARIATION_PASSWORD : 0));
	}

	public void setLiaisonFichier(String fichier, String rubrique)
	{
		fichierLie = fichier;
		rubriqueLiee = rubrique;
	}

	public String getFichierLie()
	{
		return fichierLie;
	}

	public String getRubriqueLiee()
	{
		return rubriqueLiee;
	}

	public void setIndication(String indication)
	{
		// The hint shows only while the field is empty.
		saisie.setHint(indication);
	}

	public void setStyleLibelle(int couleur, Paint police, int cadrage)
	{
		appliquerPolice(libelle, couleur, police);
	}

	public void setStyleSaisie(int couleur, Paint police)
	{
		// Sets the font and colour of the typed text; the caption has its own style.
		appliquerPolice(saisie, couleur, police);
	}

	public void setCadreInterne(int type, int couleurFond, int couleurBord, int couleurBord2, int rayonX, int rayonY)
	{
		saisie.setBackground(cadre(couleurFond, couleurBord, rayonX));
	}

	@Override
	public void prendreFocus()
	{
		ViewUtils.demanderFocus(saisie);
	}

	// Settings that change nothing here.
	public void setTaille(int taille) {}
	public void setModeAscenseur(int horizontal, int vertical) {}
	public void setEffacementAutomatique(boolean effacement) {}
	public void setFinSaisieAutomatique(boolean fin) {}
	public void setSelectionEnAffichage(boolean selection) {}
	public void setClavierEnSaisie(boolean clavier) {}
	public void setMasqueAffichage(WDObjet masque) {}
	public void setParamBtnActionClavier(int action, String libelle) {}
	public void setRetraitGauche(int retrait) {}
	public void setMiseABlancSiZero(boolean miseABlanc) {}
}
