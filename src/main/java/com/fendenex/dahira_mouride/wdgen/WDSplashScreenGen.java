/*
 * Supplies the splash screen settings: a background image, a display mode, the title, version and
 * loading message strings, a loading animation, and colours. It sets no logo and no gradient.
 */
package com.fendenex.dahira_mouride.wdgen;

import com.fendenex.dahira_mouride.R;

import fr.pcsoft.wdjava.core.application.IWDSplashScreen;
import fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade;

public class WDSplashScreenGen implements IWDSplashScreen {

	public int getIdImageFond() {
		return R.drawable.s_p_l_a_s_c_r_e_e_n________3;
	}

	public int getModeAffichageImageFond() {
		return 8;
	}

	public int getIdNomApplication() {
		return R.string.splashscreen_title;
	}

	public int getIdInfoVersion() {
		return R.string.splashscreen_version;
	}

	public int getIdLogo() {
		// Zero is returned here in place of a resource id.
		return 0;
	}

	public boolean isAvecAnimationChargement() {
		return true;
	}

	public int getIdMessageChargement() {
		return R.string.splashscreen_message;
	}

	public int getCouleurLibelle() {
		return 16777215;
	}

	public IWDDegrade getFondDegrade() {
		return null;
	}

	/**
	 * The background colour returns the same value as getCouleurLibelle, and getFondDegrade
	 * returns null.
	 */
	public int getCouleurFond() {
		return 16777215;
	}

}
