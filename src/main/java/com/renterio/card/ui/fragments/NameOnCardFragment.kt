package com.renterio.card.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import cardmanagement.ui.NameSuggestionAdapter
import com.renterio.analytics.events.SourceProperty
import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL_AND_FIREBASE
import com.renterio.card.R
import com.renterio.card.analytics.CardOrdering
import com.renterio.card.analytics.CardOrderingPage
import com.renterio.app.databinding.FragmentNameOnCardBinding
import com.renterio.card.domain.usecases.GetUserCardIds
import com.renterio.card.ui.models.NameOnCardView
import com.renterio.card.ui.viewmodel.NameOnCardResultHandler
import com.renterio.card.ui.viewmodel.NameOnCardViewModel
import com.renterio.platform.view.BaseFragment
import com.renterio.rest.interactor.execute
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.renterio.app.platform.lifecycle.viewBinding

class NameOnCardFragment : BaseFragment(R.layout.fragment_name_on_card) {

    private val args by navArgs<NameOnCardFragmentArgs>()
    private val viewModel by viewModel<NameOnCardViewModel> {
        // These arguments are passed positionally, so their order must match the view model's
        // constructor parameters.
        parametersOf(args.shouldCreateCard, args.addFundsRequired, args.overrideName)
    }
    private val binding by viewBinding(FragmentNameOnCardBinding::bind)

    private var showingSuggestions = false
    private lateinit var timer: Job
    private lateinit var suggestionAdapter: NameSuggestionAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate and not onViewCreated, so a delivery result that arrives while
        // the view is being rebuilt still reaches the view model.
        setFragmentResultListener("delivery_result") { _, bundle ->
            viewModel.onDeliveryResult(bundle)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            // While suggestions are open, back and toolbar navigation close them instead of
            // leaving the screen.
            if (showingSuggestions) handleCloseSuggestions() else onBackClick()
        }

        binding.toolbar.setRightClickToolbarListener {
            viewModel.onVisitHelpCenter()
        }

        binding.continueButton.setOnClickListener {
            // While suggestions are open, Continue commits the name on the card instead of running
            // the normal continue step.
            if (showingSuggestions) handleContinue() else viewModel.onContinueClick()
        }

        addBackPressedCallback {
            if (showingSuggestions) handleCloseSuggestions() else findNavController().popBackStack()
        }


