/*
 * Runs FindSupportedVisualStudio's install and then its uninstall, both against an InstallerProxy
 * whose $INSTALLER_TEMP_DIR$ points at a JUnit temporary folder. Each test first lays out that
 * folder: an executable copied from ../stubs and an instances folder holding one key=value file
 * per instance. The results are read back with proxy.substitute, which returns a variable the
 * action never set as its own $NAME$ text. So an unchanged name in an assertion means that
 * variable was left unset.
 */
package com.norberen.silktest.setup.actions;

import static org.junit.Assert.assertEquals;

import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Runs the action as the installer does, with the stand-in proxy and stubs/vswhere.exe in the
 * installer's temporary folder.
 */
public class FindSupportedVisualStudioTest {

	/**
	 * The package id that the tests list for each full instance.
	 */
	private static final String MANAGED_DESKTOP = "Microsoft.VisualStudio.Workload.ManagedDesktop";

	@Rule
	public TemporaryFolder temp = new TemporaryFolder();

	/**
	 * JUnit creates a new test object for each test, so every test starts with a fresh proxy and
	 * no variables set.
	 */
	private InstallerProxy proxy = new InstallerProxy();

	@Before
	public void pointTheInstallerAtItsTemporaryFolder() {
		// Runs before each test, so the action is pointed at this test's own temporary folder.
		proxy.setVariable("$INSTALLER_TEMP_DIR$", temp.getRoot().getPath());
	}

	private void vswhere() throws Exception {
		File vswhere = new File(temp.getRoot(), "vswhere.exe");
		// The path is relative to the working directory. COPY_ATTRIBUTES keeps file attributes
		// such as the execute permission. The instances folder must exist before instance() writes
		// into it.
		Files.copy(new File("../stubs/vswhere.exe").toPath(), vswhere.toPath(), StandardCopyOption.COPY_ATTRIBUTES);
		temp.newFolder("instances");
	}

	/** Writes an instance file; the paths it names are made when they are to exist. */
	private String instance(String file, boolean exists, String version, String product, String packages)
			throws Exception {
		// The installation folder is created only when exists is true, so an instance can point at
		// a folder that is missing. Both installationPath and enginePath name that same folder.
		File path = new File(temp.getRoot(), "installed/" + file);
		if (exists)
			path.mkdirs();
		Files.writeString(new File(temp.getRoot(), "instances/" + file).toPath(),
			"installationPath=" + path + "\ninstallationVersion=" + version + "\nproductId=" + product
				+ "\npackages=" + packages + "\nenginePath=" + path + "\n");
		return path.getPath();
	}

	/**
	 * Both status messages must be empty after install and after uninstall.
	 */
	private void install() throws Exception {
		FindSupportedVisualStudio action = new FindSupportedVisualStudio();
		action.install(proxy);
		action.uninstall(new UninstallerProxy());
		assertEquals("", action.getInstallStatusMessage());
		assertEquals("", action.getUninstallStatusMessage());
	}

	@Test
	public void publishesTheStudiosAndTestAgentThatExist() throws Exception {
		vswhere();
		// Instance 1's folder does not exist, so none of the variables checked below take its
		// path.
		instance("1", false, "15.9.28307.1321", "Microsoft.VisualStudio.Product.Enterprise", MANAGED_DESKTOP);
		String vs2017 = instance("2", true, "15.0.26228.4", "Microsoft.VisualStudio.Product.Professional",
			"Microsoft.VisualStudio.Component.CoreEditor," + MANAGED_DESKTOP);
		String vs2019 = instance("3", true, "16.11.34031.81", "Microsoft.VisualStudio.Product.Community", MANAGED_DESKTOP);
		String agent = instance("4", true, "16.5.29920.165", "Microsoft.VisualStudio.Product.TestAgent",
			"Microsoft.VisualStudio.Component.TestTools.TestAgent");
		// Instance 5 has major version 17. With instances 2 and 3 the only ones published for 15
		// and 16, both _2 variables stay unset.
		instance("5", true, "17.8.3", "Microsoft.VisualStudio.Product.Enterprise", MANAGED_DESKTOP);
		install();

		assertEquals(vs2017, proxy.substitute("$VS15_INSTALL_DIR_1$"));
		assertEquals("$VS15_INSTALL_DIR_2$", proxy.substitute("$VS15_INSTALL_DIR_2$"));
		assertEquals(vs2019, proxy.substitute("$VS16_INSTALL_DIR_1$"));
		assertEquals("$VS16_INSTALL_DIR_2$", proxy.substitute("$VS16_INSTALL_DIR_2$"));
		assertEquals(agent, proxy.substitute("$VS16_TESTAGENT_INSTALL_DIR$"));
		assertEquals("true", proxy.substitute("$SUPPORTED_VS_VERSION_INSTALLED$"));
		// $VSIX_INSTALLER_PATH$ takes the installation path of instance 2, the version 15 one.
		assertEquals(vs2017, proxy.substitute("$VSIX_INSTALLER_PATH$"));
	}

	@Test
	public void aTestAgentAloneIsNoSupportedStudio() throws Exception {
		vswhere();
		// Only the test agent variable is set. With no other instance, neither
		// $SUPPORTED_VS_VERSION_INSTALLED$ nor $VSIX_INSTALLER_PATH$ is set.
		String agent = instance("1", true, "16.0.28803.156", "Microsoft.VisualStudio.Product.TestAgent", "");
		install();
		assertEquals(agent, proxy.substitute("$VS16_TESTAGENT_INSTALL_DIR$"));
		assertEquals("$SUPPORTED_VS_VERSION_INSTALLED$ $VSIX_INSTALLER_PATH$",
			proxy.substitute("$SUPPORTED_VS_VERSION_INSTALLED$ $VSIX_INSTALLER_PATH$"));
	}

	@Test
	public void withoutVswhereNothingIsSetAndNothingThrown() throws Exception {
		// vswhere() is skipped, so there is no executable and no instances folder. Install still
		// completes with empty status messages and sets none of the variables.
		install();
		String names = "$VS15_INSTALL_DIR_1$ $VS16_INSTALL_DIR_1$ $VS16_TESTAGENT_INSTALL_DIR$ "
			+ "$SUPPORTED_VS_VERSION_INSTALLED$ $VSIX_INSTALLER_PATH$";
		assertEquals(names, proxy.substitute(names));
	}
}
