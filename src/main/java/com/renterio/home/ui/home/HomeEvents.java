/*
 * A home-events interface with one stateless singleton implementation, HomeEventsDefault, which is
 * reached only through its INSTANCE field.
 */
package com.renterio.home.ui.home;

import org.jetbrains.annotations.NotNull;

public interface HomeEvents {

    public static final class HomeEventsDefault implements HomeEvents {

        @NotNull
        public static final HomeEventsDefault INSTANCE = new HomeEventsDefault();

        private HomeEventsDefault() {
        }
    }
}
