package tiers

import com.renterio.investments_api.data.raw.AssetTierRaw
import com.renterio.investments_api.domain.models.AssetTier

/** The raw tier as the domain's tier of the same name; an absent tier is the basic one. */
fun AssetTierRaw?.toAssetTier(): AssetTier = when (this) {
    AssetTierRaw.BASIC, null -> AssetTier.BASIC
    AssetTierRaw.PRO -> AssetTier.PRO
    AssetTierRaw.PREMIUM -> AssetTier.PREMIUM
}
