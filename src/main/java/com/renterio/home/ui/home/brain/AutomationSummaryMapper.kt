/*
 * Converts an AutomationSummary into a BrainState. When hidden, only the call-to-action survives,
 * as HiddenPrivacy. Otherwise each description becomes a row view, and the summary header becomes
 * an active or an empty header.
 */
package com.renterio.home.ui.home.brain

import com.renterio.home.ui.home.brain.components.content.AutomationType2
import com.renterio.home.ui.home.brain.components.content.ItemView
import com.renterio.home.ui.home.brain.components.content.toContentItem
import com.renterio.savers.domain.models.AutomationDescription
import com.renterio.savers.domain.models.AutomationSummary
import com.renterio.utilities.Amount
import kotlinx.collections.immutable.toImmutableList

internal fun AutomationSummary.toViewState(
    isHidden: Boolean
) = if (isHidden) {
    BrainState.HiddenPrivacy(cta = cta)
} else {
    // sortedWith is stable, so descriptions with equal order keep their incoming order; for
    // example, orders 2, 1, 2 give the 1 first, then both 2s as they arrived.
    val itemViews = descriptions
        .sortedWith { o1: AutomationDescription, o2: AutomationDescription ->
            compareValues(o1.order, o2.order)
        }
        .map {
            if (it.enabled) {
                // Two or more types give a composite row listing each type, and exactly one gives
                // a single active row. A missing total falls back to the default amount and an
                // empty subtitle.
                val activeItem = if (it.types.size > 1) {
                    ItemView.CompositeItem(
                        title = it.title,
                        subtitle = it.subtitle,
                        balance = it.total?.amount ?: Amount.defaultAmount(),
                        balanceSubtitle = it.total?.subtitle ?: "",
                        automationTypes = it.types.map { type -> type.toContentItem() },
                    )
                } else {
                    ItemView.ActiveItem(
                        title = it.title,
                        subtitle = it.subtitle,
                        balance = it.total?.amount ?: Amount.defaultAmount(),
                        balanceSubtitle = it.total?.subtitle ?: "",
                        automationType = it.types.first().toContentItem()
                    )
                }
                activeItem
            } else {
                // A disabled description must have at least one type, and its first type must map
                // to SaverAutomation, or first() or the cast throws.
                ItemView.PausedSaverItem(
                    title = it.title,
                    subtitle = it.subtitle,
                    it.types.first().toContentItem() as AutomationType2.SaverAutomation
                )
            }
        }.toImmutableList()

    val summaryHeader = summaryHeader
    val details = summaryHeader.details
    // Next-transfer details are built only when both amount and date exist; otherwise they stay
    // null while the transfer text is still passed.
    val header = if (details != null) {
        SummaryHeader.ActiveHeader(
            title = summaryHeader.title,
            total = details.total?.amount,
            subtitle = details.total?.subtitle,
            nextTransferTitle = details.nextTransfer.text,
            nextTransferDetails = details.nextTransfer.amount?.let { amount ->
                details.nextTransfer.date?.let { date ->
                    SummaryHeader.ActiveHeader.NextTransferDetails(
                        date = date,
                        amount = amount,
                    )
                }
            }
        )
    } else {
        SummaryHeader.EmptyHeader(
            title = summaryHeader.title,
            subtitle = summaryHeader.subtitle ?: ""
        )
    }

    BrainState.Content(
        header = header,
        items = itemViews,
        cta = cta
    )
}
