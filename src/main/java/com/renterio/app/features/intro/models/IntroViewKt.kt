/*
 * Picks the intro pages to show from a country code. getIntroListViews upper-cases the code and
 * compares it with three ISO codes. A match returns the EU list; anything else returns the UK
 * list, including null or an unknown code. Both lists hold four pages with the same first page;
 * pages two to four differ in image, and pages three and four also differ in text.
 */
package com.renterio.app.features.intro.models

import com.renterio.app.R

private const val countryIsoSpain: String = "ES"

private const val countryIsoFrance: String = "FR"

private const val countryIsoIreland: String = "IE"

/**
 * Example: "fr" becomes "FR" and gets the EU pages, while "GB", "" or null fall to else and get
 * the UK pages. Matching is exact, so a code with surrounding spaces also lands in the UK list.
 */
fun getIntroListViews(
    countryCode: String?
) : List<IntroView> =
    when (countryCode?.uppercase()) {
        countryIsoSpain,
        countryIsoFrance,
        countryIsoIreland -> getEUIntrosViews()
        else -> getUKIntrosViews()
    }

/**
 * Page three covers investments and page four covers bills, each with its own background; pages
 * one and four share the brand_mid colour.
 */
private fun getUKIntrosViews(): List<IntroView> = listOf(
    IntroView(
        imageRes = R.drawable.ic_head,
        backgroundRes = R.drawable.intro_shape_first,
        titleStringRes = R.string.titleOne,
        subTitleStringRes = R.string.subtitleOne,
        ctaColorRes = R.color.brand_mid
    ),
    IntroView(
        imageRes = R.drawable.intro_screen_content_savings,
        backgroundRes = R.drawable.intro_shape_savings,
        titleStringRes = R.string.titleTwo,
        subTitleStringRes = R.string.subtitleTwo,
        ctaColorRes = R.color.info_light
    ),
    IntroView(
        imageRes = R.drawable.intro_screen_content_investments,
        backgroundRes = R.drawable.intro_shape_investments,
        titleStringRes = R.string.titleThree,
        subTitleStringRes = R.string.subtitleThree,
        ctaColorRes = R.color.success_mid
    ),
    IntroView(
        imageRes = R.drawable.intro_screen_content_bills,
        backgroundRes = R.drawable.intro_shape_bills,
        titleStringRes = R.string.titleFour,
        subTitleStringRes = R.string.subtitleFour,
        ctaColorRes = R.color.brand_mid
    )
)

/**
 * The return type is inferred as List<IntroView>. EU pages three and four both reuse the bills
 * background and brand_mid colour but use EU-specific string keys.
 */
private fun getEUIntrosViews() = listOf(
    IntroView(
        imageRes = R.drawable.ic_head,
        backgroundRes = R.drawable.intro_shape_first,
        titleStringRes = R.string.titleOne,
        subTitleStringRes = R.string.subtitleOne,
        ctaColorRes = R.color.brand_mid
    ),
    IntroView(
        imageRes = R.drawable.intro_screen_content_savings_eu,
        backgroundRes = R.drawable.intro_shape_savings,
        titleStringRes = R.string.titleTwo,
        subTitleStringRes = R.string.subtitleTwo,
        ctaColorRes = R.color.info_light
    ),
    IntroView(
        imageRes = R.drawable.intro_screen_banks_eu,
        backgroundRes = R.drawable.intro_shape_bills,
        titleStringRes = R.string.titleThreeEUKey,
        subTitleStringRes = R.string.subtitleThreeEUKey,
        ctaColorRes = R.color.brand_mid
    ),
    IntroView(
        imageRes = R.drawable.intro_screen_pockets_eu,
        backgroundRes = R.drawable.intro_shape_bills,
        titleStringRes = R.string.titleFourEUKey,
        subTitleStringRes = R.string.subtitleFourEUKey,
        ctaColorRes = R.color.brand_mid
    )
)
