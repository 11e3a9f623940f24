/*
 * Checks that the IsRuntime32Bit rule holds exactly when the JVM reports a 32-bit data model.
 */
package com.norberen.silktest.setup.rules;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class IsRuntime32BitTest {

	@Test
	public void holdsOnlyOnA32BitJvm() {
		// A missing property gives null here, so the expected value is then false.
		assertEquals("32".equals(System.getProperty("sun.arch.data.model")), new IsRuntime32Bit().evaluateRule());
	}
}
