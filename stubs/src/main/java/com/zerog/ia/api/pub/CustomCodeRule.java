/*
 * Stand-in for the InstallAnywhere custom code API, which the installer hands in to its custom
 * code at run time and no registry serves. It holds only what 002_setup calls or overrides.
 */
package com.zerog.ia.api.pub;

/**
 * Custom code that the installer asks whether a rule holds.
 */
public abstract class CustomCodeRule {
	public abstract boolean evaluateRule();
}
