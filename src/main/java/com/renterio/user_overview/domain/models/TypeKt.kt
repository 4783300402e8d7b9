/*
 * Extension functions on Type. toFeatureFlag maps every type to one Feature constant, and its
 * exhaustive when makes any newly added Type fail to compile until it gets a branch.
 */
@file:JvmName("TypeKt")

package com.renterio.user_overview.domain.models

import com.renterio.config.models.Feature

fun Type.existsInClient(): Boolean {
    return true
}

fun Type.toFeatureFlag(): Feature {
    return when (this) {
        Type.MUTUAL_FUNDS -> Feature.MUTUAL_FUNDS
        Type.STOCKS -> Feature.INVESTMENTS_STOCKS
        Type.PENSIONS -> Feature.PENSIONS
        Type.CRYPTO -> Feature.CRYPTO
        Type.CARD -> Feature.CARD
        Type.MMF -> Feature.MMF
        Type.CASH_ISA -> Feature.CASH_ISA
    }
}
