package com.renterio.card.ui.fragments

import app.navigation.api.ChatToAHumanParams
import org.koin.core.parameter.parametersOf

/**
 * value is the text to pass on, and the caller picks the branch; CardActivationObserver uses 0 to
 * open chat.
 */
class ArgumentSupplier(
    val value: String,
    val branch: Int
) : () -> Any? {

    override fun invoke(): Any? {
        // Branch 0 builds chat parameters, any other branch passes a card id.
        when (branch) {
            0 -> {
                val description = value
                return parametersOf(ChatToAHumanParams(description = description))
            }
            else -> {
                return parametersOf(value)
            }
        }
    }
}
