/*
 * Lists four merchant moods, each carrying a fixed integer code from 1 to 4.
 */
package com.renterio.savers_impl.data.remote.raw.naughtyRule

enum class MerchantMoodRaw(val code: Int) {

    MILDLY_MISCHIEVOUS(1),

    FAIRLY_FIENDISH(2),

    A_BIT_BAD(3),

    VERY_VILLAINOUS(4);

    companion object
}
