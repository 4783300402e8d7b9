/*
 * store takes the value before its key; lookup and containsKey take only the key.
 */
package chart;

import org.jetbrains.annotations.NotNull;

/**
 * Key-based store of extra values.
 */
public interface PreferenceStore {

    void store(@NotNull Object extraStore, @NotNull String key);

    Object lookup(@NotNull String key);

    boolean containsKey(@NotNull String key);

    Object get();
}
