package fr.pcsoft.wdjava.ui.champs;

/** A control of a window. */
public interface ChampInterface
{
}
