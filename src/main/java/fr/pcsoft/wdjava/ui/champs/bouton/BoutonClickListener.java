/*
 * Handles a click on a button view: unless touch events are blocked, it may first request focus,
 * flips the pushed state in toggle mode, calls appelPCode with EVT_CLIC, then may hand focus back
 * to the window's previous field.
 */
package fr.pcsoft.wdjava.ui.champs.bouton;

import android.view.View;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.outils.ViewUtils;
import fr.pcsoft.wdjava.ui.champs.ChampFocusable;

class BoutonClickListener implements View.OnClickListener {
	final WDBouton bouton;
	BoutonClickListener(WDBouton bouton)
	{
		this.bouton=bouton;
	}	
	@Override
	public void onClick(View view)
	{
		if (!bouton.isBloqueTouchEvent())
		{		
			if (bouton.focusAuClic)
			{
				if (!bouton.vueBouton.hasFocus())
				{
					ViewUtils.demanderFocus(bouton.vueBouton);
				}	
			}	
			if (bouton.modeInterrupteur)
			{	
				// Each unblocked click flips the pushed state, and this happens before appelPCode
				// runs.
				bouton.enfonce=!bouton.enfonce;
			}	
			bouton.appelPCode(WDBouton.EVT_CLIC);	
	
			// Rend le focus au champ précédent de la fenêtre
			if (!bouton.isReleased()&&bouton.vueBouton.isFocused()&&!bouton.conserverFocus)
			{
				String champPrecedent=bouton.fenetreMere.getChampPrecedent();				
				// A null or empty previous-field name leaves focus on the button.
				if (champPrecedent!=null&&!champPrecedent.equals(""))
				{
					WDObjet champ=bouton.fenetreMere.getFils(champPrecedent);				
					if (champ!=null&&champ.isChamp())
					{
						((ChampFocusable)champ).prendreFocus();		
					}
				}	
			}	
		}	
	}
}
