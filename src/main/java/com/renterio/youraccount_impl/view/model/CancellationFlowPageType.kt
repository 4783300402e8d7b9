/*
 * Maps each flow page kind to its illustration, background color and title/subtitle text
 * appearance attributes, and lets callers swap title and subtitle styling and alignment with one
 * reversed flag.
 */
package com.renterio.youraccount_impl.view.model

import android.view.Gravity
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import app.resourceids.DrawableIds.*
import app.resources.ColorResources.*
import app.theme.ThemeAttrs.*

internal enum class CancellationFlowPageType(
    @DrawableRes val drawableRes: Int,
    @ColorRes val backGroundColor: Int,
    @AttrRes val titleStyleAttr: Int,
    @AttrRes val subTitleStyleAttr: Int

) {
    // INTRO, CALENDAR and BYE put the headline style on the title; the other entries put it on the
    // subtitle, where their amount or count appears.
    INTRO(
        drawableRes = ic_story_book,
        backGroundColor = brand_mid,
        titleStyleAttr = textAppearanceHeadline4,
        subTitleStyleAttr = textAppearanceBody1
    ),
    CALENDAR(
        drawableRes = ic_plum_calendar,
        backGroundColor = info_light,
        titleStyleAttr = textAppearanceHeadline4,
        subTitleStyleAttr = textAppearanceBody1
    ),
    SAVINGS(
        drawableRes = ic_story_wallet,
        backGroundColor = teal,
        titleStyleAttr = textAppearanceBody1,
        subTitleStyleAttr = textAppearanceHeadline4
    ),
    POCKETS(
        drawableRes = ic_pockets,
        backGroundColor = indigo,
        titleStyleAttr = textAppearanceBody1,
        subTitleStyleAttr = textAppearanceHeadline4
    ),
    GOALS(
        drawableRes = ic_goals_story,
        backGroundColor = blue,
        titleStyleAttr = textAppearanceBody1,
        subTitleStyleAttr = textAppearanceHeadline4
    ),
    INVESTMENTS(
        drawableRes = ic_rocket_graph,
        backGroundColor = electric_violet,
        titleStyleAttr = textAppearanceBody1,
        subTitleStyleAttr = textAppearanceHeadline4
    ),
    INVESTMENTS_RETURN(
        drawableRes = ic_rocket_up_graph,
        backGroundColor = electric_violet_variant_1,
        titleStyleAttr = textAppearanceBody1,
        subTitleStyleAttr = textAppearanceHeadline4
    ),
    BYE(
        drawableRes = ic_home_sign,
        backGroundColor = brand_mid,
        titleStyleAttr = textAppearanceHeadline4,
        subTitleStyleAttr = textAppearanceBody1
    );

    // Both text appearance getters swap the two attributes when reversed. For example, SAVINGS
    // gives title Body1 and subtitle Headline4 normally, and the opposite when reversed.
    fun getSubtitleTextAppearance(reversed: Boolean) = if (reversed) titleStyleAttr else subTitleStyleAttr

    fun getTitleTextAppearance(reversed: Boolean) = if (reversed) subTitleStyleAttr else titleStyleAttr

    // Gravity swaps the same way: unreversed, the subtitle is centered and the title
    // start-aligned; reversed, the title is centered and the subtitle start-aligned.
    fun getSubitleGravity(reversed: Boolean) = if (reversed) Gravity.START else Gravity.CENTER

    fun getTitleGravity(reversed: Boolean) = if (reversed) Gravity.CENTER else Gravity.START
}
