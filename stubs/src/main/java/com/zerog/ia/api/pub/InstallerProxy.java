/*
 * Stand-in for the InstallAnywhere custom code API, which the installer hands in to its custom
 * code at run time and no registry serves. It holds only what 002_setup calls or overrides.
 */
package com.zerog.ia.api.pub;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * What the installer hands to custom code when it installs: its variables, named $NAME$.
 */
public class InstallerProxy {
	private static final Pattern VARIABLE = Pattern.compile("\\$([^$]+)\\$");

	private final Map<String, Object> variables = new HashMap<>();

	/**
	 * Stores the value under the name, which may be written with or without its dollar signs.
	 */
	public void setVariable(String name, Object value) {
		variables.put(name.replaceAll("^\\$|\\$$", ""), value);
	}

	/**
	 * Replaces every $NAME$ in the text that has a value; the others stay as they are.
	 */
	public String substitute(String text) {
		Matcher matcher = VARIABLE.matcher(text);
		StringBuilder result = new StringBuilder();
		while (matcher.find()) {
			Object value = variables.get(matcher.group(1));
			matcher.appendReplacement(result,
				Matcher.quoteReplacement(value == null ? matcher.group() : value.toString()));
		}
		matcher.appendTail(result);
		return result.toString();
	}
}
