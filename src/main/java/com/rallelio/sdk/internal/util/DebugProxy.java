/*
 * Lazily created singleton for debug switches: the visual-debugging flag lives in this object's
 * field, while the logging flag is read from and written to ButtonLog's partner logging setting.
 */
package com.rallelio.sdk.internal.util;

import com.rallelio.sdk.debug.DebugInterface;

public class DebugProxy implements DebugInterface {

    private static volatile DebugProxy instance;

    private boolean visualDebuggingEnabled;

    /**
     * Synchronized so concurrent first calls still create a single instance.
     */
    public static synchronized DebugInterface getInstance() {
        if (instance == null) {
            instance = new DebugProxy();
        }
        return instance;
    }

    @Override
    public void setVisualDebuggingEnabled(boolean enabled) {
        this.visualDebuggingEnabled = enabled;
    }

    @Override
    public boolean isVisualDebuggingEnabled() {
        return visualDebuggingEnabled;
    }

    @Override
    public void setLoggingEnabled(boolean enabled) {
        ButtonLog.setPartnerLoggingEnabled(enabled);
    }

    @Override
    public boolean isLoggingEnabled() {
        return ButtonLog.isPartnerLoggingEnabled();
    }
}
