/*
 * Lists the three recurring kinds; RecurringAutomationIcon picks a different icon for each.
 */
package com.renterio.home.ui.home.brain.components.content

interface WidgetItemView {
    enum class RecurringItemType {
        CASH_ISA,
        MMF,
        STOCKS
    }
}
