/*
 * Maps a raw asset tier to the domain AssetTier: PRO and PREMIUM carry over, and null or any other
 * value becomes BASIC.
 */
package app.tiers;

import com.renterio.investments_api.data.raw.AssetTierRaw;
import com.renterio.investments_api.domain.models.AssetTier;

import org.jetbrains.annotations.NotNull;

public final class AssetTierMapper {
    @NotNull
    public static final AssetTier toAssetTier(final AssetTierRaw tierRaw) {
        // Checked first because switching on a null enum throws NullPointerException.
        if (tierRaw == null) return AssetTier.BASIC;
        return switch (tierRaw) {
            case PRO -> AssetTier.PRO;
            case PREMIUM -> AssetTier.PREMIUM;
            default -> AssetTier.BASIC;
        };
    }

}
