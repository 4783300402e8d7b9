/*
 * Maps a domain InterestType back to its raw form, the reverse of InterestTypeRaw.toInterestType.
 * @file:JvmName fixes the name of the Java class that holds this extension, so Java callers reach
 * it through InterestTypeRawKt.
 */
@file:JvmName("InterestTypeRawKt")

package com.renterio.app.features.savings.entites

import com.renterio.app.features.savings.models.InterestType

// NO_INTEREST has no raw counterpart
fun InterestType.toRaw(): InterestTypeRaw? {
    return when (this) {
        InterestType.EASY_ACCESS_FREE -> InterestTypeRaw.EASY_ACCESS_FREE
        InterestType.EASY_ACCESS_PREMIUM -> InterestTypeRaw.EASY_ACCESS_PREMIUM
        InterestType.NOTICE_PERIOD_35D -> InterestTypeRaw.NOTICE_PERIOD_35D
        InterestType.NOTICE_PERIOD_95D -> InterestTypeRaw.NOTICE_PERIOD_95D
        InterestType.NO_INTEREST -> null
    }
}
