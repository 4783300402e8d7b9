/*
 * Maps a domain AutomationItem to the AutomationType2 that the brain list draws. The saver rule
 * kinds, and UNKNOWN, become SaverAutomation holding the matching SaverTypeView. CASH_ISA, MMF and
 * STOCKS become Recurring holding a recurring item type and the item's image.
 */
package com.renterio.home.ui.home.brain.components.content

import com.renterio.savers.domain.models.AutomationItem
import com.renterio.savers.domain.models.brain_data.AutomationType
import com.renterio.savers.ui.SaverTypeView

fun AutomationItem.toContentItem(): AutomationType2 = when (type) {
    AutomationType.AUTOMATIC -> AutomationType2.SaverAutomation(SaverTypeView.AUTOMATIC)
    AutomationType.NAUGHTY -> AutomationType2.SaverAutomation(SaverTypeView.NAUGHTY)
    AutomationType.PAYDAY -> AutomationType2.SaverAutomation(SaverTypeView.PAYDAY)
    AutomationType.ROUNDUPS -> AutomationType2.SaverAutomation(SaverTypeView.ROUNDUPS)
    AutomationType.RAINYDAY -> AutomationType2.SaverAutomation(SaverTypeView.RAINYDAY)
    AutomationType.ONE_PENNY_CHALLENGE -> AutomationType2.SaverAutomation(SaverTypeView.ONE_PENNY_CHALLENGE)
    AutomationType.WEEKLY -> AutomationType2.SaverAutomation(SaverTypeView.WEEKLY)
    // The domain name FTW_CHALLENGE maps to the view's FIFTY_TWO_WEEKS_CHALLENGE.
    AutomationType.FTW_CHALLENGE -> AutomationType2.SaverAutomation(SaverTypeView.FIFTY_TWO_WEEKS_CHALLENGE)
    // Only the Recurring branches keep the item's image; the saver branches drop it.
    AutomationType.CASH_ISA -> AutomationType2.Recurring(WidgetItemView.RecurringItemType.CASH_ISA, image)
    AutomationType.MMF -> AutomationType2.Recurring(WidgetItemView.RecurringItemType.MMF, image)
    AutomationType.STOCKS -> AutomationType2.Recurring(WidgetItemView.RecurringItemType.STOCKS, image)
    // UNKNOWN goes down the saver path, so a set led by it renders saver badges.
    AutomationType.UNKNOWN -> AutomationType2.SaverAutomation(SaverTypeView.UNKNOWN)
}
