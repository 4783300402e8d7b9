/*
 * Maps each pocket colour to a theme attribute and resolves that attribute to a Compose colour, a
 * ColorStateList or a background drawable that tints when pressed or selected. Lookups by name or
 * by attribute fall back to GREY_LIGHT. GREY_LIGHT is also left out of the lists of colours
 * offered for picking.
 */
package com.renterio.app.features.savings.view.models

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.StateListDrawable
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import com.renterio.app.R
import com.renterio.ui.utils.colorFilter
import com.renterio.ui.utils.getColorStateList
import com.renterio.ui.utils.getThemedColor
import java.util.Locale

/**
 * colorAttr is a theme attribute id, not a colour value, so the actual colour depends on the theme
 * of the context that resolves it.
 */
enum class PocketColorEnum(val colorAttr: Int) {
    GREY_LIGHT(R.attr.pocketGreyLight),
    PINK(R.attr.pocketPink),
    RED(R.attr.pocketRed),
    ORANGE(R.attr.pocketOrange),
    YELLOW(R.attr.pocketYellow),
    GREEN(R.attr.pocketGreen),
    BLUE(R.attr.pocketLightBlue),
    PRIMARY_BLUE(R.attr.pocketBlue),
    INDIGO(R.attr.pocketIndigo),
    PURPLE(R.attr.pocketPurple),
    GREY(R.attr.pocketGrey),
    TEAL(R.attr.pocketTeal),
    ULTRA_PINK(R.attr.ultraFeatureTintColour),
    CASHBACK(R.attr.colorPrimary);

    /**
     * The colour this pocket colour stands for in the current theme.
     */
    @Composable
    fun color(): Color = Color(LocalContext.current.getThemedColor(colorAttr))

    /**
     * Gives the lowercased name, so PRIMARY_BLUE becomes "primary_blue"; getFromString compares
     * names ignoring case, so it can read this form back.
     */
    override fun toString(): String {
        return super.toString().lowercase(Locale.getDefault())
    }

    companion object {
        // All colours except the first one (GREY_LIGHT)
        fun getPocketColorEnumList(): List<PocketColorEnum> {
            // This relies on declaration order, so moving another entry to the top would hide that
            // entry instead of GREY_LIGHT.
            return values().toList().drop(1)
        }

        fun getEditPocketColors(): List<PocketColorEnum> {
            // Also removes CASHBACK and ULTRA_PINK, which leaves eleven of the fourteen colours
            // for editing.
            return getPocketColorEnumList().filter { it != CASHBACK && it != ULTRA_PINK }
        }

        /**
         * A null or unknown name such as "magenta" matches no entry and yields GREY_LIGHT rather
         * than an error.
         */
        fun getFromString(backgroundColour: String?): PocketColorEnum {
            return values().firstOrNull {
                it.name.equals(backgroundColour, ignoreCase = true)
            } ?: GREY_LIGHT
        }

        /**
         * Returns the first entry whose attribute matches; an id that matches none falls back to
         * GREY_LIGHT.
         */
        fun getFromColor(colorAttr: Int): PocketColorEnum {
            return values().firstOrNull { it.colorAttr == colorAttr } ?: GREY_LIGHT
        }

        fun getPresetForegroundSelector(context: Context, pocketColorEnum: PocketColorEnum): ColorStateList {
            return context.getColorStateList(pocketColorEnum.colorAttr, R.attr.colorSurface)
        }

        /**
         * Goes through getFromString, so an unknown name gets the GREY_LIGHT selector.
         */
        fun getPresetForegroundSelector(context: Context, string: String): ColorStateList {
            return getPresetForegroundSelector(context, getFromString(string))
        }

        fun getPresetBackgroundSelector(context: Context, pocketColorEnum: PocketColorEnum): StateListDrawable {
            // StateListDrawable uses the first state set that matches, so the pressed and selected
            // tinted shapes must be added before the empty state set. The empty set matches every
            // view, so adding it first would hide both tints; it shows the untinted shape.
            val presetStateSelector = StateListDrawable()

            presetStateSelector.addState(intArrayOf(android.R.attr.state_pressed), context.colorFilter(R.drawable.rounded_rectangle_shape, context.getThemedColor(pocketColorEnum.colorAttr)))
            presetStateSelector.addState(intArrayOf(android.R.attr.state_selected), context.colorFilter(R.drawable.rounded_rectangle_shape, context.getThemedColor(pocketColorEnum.colorAttr)))
            presetStateSelector.addState(intArrayOf(), ContextCompat.getDrawable(context, R.drawable.rounded_rectangle_shape))
            return presetStateSelector
        }

        /**
         * Unknown names resolve to GREY_LIGHT through getFromString before the drawable is built.
         */
        fun getPresetBackgroundSelector(context: Context, string: String): StateListDrawable {
            return getPresetBackgroundSelector(context, getFromString(string))
        }
    }
}
