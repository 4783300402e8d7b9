/*
 * Sets the look of each cancellation flow page: a drawable, a background colour, and two text
 * appearance styles. The pages built in CancellationFlowPageKt each pick one of these constants.
 * The view can then ask for the title and subtitle styles with a reversed flag that swaps the two.
 */
package com.renterio.app.features.youraccount.view.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import com.renterio.app.R

enum class CancellationFlowPageType(
    @DrawableRes val drawableRes: Int,
    @ColorRes val backGroundColor: Int,
    @StyleRes val titleStyleRes: Int,
    @StyleRes val subTitleStyleRes: Int
) {

    /**
     * INTRO, CALENDAR and BYE give the title the large H4 style and the subtitle the centred body
     * style.
     */
    INTRO(
        R.drawable.ic_story_book,
        R.color.brand_mid,
        R.style.PlumTheme_TextAppearance_H4_Left_White,
        R.style.PlumTheme_TextAppearance_Body1_Center_White,
    ),

    CALENDAR(
        R.drawable.ic_plum_calendar,
        R.color.info_light,
        R.style.PlumTheme_TextAppearance_H4_Left_White,
        R.style.PlumTheme_TextAppearance_Body1_Center_White,
    ),
    /**
     * From SAVINGS through INVESTMENTS_RETURN, the pair is stored the other way round, so with
     * reversed false the subtitle gets the H4 style and the title gets the body style.
     */
    SAVINGS(
        R.drawable.ic_story_rocket,
        R.color.caribbean_green,
        R.style.PlumTheme_TextAppearance_Body1_Center_White,
        R.style.PlumTheme_TextAppearance_H4_Left_White,
    ),

    PROVIDERS(
        R.drawable.ic_story_rocket,
        R.color.danger_light,
        R.style.PlumTheme_TextAppearance_Body1_Center_White,
        R.style.PlumTheme_TextAppearance_H4_Left_White,
    ),

    PROVIDERS_SAVINGS(
        R.drawable.ic_story_wallet,
        R.color.teal,
        R.style.PlumTheme_TextAppearance_Body1_Center_White,
        R.style.PlumTheme_TextAppearance_H4_Left_White,
    ),

    POCKETS(
        R.drawable.ic_pockets,
        R.color.indigo,
        R.style.PlumTheme_TextAppearance_Body1_Center_White,
        R.style.PlumTheme_TextAppearance_H4_Left_White,
    ),

    GOALS(
        R.drawable.ic_goals_story,
        R.color.blue,
        R.style.PlumTheme_TextAppearance_Body1_Center_White,
        R.style.PlumTheme_TextAppearance_H4_Left_White,
    ),

    INVESTMENTS(
        R.drawable.ic_rocket_graph,
        R.color.electric_violet,
        R.style.PlumTheme_TextAppearance_Body1_Center_White,
        R.style.PlumTheme_TextAppearance_H4_Left_White,
    ),

    INVESTMENTS_RETURN(
        R.drawable.ic_rocket_up_graph,
        R.color.electric_violet_variant_1,
        R.style.PlumTheme_TextAppearance_Body1_Center_White,
        R.style.PlumTheme_TextAppearance_H4_Left_White,
    ),

    BYE(
        R.drawable.ic_home_sign,
        R.color.brand_mid,
        R.style.PlumTheme_TextAppearance_H4_Left_White,
        R.style.PlumTheme_TextAppearance_Body1_Center_White,
    );

    /**
     * For SAVINGS, reversed false returns the body style and reversed true returns the H4 style.
     */
    @StyleRes
    fun getTitleTextAppearance(reversed: Boolean) = if (reversed) {
        subTitleStyleRes
    } else {
        titleStyleRes
    }

    /**
     * This mirrors getTitleTextAppearance, so for the same flag the title and subtitle always get
     * opposite fields of the pair.
     */
    @StyleRes
    fun getSubtitleTextAppearance(reversed: Boolean) = if (reversed) {
        titleStyleRes
    } else {
        subTitleStyleRes
    }
}
