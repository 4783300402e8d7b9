package com.renterio.crypto_impl.ui

import Bx.b_2
import androidx.lifecycle.ViewModel
import com.renterio.crypto_impl.ui.shared.disclosure.DisclosureViewModel
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import yx.a_2

/**
 * DisclosureViewModel takes no constructor arguments, so each call returns a new instance.
 */
private class DisclosureViewModelFactory : Lambda<ViewModel>(2), Function2<b_2, a_2, ViewModel> {
    override fun invoke(
        viewModel: b_2,
        it: a_2,
    ): ViewModel = DisclosureViewModel()
}
