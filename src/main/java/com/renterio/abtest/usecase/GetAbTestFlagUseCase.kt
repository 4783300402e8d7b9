/*
 * Forwards every flag check unchanged to the AbTestRepositoryContract it is constructed with.
 */
package com.renterio.abtest.usecase

import com.renterio.abtest.model.AbTestFlag

class GetAbTestFlagUseCase(private val repository: AbTestRepositoryContract
) {
    fun isFlagEnabled(flag: AbTestFlag): Boolean = repository.isBooleanFlagEnabled(flag)
}
