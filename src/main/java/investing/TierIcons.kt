/*
 * Maps an asset tier to a drawable icon id; only PREMIUM and PRO have one, all other tiers give
 * null.
 */
package investing

import app.resources.DrawableRes
import com.renterio.investments_api.domain.models.AssetTier

fun AssetTier.iconFor(): Int? = when (this) {
    AssetTier.PREMIUM -> DrawableRes.ic_premium
    AssetTier.PRO -> DrawableRes.ic_pro
    else -> null
}
