/*
 * EtfLegalStuffEvent value that exists only as INSTANCE, because the constructor is private, and
 * prints as "Chat".
 */
package com.renterio.investments.onBoarding.ui.step.legalStuffEtf;

import org.jetbrains.annotations.NotNull;

public final class EtfLegalStuffChat implements EtfLegalStuffEvent {
    @NotNull
    public static final EtfLegalStuffChat INSTANCE = new EtfLegalStuffChat();

    private EtfLegalStuffChat() {
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Every EtfLegalStuffChat counts as equal, which with a single instance matches identity,
        // so a constant hash is consistent.
        return !(obj instanceof EtfLegalStuffChat) ? false : true;
    }

    @Override
    public int hashCode() {
        return 1181082657;
    }

    @Override
    @NotNull
    public String toString() {
        return "Chat";
    }
}
