/*
 * Keys asked of WDProjet.getInfoPlateforme, which each concrete project answers.
 */
package fr.pcsoft.wdjava.core.application;

/** Screen facts of the platform the project was designed for. */
public enum EWDInfoPlateforme
{
	HAUTEUR_ECRAN, LARGEUR_ECRAN, HAUTEUR_BARRE_TITRE, HAUTEUR_BARRE_SYSTEME, DPI_ECRAN, HAUTEUR_ACTION_BAR, HAUTEUR_BARRE_BAS
}
