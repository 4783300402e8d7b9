package com.renterio.crypto_impl.ui.shared.activity

import org.koin.core.parameter.parametersOf


// Kind 0 builds the activity adapter; kinds 1 and 2 pass the crypto symbol argument or the order id to parametersOf.
class FragmentProvider(val owner: Any, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        // For kinds 0 and 1 the owner must be a CryptoActivityFragment; otherwise it must be a
        // String, or the cast throws.
        return when (kind) {
            0 -> {
                val fragment = owner as CryptoActivityFragment
                ActivityAdapter(
                    clickListener = AdapterClickForwarder(
                        viewModel = fragment.viewModel
                    )
                )
            }
            1 -> {
                val fragment = owner as CryptoActivityFragment
                // A missing arguments bundle or key passes null.
                parametersOf(fragment.arguments?.getString("CRYPTO_SYMBOL_ARG"))
            }
            else -> parametersOf(owner as String)
        }
    }
}
