/*
 * GetAbTestFlagUseCase calls this interface, and FirebaseAbTestRepository implements it with
 * Remote Config.
 */
package com.renterio.abtest.usecase

import com.renterio.abtest.model.AbTestFlag

interface AbTestRepositoryContract {
    fun isBooleanFlagEnabled(flag: AbTestFlag): Boolean
}
