package com.renterio.savers_impl.data

import app.savers.toAutomationHeader
import app.savers.toTotalSaved
import com.renterio.savers.domain.models.AutomationDescription
import com.renterio.savers.domain.models.AutomationItem
import com.renterio.savers.domain.models.AutomationSummary
import com.renterio.savers.domain.models.brain_data.AutomationType
import com.renterio.savers_impl.data.remote.raw.AutomationDescriptionRaw
import com.renterio.savers_impl.data.remote.raw.AutomationSummaryRaw
import com.renterio.savers_impl.data.remote.raw.SaverDescriptionRaw
import com.renterio.savers_impl.data.remote.raw.SavingSummaryRaw

/**
 * The brain's automation summary as the synchronizer stores it: the header, the automations (the
 * v2 answer's brain automations, or the first answer's saver types) and the call to action's text.
 * An item type the app does not know becomes AutomationType.UNKNOWN.
 */
fun AutomationSummaryRaw.domain(): AutomationSummary = AutomationSummary(
    summaryHeader = header.toAutomationHeader(),
    descriptions = brainAutomations.map { it.domain() },
    cta = cta.text,
)

fun SavingSummaryRaw.domain(): AutomationSummary = AutomationSummary(
    summaryHeader = header.toAutomationHeader(),
    descriptions = saverTypes.map { it.domain() },
    cta = cta.text,
)

private fun AutomationDescriptionRaw.domain() = AutomationDescription(
    title = title,
    subtitle = subtitle,
    order = order,
    enabled = enabled,
    types = types.map { AutomationItem(AutomationType.from(it.type), it.image) },
    total = total?.toTotalSaved(),
)

private fun SaverDescriptionRaw.domain() = AutomationDescription(
    title = title,
    subtitle = subtitle,
    order = order,
    enabled = enabled,
    types = types.map { AutomationItem(AutomationType.from(it)) },
    total = total?.toTotalSaved(),
)
