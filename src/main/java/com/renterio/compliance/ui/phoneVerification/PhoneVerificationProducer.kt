package com.renterio.compliance.ui.phoneVerification

import chat.ChatArguments
import org.koin.core.parameter.parametersOf

/**
 * Shared producer of the phone input and phone verification screens, picked by [action].
 */
class PhoneVerificationProducer(
    val target: Any,
    val action: Int,
) : () -> Any {
    /**
     * Each branch casts target to the type it needs, so a target that does not match its action
     * throws ClassCastException.
     */
    override fun invoke(): Any =
        when (action) {
            // View model parameters of the phone input screen
            0 -> parametersOf((target as PhoneInputFragment).navArgs.feature)

            // Back press on the phone input screen
            1 -> {
                (target as PhoneInputFragment).viewModel.events.value = PhoneVerificationEvent.VerificationEvent.CancelEvent
                // Returns Unit so this branch still yields a value of the declared type.
                Unit
            }

            // Chat parameters carrying the description
            else -> parametersOf(ChatArguments(description = target as String))
        }
}
