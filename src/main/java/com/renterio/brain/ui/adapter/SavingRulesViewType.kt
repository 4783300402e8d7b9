/*
 * Lists the kinds of saving rule that the rules adapter tells apart.
 */
package com.renterio.brain.ui.adapter

enum class SavingRulesViewType {
    AUTOMATIC,
    NAUGHTY,
    FTW,
    PAYDAYS,
    RAINY_DAY,
    ROUNDUPS,
    WEEKLY,
    ONE_PENNY
}
