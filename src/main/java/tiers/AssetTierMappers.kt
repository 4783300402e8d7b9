package tiers

import com.renterio.investments_api.data.raw.AssetTierRaw
import com.renterio.investments_api.domain.models.AssetTier

/** The raw tier as the domain's tier of the same name. */
fun AssetTierRaw.toAssetTier(): AssetTier = when (this) {
    AssetTierRaw.BASIC -> AssetTier.BASIC
    AssetTierRaw.PRO -> AssetTier.PRO
    AssetTierRaw.PREMIUM -> AssetTier.PREMIUM
}
