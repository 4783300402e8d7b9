package com.renterio.crypto_impl.ui.onboarding.router

import org.koin.core.parameter.parametersOf

// Hands the fragment's navigation arguments on as parameters.
class RouterFragmentArgsSupplier(private val fragment: RouterFragment) : () -> Any {
    override fun invoke(): Any {
        // Status goes first, then the instructions, which may be null.
        return parametersOf(fragment.args.status, fragment.args.instructions)
    }
}
