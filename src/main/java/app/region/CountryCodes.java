/*
 * Provides a static list of four country codes, built once in the static initializer.
 */
package app.region;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import network.ListUtils2;

public final class CountryCodes {

    public static final @NotNull List<String> countryCodes;

    static {
        countryCodes = ListUtils2.listOf(new String[]{"GB", "FR", "ES", "IE"});
    }
}
