package com.renterio.sharedprefs;

import org.jetbrains.annotations.NotNull;

public interface SharedPrefsAccess extends SharedPrefsRepository {
    /**
     * Typed to the Production environment specifically, not a general environment type.
     */
    @NotNull
    SharedPrefsEnvironment.Production getPreferences();
}
