package com.renterio.crypto_impl.ui.shared.activity

import com.renterio.crypto_impl.R
import com.renterio.platform.view.BaseFragment

/**
 * The activity tab of the crypto portfolio and of a coin's details (argument CRYPTO_SYMBOL_ARG: the
 * coin, or null for every coin). Its orders list (ActivityAdapter, over CryptoActivityViewModel) is
 * left out of the build, so the tab shows its layout only.
 */
class CryptoActivityFragment : BaseFragment(R.layout.fragment_crypto_activity)
