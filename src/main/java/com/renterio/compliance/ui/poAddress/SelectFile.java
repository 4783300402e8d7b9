/*
 * Singleton DocumentRequirements.Effect with the text "SelectFile"; the private constructor leaves
 * instance as the only object, so equality by type and the fixed hash code agree.
 */
package com.renterio.compliance.ui.poAddress;

import org.jetbrains.annotations.NotNull;

public final class SelectFile implements DocumentRequirements.Effect {
    
    @NotNull
    public static final SelectFile instance = new SelectFile();

    private SelectFile() {
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof SelectFile))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -531946381;
    }

    @Override
    @NotNull
    public String toString() {
        return "SelectFile";
    }
}
