/*
 * Holds application-wide values as static WDObjet slots. Each slot starts out pointing at the
 * shared WDVarNonAllouee.ref placeholder and only gets its own typed value when init() runs, so
 * code that reads these fields as integers, strings, booleans or currency values depends on init()
 * having run first.
 */
package com.fendenex.dahira_mouride.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDMonetaire;

class GWDCPProceduresGlobales extends WDCollProcAndroid
{	
	public static WDObjet vWD_idDahira = WDVarNonAllouee.ref;
	
	public static WDObjet vWD_idMembre = WDVarNonAllouee.ref;
	
	public static WDObjet vWD_nomDahira = WDVarNonAllouee.ref;
	
	public static WDObjet vWD_MonPoste = WDVarNonAllouee.ref;
	
	public static WDObjet vWD_NomMembres = WDVarNonAllouee.ref;
	
	public static WDObjet vWD_prendTof = WDVarNonAllouee.ref;
	
	public static WDObjet vWD_nombreDeMembre = WDVarNonAllouee.ref;
	
	public static WDObjet vWD_idversement = WDVarNonAllouee.ref;
	
	
	/**
	 * Replaces every placeholder with a new typed instance, so calling it again resets all eight
	 * fields.
	 */
	public static void init()
	{												
		vWD_idDahira = new WDEntier();								
		vWD_idMembre = new WDEntier();								
		vWD_nomDahira = new WDChaineU();								
		vWD_MonPoste = new WDChaineU();								
		vWD_NomMembres = new WDChaineU();								
		vWD_prendTof = new WDBooleen();								
		vWD_nombreDeMembre = new WDMonetaire();								
		vWD_idversement = new WDMonetaire();								
										
		// Only vWD_idversement is set explicitly; the other fields keep whatever starting value
		// their type's constructor gives.
		vWD_idversement.setValeur(0);								
	}
	
}
