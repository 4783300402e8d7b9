package com.renterio.onboarding.ui.signup.phoneentry

import parameters.Parameters

// id 0 runs the view model's phone authorization; any other id builds the fragment's activity parameters
internal class SignupPhoneEntryInvoker(
    val instance: Any,
    val id: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (id) {
            // The cast throws ClassCastException if the instance does not match the id.
            0 -> (instance as SignupPhoneEntryViewModel).authorizePhoneNumber()
            else -> Parameters.of((instance as SignupPhoneEntryFragment).activity)
        }
    }
}
