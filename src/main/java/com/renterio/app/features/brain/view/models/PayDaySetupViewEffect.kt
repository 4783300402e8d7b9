/*
 * One-off effects of the pay-day setup screen: a toolbar right-button press, a menu press, and
 * prompts asking for an amount or a pay day.
 */
package com.renterio.app.features.brain.view.models

sealed class PayDaySetupViewEffect{
    object ToolbarRightButtonPressed: PayDaySetupViewEffect()
    object PleaseAddAmount: PayDaySetupViewEffect()
    object PleaseSetAPayDay: PayDaySetupViewEffect()
    object HowOfterMenuPressed: PayDaySetupViewEffect()
}
