/*
 * One-shot messages posted on messageEvents; each is a stateless singleton, so observers can match
 * them by identity.
 */
package com.renterio.savers_impl.ui.payday.setup

internal sealed class PayDaySetupMessage {
    object ChooseFrequencyEvent : PayDaySetupMessage()
    object ZeroAmountErrorEvent : PayDaySetupMessage()
    object UndefinedDayErrorEvent : PayDaySetupMessage()
    object DefaultMessageEvent : PayDaySetupMessage()
}
