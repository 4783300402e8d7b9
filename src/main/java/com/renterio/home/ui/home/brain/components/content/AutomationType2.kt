/*
 * Tags an item's automation as either a recurring type with an optional icon or a saver type.
 */
package com.renterio.home.ui.home.brain.components.content

import com.renterio.savers.ui.SaverTypeView

sealed interface AutomationType2 {
    data class Recurring(val type: WidgetItemView.RecurringItemType, val icon: String?) :
        AutomationType2

    data class SaverAutomation(val type: SaverTypeView) :
        AutomationType2
}
