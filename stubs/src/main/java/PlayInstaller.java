/*
 * Plays the installer's part for the custom code in 002_setup, as a stand-in for the installer:
 * it loads the action and the rule by class name, as the installer does, and runs them with the
 * stand-in proxies. The one argument is the folder that holds vswhere.exe and its instances/.
 */
import java.io.File;

import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.CustomCodeRule;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;

public class PlayInstaller {
	public static void main(String[] args) throws Exception {
		InstallerProxy proxy = new InstallerProxy() {
			public void setVariable(String name, Object value) {
				super.setVariable(name, value);
				System.out.println(name + " = " + value);
			}
		};
		proxy.setVariable("$INSTALLER_TEMP_DIR$", new File(args[0]).getAbsolutePath());

		CustomCodeAction action = (CustomCodeAction) load("com.norberen.silktest.setup.actions.FindSupportedVisualStudio");
		action.install(proxy);
		action.uninstall(new UninstallerProxy());
		System.out.println("install status message: '" + action.getInstallStatusMessage() + "'");
		System.out.println("uninstall status message: '" + action.getUninstallStatusMessage() + "'");

		CustomCodeRule rule = (CustomCodeRule) load("com.norberen.silktest.setup.rules.IsRuntime32Bit");
		System.out.println("IsRuntime32Bit: " + rule.evaluateRule());
	}

	private static Object load(String className) throws Exception {
		return Class.forName(className).getDeclaredConstructor().newInstance();
	}
}
