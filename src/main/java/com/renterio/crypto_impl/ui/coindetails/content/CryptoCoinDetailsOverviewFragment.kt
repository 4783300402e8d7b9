package com.renterio.crypto_impl.ui.coindetails.content

import android.os.Bundle
import android.view.View
import app.binding2.CryptoCoinDetailsOverviewBinding
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.crypto_impl.R
import com.renterio.crypto_impl.ui.coindetails.CryptoCoinDetailsViewModel
import com.renterio.platform.lifecycle.observe
import com.renterio.platform.view.BaseFragment
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import org.koin.androidx.navigation.koinNavGraphViewModel

/**
 * A coin's Overview tab (CryptoCoinDetailsContentAdapter, CryptoCoinDetailsOverviewAdapter): the
 * coin's about and stats sections, read from the coin page's own view model (one per
 * nav_graph_crypto_coin_details, which the page has made for its coin).
 */
class CryptoCoinDetailsOverviewFragment : BaseFragment(R.layout.fragment_crypto_coin_details_overview) {

    val viewModel by koinNavGraphViewModel<CryptoCoinDetailsViewModel>(R.id.nav_graph_crypto_coin_details)

    private val binding by viewBinding(CryptoCoinDetailsOverviewBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewLifecycleOwner) {
            observe {
                viewModel.state.map { it.about }.distinctUntilChanged().collect { binding.aboutSection.setDescription(it) }
            }
            observe {
                viewModel.state.map { it.stats }.distinctUntilChanged().collect { binding.statsSection.setDetails(it, null) }
            }
        }
    }
}
