/*
 * Singleton DocumentRequirements.Effect with the text "TakePhoto"; the private constructor means
 * instance is its only object, so type-based equals and the constant hash code stay consistent.
 */
package com.renterio.compliance.ui.poAddress;

import org.jetbrains.annotations.NotNull;

public final class TakePhoto implements DocumentRequirements.Effect {
    @NotNull
    public static final TakePhoto instance = new TakePhoto();

    private TakePhoto() {
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof TakePhoto))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 966920880;
    }

    @Override
    @NotNull
    public String toString() {
        return "TakePhoto";
    }
}
