/*
 * Hosts the rebate details screen in a Compose view and fills in its amount by fetching a
 * transaction. The view model is created with the id from the navigation arguments. onViewCreated
 * runs the transaction use case in the view model's scope, and on a Right result it copies the
 * transaction's amount into the view model's mutable state, which the screen collects. A Left
 * result is ignored, so the state keeps whatever amount it already had.
 */
package com.renterio.savers_impl.ui.transactions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renterio.core.onRight
import com.renterio.platform.view.BaseFragment
import com.renterio.savers_impl.domain.usecases.GetTransactionUseCase
import kotlinx.coroutines.flow.update
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AumDetailsFragment : BaseFragment() {

    private val navArgs: AumDetailsFragmentArgs by navArgs()
    private val viewModel: TransactionsViewModel by viewModel { parametersOf(navArgs.id) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // This strategy ties the composition to the view tree's lifecycle rather than the
            // fragment's, so the composition is disposed and rebuilt together with the fragment's
            // view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AumDetailsScreen(viewModel.state, null) {
                    findNavController().navigateUp()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.getTransactionsUseCase.invoke(
            GetTransactionUseCase.Params(viewModel.entityId),
            viewModel.viewModelScope
        ) { either ->
            either.onRight { t ->
                viewModel.mutableState.update {
                    it.copy(amount = t.amount)
                }
            }
        }
    }
}
