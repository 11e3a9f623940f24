/*
 * Installer rule that passes only when the running Java runtime is 32-bit.
 */
package com.norberen.silktest.setup.rules;

import com.sun.jna.Native;
import com.zerog.ia.api.pub.CustomCodeRule;

public class IsRuntime32Bit extends CustomCodeRule {
    @Override
    public boolean evaluateRule() {
        // JNA gives the native pointer size in bytes, so 4 means 32-bit.
        return Native.POINTER_SIZE == 4;
    }
}
