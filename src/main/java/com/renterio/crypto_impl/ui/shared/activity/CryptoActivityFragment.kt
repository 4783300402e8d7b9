package com.renterio.crypto_impl.ui.shared.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding2.CryptoActivityStatesBinding
import com.renterio.crypto.domain.models.CryptoActivityItemType
import app.navigation.api.navigateToDeepLinkWithDefaults
import com.renterio.crypto_impl.R
import com.renterio.crypto_impl.ui.orderdetails.CryptoOrderDetailsDeepLink
import com.renterio.platform.view.BaseFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder

/**
 * The activity tab of the crypto portfolio and of a coin's details (argument CRYPTO_SYMBOL_ARG: the
 * coin, or null for every coin): the orders (ActivityAdapter, FragmentProvider kind 0), a tapped one
 * opening its details by the order details link (its id handed by FragmentProvider kind 2); above
 * them the list's states: loading, an error whose button leaves (RetryClickListener), and none
 * ordered yet once the list holds only its footer.
 */
class CryptoActivityFragment : BaseFragment(R.layout.fragment_crypto_activity) {

    internal val viewModel by viewModel<CryptoActivityViewModel> { FragmentProvider(this, 1)() as ParametersHolder }

    private val adapter by lazy { FragmentProvider(this, 0)() as ActivityAdapter }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.rv_orders).adapter = adapter
        val states = CryptoActivityStatesBinding.bind(view.findViewById(R.id.include_states))
        states.errorState.ctaButton.setOnClickListener(RetryClickListener(this))
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.state.map { it.orders }.distinctUntilChanged().collectLatest { adapter.submitData(it) } }
                launch { adapter.loadStateFlow.map { it.refresh }.distinctUntilChanged().collect(viewModel::loadStateChanged) }
                launch {
                    combine(viewModel.state.map { it.listState }, adapter.loadStateFlow) { listState, _ -> listState }.collect {
                        states.progressIndicator.isVisible = it is ActivityListState.LoadingState
                        states.errorState.root.isVisible = it is ActivityListState.ErrorState
                        states.screenTitle.isVisible = it is ActivityListState.SuccessState && adapter.itemCount > 0 &&
                            adapter.snapshot().none { item -> item is CryptoActivityItemType.Order }
                    }
                }
                viewModel.events.collect { event ->
                    when (event) {
                        is ActivityEvent.GoToOrderDetails -> findNavController().navigateToDeepLinkWithDefaults(
                            get<CryptoOrderDetailsDeepLink> { FragmentProvider(event.orderId, 2)() as ParametersHolder }
                        )
                        ActivityEvent.NavigateUp -> findNavController().navigateUp()
                    }
                }
            }
        }
    }
}
