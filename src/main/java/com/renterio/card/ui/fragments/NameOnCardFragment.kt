package com.renterio.card.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import cardmanagement.ui.NameSuggestionAdapter
import com.renterio.analytics.events.SourceProperty
import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL_AND_FIREBASE
import com.renterio.card.R
import com.renterio.card.analytics.CardOrdering
import com.renterio.card.analytics.CardOrderingPage
import app.card.binding.NameOnCardBinding
import com.renterio.card.domain.usecases.GetUserCardIds
import com.renterio.card.ui.models.NameOnCardView
import com.renterio.card.ui.viewmodel.NameOnCardResultHandler
import com.renterio.card.ui.viewmodel.NameOnCardViewModel
import com.renterio.platform.view.BaseFragment
import kotlinx.coroutines.Job
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.renterio.app.platform.lifecycle.viewBinding

class NameOnCardFragment : BaseFragment(R.layout.fragment_name_on_card) {

    internal val args by navArgs<NameOnCardFragmentArgs>()
    /**
     * The user id, source and card id are passed positionally (actionLambda), so their order must
     * match the view model's definition.
     */
    internal val viewModel by viewModel<NameOnCardViewModel>(parameters = actionLambda(this))
    internal val binding by viewBinding(NameOnCardBinding::bind)

    var suggestionAdapter: NameSuggestionAdapter? = null
    internal var isReturningFromAddress = false
    internal var cardholderNameJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate and not onViewCreated, so a delivery result that arrives while
        // the view is being rebuilt is still read.
        setFragmentResultListener("delivery_result", NameSelectionHandler(this, 0))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val back = navigationLambda(this)
        binding.toolbar.setNavigationOnClickListener { back() }
        addBackPressedCallback { back() }
        // As NavigationClickListener's case 4: on to the delivery address with the name chosen,
        // and the card id, if any; nothing without a name.
        binding.continueButton.setOnClickListener {
            val selectedName = viewModel.uiState.value?.selectedName
            if (!selectedName.isNullOrEmpty()) {
                viewModel.effects.value = NameOnCardView.Effect.NavigateTo.DeliveryAddress(selectedName, viewModel.secondarySource)
            }
        }

        with(viewModel) {
            uiState.observe(viewLifecycleOwner) { NameOnCardStateHandler(this@NameOnCardFragment, 0)(it) }
            effects.observe(viewLifecycleOwner) { NameOnCardStateHandler(this@NameOnCardFragment, 1)(it) }

            // The view model outlives view recreation, so its state is only Loading before the
            // first result arrives. This guard keeps the screen event and the suggestions' fetch
            // from repeating on rotation.
            if (uiState.value == NameOnCardView.State.Loading) {
                analyticsUseCase.trackProperties(
                    CardOrdering.CARD_SCREEN,
                    listOf(CardOrderingPage.NAME_ON_CARD, SourceProperty(screenSource)),
                    ALL_EXCEPT_MIXPANEL_AND_FIREBASE
                )
                // Running on viewModelScope lets the fetch finish even if this view is destroyed
                // meanwhile.
                getCardNameSuggestionsUseCase(
                    GetUserCardIds.Params(userId),
                    viewModelScope,
                    onResult = NameOnCardResultHandler(this, 0),
                )
            }
        }
    }
}
