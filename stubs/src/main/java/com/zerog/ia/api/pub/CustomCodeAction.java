/*
 * Stand-in for the InstallAnywhere custom code API, which the installer hands in to its custom
 * code at run time and no registry serves. It holds only what 002_setup calls or overrides.
 */
package com.zerog.ia.api.pub;

/**
 * Custom code that the installer runs when it installs and when it uninstalls.
 */
public abstract class CustomCodeAction {
	public abstract void install(InstallerProxy proxy) throws InstallException;

	public abstract void uninstall(UninstallerProxy proxy) throws InstallException;

	public abstract String getInstallStatusMessage();

	public abstract String getUninstallStatusMessage();
}
