/*
 * Common type of the singleton targets ShowHelp, DocumentRequirementsTarget and EditAddressTarget;
 * it declares no methods, so implementations only add equals, hashCode and toString.
 */
package com.renterio.compliance.ui.poAddress;

import org.jetbrains.annotations.NotNull;

public interface NavigationTarget {

    /**
     * The private constructor keeps instance the only ShowHelp, so type-based equals matches the
     * constant hash.
     */
    final class ShowHelp implements NavigationTarget {
        @NotNull
        public static final ShowHelp instance = new ShowHelp();

        private ShowHelp() {
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj)
                return true;
            if (!(obj instanceof ShowHelp))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            return 1206767209;
        }

        @Override
        @NotNull
        public String toString() {
            return "ShowHelp";
        }
    }
}
