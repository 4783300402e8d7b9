/*
 * Builds the three-page intro sequence for EU locales: a title page, a bank-linking page and a
 * saving page. The linking page takes its JSON asset from a per-locale map, and the saving page
 * puts the locale tag, such as "fr-BE", into its image URL. So both content pages depend on the
 * string passed to list.
 */
package com.renterio.quarenor.ui.models

import com.renterio.quarenor.ui.analytics.IntroAnalytics.PagesProperty
import resources.R

object EUPages {

    /**
     * Fallback for any locale missing from the map below, and also the explicit entry for "pt-PT".
     */
    private val bankLinkingDefaultAsset = "https://cdn.example/lottie-files/eu_onboarding_accounts.json"

    /**
     * Shared by the three Belgian locales so they all show the same animation.
     */
    private val belgiumBanksAssetUrl = "https://assets9.lottiefiles.com/private_files/lf30_6lpfimkm.json"

    // Bank linking assets per country
    private val countryToBankLinkingAsset = mapOf(
        "en-BE" to belgiumBanksAssetUrl,
        "fr-BE" to belgiumBanksAssetUrl,
        "nl-BE" to belgiumBanksAssetUrl,
        "fr-FR" to "https://assets7.lottiefiles.com/private_files/lf30_o26u8wf5.json",
        "es-ES" to "https://assets6.lottiefiles.com/private_files/lf30_i4eg5k4c.json",
        "en-IE" to "https://assets7.lottiefiles.com/private_files/lf30_8hnmrnv4.json",
        "it-IT" to "https://assets7.lottiefiles.com/private_files/lf30_lynwbelw.json",
        "nl-NL" to "https://assets4.lottiefiles.com/private_files/lf30_zyr7b0up.json",
        "pt-PT" to bankLinkingDefaultAsset,
        "el-GR" to "https://assets3.lottiefiles.com/private_files/lf30_lg7hodr2.json",
        "el-CY" to "https://assets6.lottiefiles.com/private_files/lf30_bhm23ol5.json",
    )

    /**
     * The map's keys in insertion order form the supported locale list, and "pt-PT" is included
     * even though it uses the default asset.
     */
    val countries = countryToBankLinkingAsset.keys.toList()

    private val main = IntroPage.Title(R.string.introScreen_title_eu)

    /**
     * A locale missing from the map, e.g. "de-DE", still yields a linking page, using the default
     * asset.
     */
    private fun linking(country: String) = IntroPage.Content(
        title = R.string.introScreen_linking_title,
        description = R.string.introScreen_linking_description,
        asset = IntroPage.Asset.Json(
            url = countryToBankLinkingAsset[country] ?: bankLinkingDefaultAsset
        ),
        screenProperty = PagesProperty.LINKING
    )

    /**
     * The country is inserted verbatim into the image path, so "el-CY" gives a file ending
     * "notification-bubble-el-CY.png", whether or not it appears in countries.
     */
    private fun saving(country: String) = IntroPage.Content(
        title = R.string.introScreen_saving_title,
        description = R.string.introScreen_deposit_description,
        asset = IntroPage.Asset.Image(url = "https://cdn.example/images/startscreen/notification-bubble-$country.png"),
        screenProperty = PagesProperty.SAVING
    )

    /**
     * Creates new content pages on every call but reuses the single title page instance.
     */
    fun list(country: String) = listOf(
        main,
        linking(country),
        saving(country),
    )
}
