/*
 * Declares an empty window with a name, a type, a white background and a title, together with the
 * activity class through which the project's mWD_FEN_membres instance is reached.
 */
package com.fendenex.dahira_mouride.wdgen;

import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Window FEN_membres: registered by the project, opened by nothing; it has its name and title only.
 */
public class GWDFFEN_membres extends WDFenetre
{

	/**
	 * Creates no controls, so initialiserObjet adds none, and unlike the other windows it sets no
	 * position or size.
	 */
	@Override
	protected void creerChamps()
	{
	}


	@Override
	public void initialiserObjet()
	{
		super.setNom("FEN_membres");
		super.setType(1);
		super.setCouleurFond(0xffffff);
		super.setTitre("Membres");
		activerEcoute();

		super.terminerInitialisation();
	}


	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPDahira_Mouride.ms_Project.mWD_FEN_membres;
		}
	}
}
