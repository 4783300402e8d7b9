/*
 * Holds the seven string fields of a feature splash as read from JSON and maps them onto the
 * domain FeatureSplashDetails.
 */
package com.renterio.featureSplash.data.entity

import com.renterio.featureSplash.domain.model.FeatureSplashDetails
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class FeatureSplashDetailsRaw(
    internal val image_url: String = "",
    internal val title: String = "",
    internal val subtitle: String = "",
    internal val type: String = "",
    internal val button_text: String = "",
    internal val button_deeplink: String = "",
    internal val analytics_label: String = ""
) : Serializable{
    /**
     * Passes the fields by position, so each one reaches the matching FeatureSplashDetails
     * parameter only by order, not by name.
     */
    fun toFeatureSplashDetails(): FeatureSplashDetails {
        return FeatureSplashDetails(
            image_url,
            title,
            subtitle,
            type,
            button_text,
            button_deeplink,
            analytics_label
        )
    }
}
