/*
 * Builds rows of TextViews in a vertical LinearLayout inside a ScrollView: one title row, then one
 * row per record of the source. Columns are added beforehand through ajouterColonne. The source
 * and the columns must be set before init, which fills the table the first time.
 */
package fr.pcsoft.wdjava.ui.champs.table;

import java.util.ArrayList;
import java.util.List;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;
import fr.pcsoft.wdjava.ui.champs.ChampBase;

/**
 * A table filled from a query or a data file: one row per record, each column showing an item.
 * It fills at its initialisation and again on afficher().
 */
public class WDTable extends ChampBase
{
	private final List<Colonne> colonnes = new ArrayList<>();
	private LinearLayout lignes;
	private String source;

	@Override
	protected View creerVue(Context contexte)
	{
		ScrollView vue = new ScrollView(contexte);
		lignes = new LinearLayout(contexte);
		lignes.setOrientation(LinearLayout.VERTICAL);
		vue.addView(lignes);
		return vue;
	}

	/** The query or data file whose records fill the table. */
	public void setSourceRemplissage(String source)
	{
		this.source = source;
	}

	/** A column: its title, the item it shows and its width in screen units. */
	public void ajouterColonne(String titre, String rubrique, int largeur)
	{
		colonnes.add(new Colonne(titre, rubrique, largeur));
	}

	@Override
	public void init()
	{
		afficher();
	}

	/** Shows the source's current records, after a row of column titles. */
	public void afficher()
	{
		// Previous rows are removed so that each call shows the source afresh.
		lignes.removeAllViews();
		ajouterLigne(0, null);
		// The source is looked up by name each time, so records added since the last call also
		// show.
		WDFichierHF fichier = WDAPIHF.getFichierSansCasseNiAccent(source);
		for (int i = 0; i < fichier.getNbEnregistrements(); i++) ajouterLigne(i, fichier);
	}

	private void ajouterLigne(int numero, WDFichierHF fichier)
	{
		LinearLayout ligne = new LinearLayout(lignes.getContext());
		for (Colonne colonne : colonnes)
		{
			TextView cellule = new TextView(lignes.getContext());
			// A null file marks the title row.
			cellule.setText(fichier == null ? colonne.titre : versChaine(fichier.getValeur(numero, colonne.rubrique)));
			if (fichier == null) cellule.setTypeface(Typeface.DEFAULT_BOLD);
			cellule.setTextColor(0xff333333);
			cellule.setPadding(4, 4, 4, 4);
			// A width of 0 with the column's width as weight shares the row in proportion: columns
			// of 100 and 300 take a quarter and three quarters.
			ligne.addView(cellule, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, colonne.largeur));
		}
		// Data rows alternate white and light grey, starting white at row 0; the title row is
		// always white.
		ligne.setBackgroundColor(fichier != null && numero % 2 == 1 ? 0xfff2f2f2 : 0xffffffff);
		lignes.addView(ligne);
	}

	private static final class Colonne
	{
		final String titre, rubrique;
		final int largeur;

		Colonne(String titre, String rubrique, int largeur)
		{
			this.titre = titre;
			this.rubrique = rubrique;
			this.largeur = largeur;
		}
	}
}
