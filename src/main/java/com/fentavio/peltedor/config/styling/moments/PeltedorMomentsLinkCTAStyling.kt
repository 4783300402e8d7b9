/*
 * Holds the text color for the Moments link call-to-action. A chained Builder sets it, and build()
 * copies the current value into the styling. The field is internal, so code outside the module
 * sets it only through the Builder; without a setter call it keeps the parsed ChipColors default.
 */
package com.fentavio.peltedor.config.styling.moments

import android.graphics.Color
import androidx.annotation.Keep
import theme.ChipColors

@Keep
data class PeltedorMomentsLinkCTAStyling internal constructor(
    internal val linkTextColor: Int,
) {
    /**
     * PeltedorMomentsLinkCTAStyling.Builder
     * */
    @Keep
    class Builder {
        /**
         * Parsed once per Builder; Color.parseColor throws IllegalArgumentException if the hex
         * string is not a color format it accepts.
         */
        private var linkTextColor: Int = Color.parseColor(ChipColors.COLOR_AD27FF.hex)

        /**
         * Sets a custom link cta style color
         * */
        fun setLinkTextColor(color: Int): Builder {
            this.linkTextColor = color
            return this
        }

        /**
         * Build
         * */
        fun build(): PeltedorMomentsLinkCTAStyling {
            return PeltedorMomentsLinkCTAStyling(
                linkTextColor = linkTextColor
            )
        }
    }
}
