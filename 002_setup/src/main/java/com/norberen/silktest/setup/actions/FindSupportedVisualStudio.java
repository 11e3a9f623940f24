/*
 * Runs the bundled vswhere.exe from the installer temp directory to find Visual Studio 2017 and
 * 2019 installations that have the managed desktop workload, plus a 2019 test agent, and publishes
 * each path it finds as an installer variable. install runs three queries in turn. The first two
 * set the shared foundSupportedVS flag, and that flag then gates a support marker and a fourth
 * query for the VSIX installer path. Each query reads vswhere's output line by line and keeps only
 * paths that exist on disk.
 */
package com.norberen.silktest.setup.actions;

import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.InstallException;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

import org.apache.log4j.Logger;

public class FindSupportedVisualStudio extends CustomCodeAction {

	private static Logger logger = Logger.getLogger(FindSupportedVisualStudio.class.getName());

	/**
	 * Prefix only: a 1-based counter and a closing "$" are appended per match, so the second 2019
	 * instance becomes "$VS16_INSTALL_DIR_2$".
	 */
	private static final String VS2017_VARIABLE = "$VS15_INSTALL_DIR_";
	private static final String VS2019_VARIABLE = "$VS16_INSTALL_DIR_";
	private static final String VS2019_TESTAGENT_VARIABLE = "$VS16_TESTAGENT_INSTALL_DIR$";

	/**
	 * Half-open ranges in vswhere's -version syntax, e.g. 15.0 is included and 16.0 is excluded.
	 */
	private static final String VS2017_VERSION_RANGE = "[15.0,16.0)";
	private static final String VS2019_VERSION_RANGE = "[16.0,17.0)";

	/**
	 * Set by either VS search and read once in install; nothing resets it to false.
	 */
	private boolean foundSupportedVS = false;

	@Override
	public String getInstallStatusMessage() {
		return "";
	}

	@Override
	public String getUninstallStatusMessage() {
		return "";
	}

	@Override
	public void install(InstallerProxy proxy) {

		findSupportedVSAndSetInstallerVariables(VS2017_VERSION_RANGE, VS2017_VARIABLE, proxy);
		findSupportedVSAndSetInstallerVariables(VS2019_VERSION_RANGE, VS2019_VARIABLE, proxy);
		findTestAgentAndSetInstallerVariables(VS2019_VERSION_RANGE, VS2019_TESTAGENT_VARIABLE, proxy);

		// The two VS searches must run before this check because they are the only code that sets
		// the flag.
		if (foundSupportedVS) {
			proxy.setVariable("$SUPPORTED_VS_VERSION_INSTALLED$", "true");
			findVSIXInstallerAndSetInstallerVariable(proxy);
		}
	}

	private void findVSIXInstallerAndSetInstallerVariable(InstallerProxy proxy) {
		try {
			String vswherePath = getVswherePath(proxy);

			ProcessBuilder pb = new ProcessBuilder(vswherePath, "-prerelease", "-products", "*", "-requires", "Microsoft.VisualStudio.Workload.ManagedDesktop", "-property", "enginePath");
			Process process = pb.start();
			process.waitFor();
			try (BufferedReader stdInput = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
				String vsixInstallerPath = null;
				boolean foundPath = false;
				// The flag is tested after readLine, so one more line is read after a match, and
				// only the first existing path is stored.
				while ((vsixInstallerPath = stdInput.readLine()) != null && !foundPath) {
					if (new File(vsixInstallerPath).exists()) {
						proxy.setVariable("$VSIX_INSTALLER_PATH$", vsixInstallerPath);
						foundPath = true;
					}


				}
			}
		} catch (Exception exception) {
			// Failures, including a missing vswhere.exe, are logged and swallowed, so install
			// continues with the variable unset.
			logger.error(exception.getMessage());
		}
	}

	private void findTestAgentAndSetInstallerVariables(String versionRange, String setupVariable, InstallerProxy proxy) {
		try {

			String vswherePath = getVswherePath(proxy);
			ProcessBuilder pb = new ProcessBuilder(vswherePath, "-prerelease", "-products", "Microsoft.VisualStudio.Product.TestAgent", "-version", versionRange, "-property", "installationPath");
			Process process = pb.start();
			process.waitFor();
			try (BufferedReader stdInput = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
				String installPath = null;

				// Every existing path overwrites the same variable, so the last one listed wins.
				while ((installPath = stdInput.readLine()) != null) {
					if (new File(installPath).exists()) {
						proxy.setVariable(setupVariable, installPath);
					}
				}
			}

		} catch (Exception exception) {
			logger.error(exception.getMessage());
		}
	}

	private void findSupportedVSAndSetInstallerVariables(String versionRange, String setupVariable, InstallerProxy proxy) {
		int numberOfStudios = 0;
		try {
			String vswherePath = getVswherePath(proxy);
			ProcessBuilder pb = new ProcessBuilder(vswherePath, "-prerelease", "-products", "*", "-requires", "Microsoft.VisualStudio.Workload.ManagedDesktop", "-version", versionRange, "-property", "installationPath");
			Process process = pb.start();
			process.waitFor();

			try (BufferedReader stdInput = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
				String installPath = null;

				while ((installPath = stdInput.readLine()) != null) {
					if (new File(installPath).exists()) {
						numberOfStudios++;
						foundSupportedVS = true;
						// The counter advances only for paths that exist, so the numbering stays
						// contiguous from 1 even when vswhere lists a missing directory.
						proxy.setVariable(setupVariable + numberOfStudios + "$", installPath);
					}
				}
			}

		} catch (Exception exception) {
			logger.error(exception.getMessage());
		}
	}

	private String getVswherePath(InstallerProxy proxy) {
		String tempDir = proxy.substitute("$INSTALLER_TEMP_DIR$");
		return tempDir + "/vswhere.exe";
	}


	@Override
	public void uninstall(UninstallerProxy upi) throws InstallException {
	}


}
