package fr.pcsoft.wdjava.core.application;

/** Base of a collection of global procedures. */
public abstract class WDCollProcAndroid
{
}
