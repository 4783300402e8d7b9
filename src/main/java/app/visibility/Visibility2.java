/*
 * Declares a visibility check and a registry whose static list is built from one element,
 * DefaultVisibility.instance, so iterating it consults that shared flag.
 */
package app.visibility;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.collections.CollectionsKt;

public interface Visibility2 {
    boolean isVisible();

    final class VisibilityRegistry {
        private VisibilityRegistry() {
        }

        @NotNull
        public static final VisibilityRegistry instance = new VisibilityRegistry();

        @NotNull
        public static final List<Visibility2> visibilities = CollectionsKt.listOf(DefaultVisibility.instance);
    }
}
