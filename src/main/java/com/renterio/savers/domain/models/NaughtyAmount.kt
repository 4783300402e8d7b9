/*
 * Defines four naughtiness levels, and each bundles a title string resource, an emoji string
 * resource and a fixed Amount of 1, 2, 5 or 10, from mildest to worst.
 */
package com.renterio.savers.domain.models

import com.renterio.utilities.Amount
import app.resources.StringRes
import app.resources2.StringResourceIds2

enum class NaughtyAmount(
    val title: Int = 0,
    val emoji: Int = 0,
    val amount: Amount
) {
    MILDLY_MISCHIEVOUS(StringResourceIds2.brain_naughtyRule_midlyMischievousLevel, StringRes.angelEmojiKey, Amount(1.0)),
    FAIRLY_FIENDISH(StringResourceIds2.brain_naughtyRule_fairlyFiendishLevel, StringRes.smirkingFaceEmojiKey, Amount(2.0)),
    A_BIT_BAD(StringResourceIds2.brain_naughtyRule_aBitBadLevel, StringRes.privacyLinkedAccountsHiddenKey, Amount(5.0)),
    VERY_VILLAINOUS(StringResourceIds2.brain_naughtyRule_veryVillainousLevel, StringRes.smilingFaceWithHornsEmojiKey,
            Amount(10.0));

    companion object {
        /**
         * Holds all four levels in declaration order, so the list runs from Amount 1.0 up to 10.0.
         */
        val amountOptions = listOf(
                MILDLY_MISCHIEVOUS,
                FAIRLY_FIENDISH,
                A_BIT_BAD,
                VERY_VILLAINOUS,
        )
    }
}
