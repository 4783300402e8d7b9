/*
 * Reads boolean A/B flags from Firebase Remote Config, keyed by each flag's definition() string; a
 * key with no value reads as false.
 */
package com.renterio.abtest.repository

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.renterio.abtest.model.AbTestFlag
import com.renterio.abtest.usecase.AbTestRepositoryContract

class FirebaseAbTestRepository : AbTestRepositoryContract {

    override fun isBooleanFlagEnabled(flag: AbTestFlag): Boolean {
        return Firebase.remoteConfig.getBoolean(flag.definition())
    }
}
