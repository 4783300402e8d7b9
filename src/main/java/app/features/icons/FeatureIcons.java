/*
 * Maps a Feature to the drawable resource id of its icon, or null when it has none.
 */
package app.features.icons;

import app.resources.DrawableRes;

import com.renterio.config.models.Feature;

public final class FeatureIcons {

    public static final Integer getFeatureIconResId(Feature feature) {

        // This check comes first because switching on a null enum throws NullPointerException.
        if (feature == null) {
            return null;
        } else {
            // FUNDS_BRACKET_ONE and ETFS_BRACKET_1 share ic_premium and ETFS_BRACKET_2 gets
            // ic_pro. Every other constant falls to default and yields null.
            switch (feature) {
                case FUNDS_BRACKET_ONE:
                case ETFS_BRACKET_1:
                    return Integer.valueOf(DrawableRes.ic_premium);
                case ETFS_BRACKET_2:
                    return Integer.valueOf(DrawableRes.ic_pro);
                default:
                    return null;
            }
        }

    }

}
