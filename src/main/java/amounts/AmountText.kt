package amounts

import money.AmountParser

/**
 * The typed amount text as a number (the transfer set-up's Google Pay request and transfer read the
 * amount field this way); text that is no number reads as 0.
 */
fun String.toDollars(): Double = AmountParser.parseAmount(this)
