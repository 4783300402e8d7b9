/*
 * Builds the listener that restyles the card pocket screen each time a new CardPocketView.State
 * arrives. The card status picks one branch, which sets the status bar, balance colours, toolbar,
 * transfer buttons, card face and bottom separator through the fragment's own helpers. ACTIVE and
 * CANCELED also pass the card reissue state to showEntryPoint. After the branch, the Google Pay
 * area is styled for every state. Most colours are theme attributes resolved on the binding's
 * context, so they follow the current theme.
 */
package com.renterio.card.ui.fragments

import androidx.appcompat.R as AppCompatR
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import bindingutils.ctxOf
import cardresources.R as CardR
import com.google.android.material.R as MaterialR
import com.renterio.card.ui.models.CardPocketView
import com.renterio.card.ui.models.GooglePayState
import com.renterio.card.ui.models.UICardStatus
import com.renterio.platform.extensions.applyStatusBarColor
import designsystem.R as DesignR
import app.ui.util.resolveDataValue

internal fun cardPocketStateObserver(
    frag: CardPocketFragment
): (CardPocketView.State) -> Unit = { state: CardPocketView.State ->
    fun styleGooglePay() {
        val googlePayState = state.googlePayState
        frag.binding.run {
            // The added view is shown for both ADDED and ADDED_DISABLED but is disabled only in
            // ADDED_DISABLED. CAN_ADD shows the add button instead, and UNAVAILABLE shows neither.
            addedInclude.root.isEnabled = googlePayState != GooglePayState.ADDED_DISABLED

            addedInclude.root.isVisible =
                googlePayState == GooglePayState.ADDED ||
                        googlePayState == GooglePayState.ADDED_DISABLED

            buttonInclude.root.isVisible = googlePayState == GooglePayState.CAN_ADD

            // The guideline's percent position in its parent depends on what the wallet area
            // shows: 0.542 with the add button, 0.66 with an added card in either form, and 0.626
            // when unavailable. Because the when yields the argument, it must cover every
            // GooglePayState.
            bottomGuideline.setGuidelinePercent(
                when (googlePayState) {
                    GooglePayState.CAN_ADD -> 0.542f
                    GooglePayState.ADDED_DISABLED -> 0.66f
                    GooglePayState.ADDED -> 0.66f
                    GooglePayState.UNAVAILABLE -> 0.626f
                }
            )
        }
    }

    when (state.cardStatus) {
        UICardStatus.ACTIVE -> frag.run {
            val balance = state.balance
            val statusLabel = state.statusLabel
            val reissueEntryPoint = state.cardReIssueState

            // Only ACTIVE takes its status bar colour from a fixed colour resource; FROZEN and
            // CANCELED resolve the dividerLine theme attribute.
            activity?.applyStatusBarColor(
                ContextCompat.getColor(
                    ctxOf(binding),
                    DesignR.color.brand_dark_op90
                )
            )

            binding.run {
                val txtColor =
                    ctxOf(binding).resolveDataValue(MaterialR.attr.colorOnPrimary)

                val primaryColor =
                    ctxOf(binding).resolveDataValue(MaterialR.attr.colorSecondaryVariant)

                // Both balance colours are the theme's colorOnPrimary, whereas frozen and
                // cancelled cards use textDefault and textSecondary.
                frag.showBalance(balance, statusLabel, txtColor, txtColor)

                frag.styleToolbar(
                    primaryColor,
                    ctxOf(binding).resolveDataValue(MaterialR.attr.colorOnSecondary),
                    true
                )

                // Only ACTIVE passes true for both transfer button flags; FROZEN passes false,
                // true and CANCELED passes true, false.
                frag.setTransferButtons(true, true)

                // Only an active card face is rounded, by the dim_16 dimension; frozen and
                // cancelled cards pass 0f.
                val cornerRadius = frag.resources.getDimension(DesignR.dimen.dim_16)

                frag.styleCard(
                    DesignR.drawable.background_gradient_card_rotated_90,
                    DesignR.color.lime_light,
                    CardR.drawable.ic_card_chip_active,
                    DesignR.attr.onDarkTransparent,
                    true,
                    cornerRadius
                )

                bottomSeparator.setBackgroundColor(primaryColor)

                frag.showEntryPoint(reissueEntryPoint)
            }
        }

        UICardStatus.FROZEN -> frag.run {
            val balance = state.balance
            val statusLabel = state.statusLabel

            binding.run {
                activity?.applyStatusBarColor(
                    ctxOf(binding).resolveDataValue(DesignR.attr.dividerLine)
                )

                frag.showBalance(
                    balance,
                    statusLabel,
                    ctxOf(binding).resolveDataValue(DesignR.attr.textDefault),
                    ctxOf(binding)
                        .resolveDataValue(DesignR.attr.textSecondary)
                )

                frag.styleToolbar(
                    ctxOf(binding).resolveDataValue(DesignR.attr.createCardBackgroundColor),
                    ctxOf(binding).resolveDataValue(AppCompatR.attr.colorPrimary),
                    false
                )

                frag.setTransferButtons(false, true)

                frag.styleCard(
                    CardR.drawable.background_gradient_card_rotated_90_spirulina,
                    DesignR.color.spirulina_dark,
                    CardR.drawable.ic_card_chip_frozen,
                    DesignR.attr.borderLineDefault,
                    false,
                    0f
                )

                bottomSeparator.setBackgroundColor(
                    ctxOf(binding).resolveDataValue(DesignR.attr.borderLineDefault)
                )
            }
        }

        UICardStatus.CANCELED -> frag.run {
            val balance = state.balance
            val statusLabel = state.statusLabel
            val reissueEntryPoint = state.cardReIssueState

            binding.run {
                activity?.applyStatusBarColor(
                    ctxOf(binding).resolveDataValue(DesignR.attr.dividerLine)
                )

                frag.showBalance(
                    balance,
                    statusLabel,
                    ctxOf(binding).resolveDataValue(DesignR.attr.textDefault),
                    ctxOf(binding)
                        .resolveDataValue(DesignR.attr.textSecondary)
                )

                // Uses the frozen toolbar colours but passes true as the third argument, as ACTIVE
                // does.
                frag.styleToolbar(
                    ctxOf(binding)
                        .resolveDataValue(DesignR.attr.createCardBackgroundColor),
                    ctxOf(binding)
                        .resolveDataValue(AppCompatR.attr.colorPrimary),
                    true
                )

                frag.setTransferButtons(true, false)

                frag.styleCard(
                    DesignR.drawable.background_smoke_dark_rounded10,
                    DesignR.color.grey_mid,
                    CardR.drawable.ic_card_chip_cancelled,
                    DesignR.attr.borderLineDefault,
                    true,
                    0f
                )

                bottomSeparator.setBackgroundColor(
                    ctxOf(binding).resolveDataValue(DesignR.attr.borderLineDefault)
                )

                // The reissue state goes to showEntryPoint for a cancelled card, as for an active
                // one, but not for a frozen one.
                frag.showEntryPoint(reissueEntryPoint)
            }
        }
    }

    styleGooglePay()
}
