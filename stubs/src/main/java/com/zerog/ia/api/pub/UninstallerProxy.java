/*
 * Stand-in for the InstallAnywhere custom code API, which the installer hands in to its custom
 * code at run time and no registry serves. It holds only what 002_setup calls or overrides.
 */
package com.zerog.ia.api.pub;

/**
 * What the installer hands to custom code when it uninstalls.
 */
public class UninstallerProxy {
}
