/*
 * Callback interface receiving a non-null FeatureType through onFeatureChanged.
 */
package app.features;

import com.renterio.user_overview.domain.models.FeatureType;

import org.jetbrains.annotations.NotNull;

public interface FeatureListener {
    void onFeatureChanged(@NotNull FeatureType featureType);
}
