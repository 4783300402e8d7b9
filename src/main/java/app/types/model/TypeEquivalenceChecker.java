/*
 * Single check comparing two SimpleTypeMarker values, inherited by TypeSystemContext.
 */
package app.types.model;

import org.jetbrains.annotations.NotNull;

public interface TypeEquivalenceChecker {
    boolean areEqualSimpleTypes(@NotNull SimpleTypeMarker simpleTypeMarker, @NotNull SimpleTypeMarker simpleTypeMarker2);
}
