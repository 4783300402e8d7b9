/*
 * Maps font identifiers to Typefaces so Moments text can look up custom fonts by name. The Builder
 * fills the map from MomentsCustomFont entries, and build() passes that map to the styling.
 */
package com.fentavio.peltedor.config.styling.moments

import android.graphics.Typeface
import androidx.annotation.Keep

@Keep
data class PeltedorMomentsTextStyling internal constructor(
    internal val customFontMap: Map<String, Typeface>
) {

    /**
     * Returns null when no font was registered under fontName.
     */
    internal fun getMomentsCustomFont(fontName: String) = customFontMap[fontName]

    /**
     * PeltedorMomentsTextStyling.Builder
     * */
    @Keep
    class Builder {

        private var customFontMap: MutableMap<String, Typeface> = mutableMapOf()

        /**
         * Entries add up across calls. A repeated identifier keeps the last font given, so two
         * entries named the same leave only the second.
         */
        fun setCustomFonts(fonts: List<MomentsCustomFont>): Builder {
            fonts.forEach { font ->
                customFontMap[font.identifier] = font.font
            }
            return this
        }

        /**
         * Build
         * */
        fun build(): PeltedorMomentsTextStyling {
            return PeltedorMomentsTextStyling(
                customFontMap = customFontMap
            )
        }
    }

}
