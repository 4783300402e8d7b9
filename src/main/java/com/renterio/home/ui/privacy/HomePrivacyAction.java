/*
 * Marker type for home privacy actions; Default is a stateless singleton reached only through
 * INSTANCE.
 */
package com.renterio.home.ui.privacy;

import org.jetbrains.annotations.NotNull;

public interface HomePrivacyAction {
    public static final class Default implements HomePrivacyAction {
        @NotNull
        public static final Default INSTANCE = new Default();

        private Default() {

        }
    }
}
