/*
 * Groups the Moments icon, link call-to-action and text stylings, plus a flag for showing user
 * analytics, into one object assembled by a chained Builder. Each nested styling starts as the
 * output of its own default Builder, so build() yields a complete object even if no setter is
 * called. Setters may run in any order, and a later call replaces the earlier value. Fields are
 * internal and all but iconStyling are var, so code in the module can replace them after
 * construction.
 */
package com.fentavio.peltedor.config.styling.moments

import androidx.annotation.Keep

@Keep
data class PeltedorMomentsStyling internal constructor(
    internal val iconStyling: PeltedorMomentsIconStyling,
    internal var linkCTAStyling: PeltedorMomentsLinkCTAStyling,
    internal var textStyling: PeltedorMomentsTextStyling,
    internal var showMomentsUserAnalytics: Boolean,
) {
    /**
     * PeltedorMomentsStyling.Builder
     * */
    @Keep
    class Builder {
        private var iconStyling: PeltedorMomentsIconStyling = PeltedorMomentsIconStyling.Builder().build()
        private var linkCTAStyling: PeltedorMomentsLinkCTAStyling = PeltedorMomentsLinkCTAStyling.Builder().build()
        private var textStyling: PeltedorMomentsTextStyling = PeltedorMomentsTextStyling.Builder().build()
        /**
         * Analytics stay visible unless setMomentsUserAnalyticsVisibility(false) is called.
         */
        private var showMomentsUserAnalytics: Boolean = true

        fun setIconStyling(iconStyling: PeltedorMomentsIconStyling): Builder {
            this.iconStyling = iconStyling
            return this
        }

        fun setLinkCtaStyling(linkCTAStyling: PeltedorMomentsLinkCTAStyling): Builder {
            this.linkCTAStyling = linkCTAStyling
            return this
        }

        /**
         * Replaces the whole text styling, including its font map, rather than merging into it.
         */
        fun setTextStylingStyling(styling: PeltedorMomentsTextStyling): Builder {
            this.textStyling = styling
            return this
        }

        fun setMomentsUserAnalyticsVisibility(isVisible: Boolean): Builder {
            this.showMomentsUserAnalytics = isVisible
            return this
        }

        /**
         * Build
         * */
        fun build(): PeltedorMomentsStyling {
            return PeltedorMomentsStyling(
                iconStyling = iconStyling,
                linkCTAStyling = linkCTAStyling,
                textStyling = textStyling,
                showMomentsUserAnalytics = showMomentsUserAnalytics
            )
        }
    }
}
