/*
 * Four stateless singletons implement the HomeDestination interface, which declares no members of
 * its own. Each class has a private constructor, so its INSTANCE field is the only object of that
 * class. Code can therefore tell destinations apart with instanceof or by comparing references.
 */
package com.renterio.home.ui.home;

import org.jetbrains.annotations.NotNull;

public interface HomeDestination {

    public static final class HomeDestinationFirst implements HomeDestination {

        /**
         * Created eagerly when the nested class is initialised, and marked non-null for Kotlin
         * callers.
         */
        @NotNull
        public static final HomeDestinationFirst INSTANCE = new HomeDestinationFirst();

        /**
         * Keeping the constructor private stops a second instance from being created, which
         * reference comparisons against INSTANCE depend on.
         */
        private HomeDestinationFirst() {
        }
    }

    public static final class HomeDestinationFourth implements HomeDestination {

        @NotNull
        public static final HomeDestinationFourth INSTANCE = new HomeDestinationFourth();

        private HomeDestinationFourth() {
        }
    }

    public static final class HomeDestinationSecond implements HomeDestination {

        @NotNull
        public static final HomeDestinationSecond INSTANCE = new HomeDestinationSecond();

        private HomeDestinationSecond() {
        }
    }

    public static final class HomeDestinationThird implements HomeDestination {

        @NotNull
        public static final HomeDestinationThird INSTANCE = new HomeDestinationThird();

        private HomeDestinationThird() {
        }
    }
}
