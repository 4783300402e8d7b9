/*
 * Singleton NavigationTarget with the text "DocumentRequirements"; the private constructor leaves
 * instance as its only object, so equality by type matches identity.
 */
package com.renterio.compliance.ui.poAddress;

import org.jetbrains.annotations.NotNull;

public final class DocumentRequirementsTarget implements NavigationTarget {
    @NotNull
    public static final DocumentRequirementsTarget instance = new DocumentRequirementsTarget();

    private DocumentRequirementsTarget() {
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof DocumentRequirementsTarget))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A constant is enough because every equal object is that single instance.
        return 1218826082;
    }

    @Override
    @NotNull
    public String toString() {
        return "DocumentRequirements";
    }
}
