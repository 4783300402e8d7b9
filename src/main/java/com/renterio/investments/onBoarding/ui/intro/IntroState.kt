/*
 * Holds the intro screen's loading flag together with a fixed list of three intro rows, each
 * pairing a drawable id with title and subtitle string resource ids. The rows are built from
 * constants in init, so every instance carries identical items. For that reason equality, hashing
 * and the text form depend on isLoading alone. The screen in this package reads isLoading for the
 * continue button and walks items to draw one list row each.
 */
package com.renterio.investments.onBoarding.ui.intro

import app.resources.DrawableRes
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import com.renterio.investments.R.string as OnboardingStrings

class IntroState(val isLoading: Boolean = false) {
    /**
     * Assigned once in init and never rebuilt, so isLoading is the only thing that differs between
     * two states.
     */
    val items: ImmutableList<IntroItem>

    class IntroItem(
        val image: Int,
        val title: Int,
        val subtitle: Int
    ) {
        // Fields are compared in declaration order, and the first mismatch returns false without
        // checking the rest.
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is IntroItem) {
                return false
            }
            if (this.image != other.image) {
                return false
            }
            if (this.title != other.title) {
                return false
            }
            return this.subtitle == other.subtitle
        }

        override fun hashCode(): Int {
            // Uses the usual 31-multiplier mix; for image=1, title=2, subtitle=3 it gives
            // ((1*31)+2)*31+3 = 1026.
            return ((java.lang.Integer.hashCode(this.image) * 31) + java.lang.Integer.hashCode(this.title)) * 31 + java.lang.Integer.hashCode(this.subtitle)
        }

        override fun toString(): String {
            return "EtfIntroItem(image=" + this.image + ", title=" + this.title + ", subtitle=" + this.subtitle + ")"
        }
    }

    init {
        var introItems = listOf(
            IntroItem(
                DrawableRes.ic_funds,
                OnboardingStrings.investmentsOnBoarding_etfIntroChooseComfortZoneTitle,
                OnboardingStrings.investmentsOnBoarding_etfIntroChooseComfortZoneDescription
            ),
            IntroItem(
                DrawableRes.ic_globe,
                OnboardingStrings.investmentsOnBoarding_etfIntroDoItYourWayTitle,
                OnboardingStrings.investmentsOnBoarding_etfIntroDoItYourWayDescription
            ),
            IntroItem(
                DrawableRes.ic_replace,
                OnboardingStrings.investmentsOnBoarding_etfIntroNoLongTermCommitmentTitle,
                OnboardingStrings.investmentsOnBoarding_etfIntroNoLongTermCommitmentDescription
            )
        )
        this.items = introItems.toImmutableList()
    }

    /**
     * Items are left out of the comparison because init builds the same list for every instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return if (other !is IntroState) {
            false
        } else this.isLoading == other.isLoading
    }

    override fun hashCode(): Int {
        return java.lang.Boolean.hashCode(this.isLoading)
    }

    override fun toString(): String {
        return "State(isLoading=" + this.isLoading + ")"
    }
}