        with(viewModel) {
            uiState.observe(viewLifecycleOwner, ::handleState)
            effects.observe(viewLifecycleOwner, ::handleEffect)

            // The view model outlives view recreation, so its state is only Loading before the
            // first result arrives. This guard keeps the screen event and the card-id fetch from
            // repeating on rotation.
            if (uiState.value == NameOnCardView.State.Loading) {
                analytics.trackEvent(
                    CardOrdering.CARD_SCREEN,
                    listOf(CardOrderingPage.NAME_ON_CARD, SourceProperty(source)),
                    ALL_EXCEPT_MIXPANEL_AND_FIREBASE
                )
                // Running on viewModelScope lets the fetch finish even if this view is destroyed
                // meanwhile.
                getUserCardIds.execute(GetUserCardIds.Params(userId), viewModelScope, NameOnCardResultHandler(this, 0))
            }
        }
    }

    private fun handleState(state: NameOnCardView.State) = with(binding) {
        when (state) {
            is NameOnCardView.State.Loading -> {
                nameOnCardOptionalLabel.text = getString(R.string.card_creation_type_info)
                progressBar.show()
            }

            is NameOnCardView.State.Complete -> {
                nameOnCardOptionalLabel.text = getString(R.string.card_creation_type_info)
                progressBar.hide()
                if (state.name == null) {
                    cardBack.cardholderName.clearText()
                    cardOrderingNameInput.hint = getString(R.string.name_prefill_input_hint)
                } else {
                    // Reset before the check below so a state without suggestions leaves the flag
                    // false.
                    showingSuggestions = false
                    showGradientSelectionPopup()
                    if (!state.shouldAddFunds) progressBar.show()
                    cardBack.cardholderName.setTextOrClear(state.name)
                    if (state.suggestions != null) {
                        showingSuggestions = true
                        nameOnCardOptionalLabel.text = getString(R.string.card_creation_suggestion_info)
                        suggestionRv.show()
                    }
                }
            }

            is NameOnCardView.State.Error -> {
                hideKeyboard()
                progressBar.show()
                nameOnCardOptionalLabel.visibility = View.GONE
                cardBack.cardBackContainer.show()
                cardBack.cardholderName.clearText()
            }

            is NameOnCardView.State.ShowNameSuggestions -> {
                nameOnCardOptionalLabel.text = getString(R.string.card_creation_suggestion_info)
                suggestionRv.show()
            }
        }
    }

    private fun showGradientSelectionPopup() {
        val dialog = GradientSelectionDialog.newInstance()
        dialog.show(requireActivity().supportFragmentManager, "")
    }

    private fun handleCloseSuggestions() {
        viewModel.onCloseSuggestions(binding.cardBack.cardholderName.textString)
        val newName = binding.cardBack.cardholderName.cleanText
        // Only a name longer than one character is typed onto the card, and an empty input clears
        // it. With exactly one character the card keeps whatever it showed before.
        if (binding.cardOrderingNameInput.text.length > 1) {
            updateCardholderName(newName)
        } else if (binding.cardOrderingNameInput.text.isEmpty()) {
            binding.cardBack.cardholderName.clearText()
        }
        binding.cardOrderingNameInput.clearFocus()
        binding.toolbar.showHelpButton()
        binding.nameOnCardOptionalLabel.text = getString(R.string.name_prefill_input_hint)
        binding.confusedTv.removeClickListener()
        binding.suggestionRv.hide()
        showingSuggestions = false
    }

    private fun handleContinue() {
        // The name is read before clearText() runs at the end of this method, so the view model
        // receives the suggested name and not an empty string.
        val name = binding.cardBack.cardholderName.textString
        viewModel.onContinueWithName(name)
        binding.cardOrderingNameInput.clearFocus()
        binding.nameOnCardOptionalLabel.text = getString(R.string.card_creation_type_info)
        binding.toolbar.showHelpButton()
        binding.confusedTv.removeClickListener()
        binding.suggestionRv.hide()
        binding.cardBack.cardBackContainer.show()
        showingSuggestions = false
        binding.cardBack.cardholderName.clearText()
    }

    private fun handleEffect(effect: NameOnCardView.Effect) {
        when (effect) {
            is NameOnCardView.Effect.Navigation.Next -> {
                hideKeyboard()
                // The activation event is tracked only when a card number is present, but
                // navigation happens either way.
                if (effect.cardNumber != null) {
                    trackCardActivatedEvent(
                        cardId = effect.cardNumber,
                        registeredName = effect.requestedName,
                        displayName = effect.displayName,
                        artwork = effect.shippingAddress?.country ?: "UK",
                        eta = effect.estimatedDeliveryTime
                    )
                }
                findNavController().navigate(
                    NameOnCardFragmentDirections
                        .actionNameOnCardFragmentToCardActivatedFragment()
                )
            }

            is NameOnCardView.Effect.Navigation.PrefillName -> {
                hideKeyboard()
                updateCardholderName(effect.name)
            }

            is NameOnCardView.Effect.Navigation.ShowAddFunds -> {
                showAddFundsDialog()
            }
        }
    }

    private fun showAddFundsDialog() {
        // The view model is told before the dialog appears, independent of which button is
        // pressed.
        viewModel.onAddFunds()
        requireActivity().supportFragmentManager.run {
            showAcceptCancelDialog(
                title = getString(R.string.dialog_add_funds_title),
                message = getString(R.string.dialog_add_funds_body),
                acceptResId = R.string.btn_add_funds,
                cancelResId = R.string.btn_cancel,
                onAccept = {
                    viewModel.onAddConfirm()
                    (requireActivity() as CardFlowActivity).switchToDeposit()
                },
                onCancel = {
                    viewModel.onAddCancel()
                }
            )
        }
    }

    // Types the name onto the card one letter every 50 ms.
    private fun updateCardholderName(name: String) {
        // Launched in lifecycleScope, so the typing stops when the fragment's lifecycle is
        // destroyed. For a 10-letter name, the last letter appears after 450 ms.
        timer = lifecycleScope.launch {
            // Starts from empty so each pass appends to the letters typed so far and not to an
            // older name.
            binding.cardBack.cardholderName.text = ""
            for (letter in name) {
                binding.cardBack.cardholderName.text = binding.cardBack.cardholderName.text.toString() + letter
                delay(50L)
            }
        }
    }
}
