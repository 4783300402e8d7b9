/*
 * Converts a raw merchant into the domain Merchant, mapping mood and category one-to-one onto
 * domain enums and substituting defaults where values are missing.
 */
package app.savers

import com.renterio.savers.domain.models.Merchant
import com.renterio.savers.domain.models.MerchantCategory
import com.renterio.savers.domain.models.NaughtyAmount
import com.renterio.savers_impl.data.remote.raw.naughtyRule.MerchantCategoryRaw
import com.renterio.savers_impl.data.remote.raw.naughtyRule.MerchantMoodRaw
import com.renterio.savers_impl.data.remote.raw.naughtyRule.MerchantRaw

/**
 * A null display_name becomes an empty name; mood is matched by comparing each MerchantMoodRaw
 * code with the raw mood value.
 */
fun MerchantRaw.toMerchant(): Merchant = Merchant(
    id = this.id,
    name = this.display_name ?: "",
    logo = logo,
    // Unknown or missing mood codes fall back to the mildest mood
    mood = when (MerchantMoodRaw.values().firstOrNull { item -> item.code == this.mood }
        ?: MerchantMoodRaw.MILDLY_MISCHIEVOUS) {
        // This when has no else branch, so adding a MerchantMoodRaw entry will not compile until
        // it is mapped here.
        MerchantMoodRaw.MILDLY_MISCHIEVOUS -> NaughtyAmount.MILDLY_MISCHIEVOUS
        MerchantMoodRaw.FAIRLY_FIENDISH -> NaughtyAmount.FAIRLY_FIENDISH
        MerchantMoodRaw.A_BIT_BAD -> NaughtyAmount.A_BIT_BAD
        MerchantMoodRaw.VERY_VILLAINOUS -> NaughtyAmount.VERY_VILLAINOUS
    },
    category = when (this.category) {
        MerchantCategoryRaw.ENTERTAINMENT -> MerchantCategory.ENTERTAINMENT
        MerchantCategoryRaw.FOOD_AND_DINNING -> MerchantCategory.FOOD_AND_DINNING
        MerchantCategoryRaw.AUTO_AND_TRANSPORT -> MerchantCategory.AUTO_AND_TRANSPORT
        MerchantCategoryRaw.GAMBLING -> MerchantCategory.GAMBLING
        MerchantCategoryRaw.GIFTS -> MerchantCategory.GIFTS
        MerchantCategoryRaw.SHOPPING -> MerchantCategory.SHOPPING
        MerchantCategoryRaw.E_COMMERCE -> MerchantCategory.E_COMMERCE
        // A null category and the raw UNKNOWN both become UNKNOWN, so the domain side never sees
        // null here.
        null, MerchantCategoryRaw.UNKNOWN -> MerchantCategory.UNKNOWN
    }
)
