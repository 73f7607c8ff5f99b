/*
 * Declares an empty window with a name, a type, a white background and a title, together with the
 * activity class through which the project's mWD_Nouveau_CLient instance is reached.
 */
package com.fendenex.dahira_mouride.wdgen;

import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Window Nouveau_CLient: registered by the project, opened by nothing; it has its name and title only.
 */
public class GWDFNouveau_CLient extends WDFenetre
{

	/**
	 * Creates no controls, so initialiserObjet adds none, and it sets no position or size.
	 */
	@Override
	protected void creerChamps()
	{
	}


	@Override
	public void initialiserObjet()
	{
		super.setNom("Nouveau_CLient");
		super.setType(1);
		super.setCouleurFond(0xffffff);
		super.setTitre("Nouveau client");
		activerEcoute();

		super.terminerInitialisation();
	}


	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPDahira_Mouride.ms_Project.mWD_Nouveau_CLient;
		}
	}
}
