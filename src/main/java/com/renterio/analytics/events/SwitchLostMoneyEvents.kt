/*
 * Defines the analytics event names and property values for the lost-money switching screens, and
 * builds the parameter map for a lost-money tile event. Each constant sends its wire string
 * through eventValue from AnalyticsEvents. The companion function pairs caller values with key
 * constants declared in the same package.
 */
package com.renterio.analytics.events

enum class SwitchLostMoneyEvents(override val eventValue: String) : AnalyticsEvents {
    SWITCHING_CLICK_LOST_MONEY_TAB("Switching: Click Lost Money Tab"),
    SWITCHING_VIEW_LOST_MONEY_TAB("Switching: View Lost Money Tab"),
    SWITCHING_CLICK_LOST_MONEY_TILE("switching_click_lost_money_tile"),
    SWITCHING_VIEW_LOST_MONEY_VALUE_SCREEN("Switching: View Lost Money Value Screen"),
    SWITCHING_CLICK_OUT_TO_PROVIDER("switching_click_out_to_provider"),
    SWITCHING_CLICK_CTA_MONTHLY_LOOKBACK("Switching: Click CTA Monthly Lookback"),
    ENERGY_TYPE("energy"),
    INSURANCE_CAR("insurance_car"),
    CREDIT_CARD("credit_card"),
    INSURANCE_TRAVEL("insurance_travel"),
    LOST_MONEY_TAB("lost_money_tab"),
    MONTHLY_LOOKBACK("monthly_lookback");

    companion object {
        fun getLostMoneyTileParameterPropertiesMap(
            switchType: String,
            lostMoneyType: String,
            value: Double,
            currency: String
        ): Map<String, String> {
            // The four keys are distinct constants, so the map always holds four entries. The
            // value is rendered with Double.toString, so 12.5 gives "12.5" and 10.0 gives "10.0".
            return mapOf(
                SWITCH_TYPE to switchType,
                LOST_MONEY_TYPE to lostMoneyType,
                VALUE to value.toString(),
                "currency" to currency,
            )
        }
    }
}
