package com.renterio.investments.pricealerts.learnmore.ui.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import investments.R
import localization.R as LocalizationR

/**
 * A representation of a single page in price alerts learn more flow
 *
 * @property titleResId string resource id of the title to be shown
 * @property imageResId drawable resource id of the image to be shown
 */
enum class PriceAlertsLearnMorePage(
    @StringRes val titleResId: Int,
    @DrawableRes val imageResId: Int
) {
    /**
     * As enum constants these are Serializable, which lets a page travel in the Bundle that
     * PriceAlertsLearnMorePageFragment reads under LEARN_MORE_PAGE_ARG.
     */
    PAGE1(
        LocalizationR.string.investmentPriceAlert_learnMorePage1Title,
        R.drawable.ic_price_alerts_learn_more_page1
    ),
    PAGE2(
        LocalizationR.string.investmentPriceAlert_learnMorePage2Title,
        R.drawable.ic_price_alerts_learn_more_page2
    ),
    PAGE3(
        LocalizationR.string.investmentPriceAlert_learnMorePage3Title,
        R.drawable.ic_price_alerts_learn_more_page3
    ),
    PAGE4(
        LocalizationR.string.investmentPriceAlert_learnMorePage4Title,
        R.drawable.ic_price_alerts_learn_more_page4
    ),
    PAGE5(
        LocalizationR.string.investmentPriceAlert_learnMorePage5Title,
        R.drawable.ic_price_alerts_learn_more_page5
    );
}
