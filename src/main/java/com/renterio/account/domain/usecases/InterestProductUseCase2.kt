package com.renterio.account.domain.usecases

import com.renterio.account.domain.models.InterestType
import statements.InterestRepository2

class InterestProductUseCase2(private val repository: InterestRepository2<*>) {

    /**
     * Params wraps one InterestType; data class equality compares only that type.
     */
    data class Params(val interestProductType: InterestType)
}
