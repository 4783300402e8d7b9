/*
 * Defines a fixed five-page UK intro sequence, unlike the EU pages, which are built per locale.
 * Each page is created once, when the object is first accessed. list returns those same instances
 * in display order.
 */
package com.renterio.quarenor.ui.models

import com.renterio.quarenor.ui.analytics.IntroAnalytics.PagesProperty
import resources.R

object UKPages {
    /**
     * Uses the general title string rather than the EU-specific one.
     */
    private val main = IntroPage.Title(R.string.introScreen_title)

    /**
     * Same strings as the EU linking page but with a UK-specific animation.
     */
    private val linking = IntroPage.Content(
        title = R.string.introScreen_linking_title,
        description = R.string.introScreen_linking_description,
        asset = IntroPage.Asset.Json(url = "https://cdn.example/lottie-files/uk_onboarding_accounts.json"),
        screenProperty = PagesProperty.LINKING
    )

    /**
     * The notification image is pinned to the "en-GB" variant instead of being chosen by locale.
     */
    private val saving = IntroPage.Content(
        title = R.string.introScreen_saving_title,
        description = R.string.introScreen_deposit_description,
        asset = IntroPage.Asset.Image(url = "https://cdn.example/images/startscreen/notification-bubble-en-GB.png"),
        screenProperty = PagesProperty.SAVING
    )

    /**
     * Interest page, which has no EU counterpart.
     */
    private val interest = IntroPage.Content(
        title = R.string.introScreen_interest_title,
        description = R.string.introScreen_interest_description,
        asset = IntroPage.Asset.Json(url = "https://cdn.example/lottie-files/uk_onboarding_interest.json"),
        screenProperty = PagesProperty.INTEREST
    )

    /**
     * Title and description are passed by position. This is the only page here with a caption, the
     * capital-at-risk notice.
     */
    private val investments = IntroPage.Content(
        R.string.introScreen_investments_title,
        R.string.introScreen_investments_description,
        IntroPage.Asset.Json(url = "https://cdn.example/lottie-files/uk_onboarding_invest.json"),
        screenProperty = PagesProperty.INVESTMENTS,
        caption = R.string.introScreen_capitalAtRisk
    )

    /**
     * Display order: title, linking, saving, interest, then investments.
     */
    val list = listOf(
            main,
            linking,
            saving,
            interest,
            investments
    )
}
