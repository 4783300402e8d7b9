/*
 * Describes the card intro screen. getCardViews returns three fixed pages, and each page pairs an
 * image with resources for the title, the styled title section and the subtitle. State wraps that
 * list for rendering, and Effect lists the one-off outcomes the screen can emit.
 */
package com.renterio.app.features.card.view.models

import com.renterio.app.R

object CardIntroView {
    /**
     * A new list is built on each call. All three pages use the same placeholder image and differ
     * only in their string resources.
     */
    fun getCardViews(): List<View> = listOf(
        View(
            imageRes = R.drawable.ic_card_placeholder,
            titleStringRes = R.string.card_intro_title1Key,
            titleStyleSectionRes = R.string.card_intro_title1StyledKey,
            subTitleStringRes = R.string.card_intro_subtitle1Key
        ),
        View(
            imageRes = R.drawable.ic_card_placeholder,
            titleStringRes = R.string.card_intro_title2Key,
            titleStyleSectionRes = R.string.card_intro_title2StyledKey,
            subTitleStringRes = R.string.card_intro_subtitle2Key
        ),
        View(
            imageRes = R.drawable.ic_card_placeholder,
            titleStringRes = R.string.card_intro_title3Key,
            titleStyleSectionRes = R.string.card_intro_title3StyledKey,
            subTitleStringRes = R.string.card_intro_subtitle3Key
        )
    )

    data class View(
        val imageRes: Int,
        val titleStringRes: Int,
        val titleStyleSectionRes: Int,
        val subTitleStringRes: Int
    )

    data class State(
        val views: List<View>
    )

    /**
     * Effect and NavigateTo are sealed, so a when over them can be exhaustive. NameOnCard is the
     * only outcome that carries data.
     */
    sealed class Effect {
        object NoCardAvailable : Effect()

        sealed class NavigateTo : Effect() {
            data class NameOnCard(val userId: String) : NavigateTo()

            object GoBack : NavigateTo()

            object PhoneVerification : NavigateTo()
        }
    }
}
