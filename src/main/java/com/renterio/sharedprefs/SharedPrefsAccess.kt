package com.renterio.sharedprefs

interface SharedPrefsAccess : SharedPrefsRepository {
    /**
     * Typed to the Production environment specifically, not a general environment type.
     */
    val preferences: AppEnvironment.Production
}
