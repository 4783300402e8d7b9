/*
 * Drives the name-on-card screen from the view model's output. invoke sends index 0 values to
 * state handling and all others to effect handling, casting the untyped value first. State
 * handling fills the card-back name, the suggestion list and the description, then runs a
 * MotionLayout transition. That transition is chosen by the layout's current state and the
 * fragment's isReturningFromAddress flag, which is reset once used. Effects show an error, open
 * help, pop the ordering graph, or animate toward the delivery address with a
 * DeliveryAddressTransitionListener that carries the effect. The binding, suggestionAdapter,
 * cardholderNameJob and that flag are shared with the fragment.
 */
package com.renterio.card.ui.fragments

import cardmanagement.ui.NameSuggestionAdapter
import android.text.SpannableString
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.renterio.card.R
import com.renterio.card.ui.models.NameOnCardView
import com.renterio.card.ui.models.NameOnCardView.State.Loading
import com.renterio.card.ui.models.NameOnCardView.State.MultipleOptions
import com.renterio.card.ui.models.NameOnCardView.State.NoOption
import com.renterio.card.ui.models.NameOnCardView.State.SingleOption
import com.renterio.support.view.HelpSheetLauncher
import com.renterio.toast.showError
import app.resources2.AppStrings
import theme.ThemeAttrs
import app.ui.util.resolveAttrValue
import app.ui.util.resolveDataValue

/**
 * Handles UI states (index 0) and effects (any other index) of the NameOnCardFragment
 */
class NameOnCardStateHandler(
    private val fragment: NameOnCardFragment,
    private val index: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (index) {
            // A null paired with index 0 is accepted because the state cast is nullable. A null
            // paired with any other index fails the non-null Effect cast.
            0 -> handleState(value as NameOnCardView.State?)
            else -> handleEffect(value as NameOnCardView.Effect)
        }
    }

    private fun handleState(state: NameOnCardView.State?) {
        when (state) {
            // Ignore null or Loading states
            null, Loading -> Unit
            is MultipleOptions -> handleMultipleOptionsState(state)
            NoOption -> handleNoOptionState()
            is SingleOption -> handleSingleOptionState(state)
        }
    }

    private fun handleEffect(effect: NameOnCardView.Effect) {
        when (effect) {
            NameOnCardView.Effect.Error -> {
                val message = fragment.getString(AppStrings.tryAgainLaterKey)
                // The error is anchored to the continue button. The NoOption state shows the same
                // message in the same place.
                fragment.showError(message, fragment.binding.continueButton)
            }
            is NameOnCardView.Effect.NavigateTo.DeliveryAddress -> {
                val binding = fragment.binding
                // Picks the exit transition from where the MotionLayout rests now. Only the
                // multipleOptions state uses the multiple-to-address transition; any other state
                // uses the single-option one.
                val transition = if (binding.motionLayout.currentState == R.id.multipleOptions) {
                    R.id.fromMultipleToDeliveryAddress
                } else {
                    R.id.fromSingleOptionToDeliveryAddress
                }
                // Disable the suggestions while leaving the screen
                fragment.suggestionAdapter?.let { adapter ->
                    adapter.enabled = false
                    // notifyDataSetChanged rebinds every row, so the disabled flag reaches the
                    // items already on screen.
                    adapter.notifyDataSetChanged()
                }
                with(binding.motionLayout) {
                    // The transition and the listener are both set before transitionToEnd, so the
                    // chosen animation plays and the listener is registered before it starts.
                    setTransition(transition)
                    addTransitionListener(DeliveryAddressTransitionListener(binding, fragment, effect))
                    transitionToEnd()
                }
            }
            NameOnCardView.Effect.NavigateTo.Back -> {
                // inclusive = true pops the card ordering graph itself as well as everything above
                // it, leaving the whole ordering flow.
                fragment.findNavController().popBackStack(R.id.nav_graph_card_ordering, true)
            }
            NameOnCardView.Effect.ShowHelp -> {
                // context is null while the fragment is detached. In that case the help request is
                // dropped.
                val context = fragment.context
                if (context != null) {
                    HelpSheetLauncher.show(context)
                }
            }
        }
    }

    private fun handleMultipleOptionsState(state: MultipleOptions) {
        val names = state.names

        // Setup or update adapter
        fragment.suggestionAdapter = fragment.suggestionAdapter ?: NameSuggestionAdapter(
            suggestions = names,
            onSuggestionClick = NameSelectionHandler(fragment, 1),
        )

        // Assign adapter to RecyclerView if not already set
        if (fragment.binding.suggestions.adapter == null) {
            // The first MultipleOptions state attaches the adapter built from these names. Later
            // states keep that adapter and only reconcile the selection, without replacing its
            // list.
            fragment.binding.suggestions.adapter = fragment.suggestionAdapter
        } else {
            // Update selection
            val newSelection = names.indexOfFirst { it.isSelected }
            // Moves the selected flag within the adapter's own list. For example, if the new
            // selection is 2 and selectedIndex is 0, item 2 is set, item 0 is cleared, 2 is stored
            // and the list redraws.
            fragment.suggestionAdapter?.let { adapter ->
                if (newSelection != adapter.selectedIndex) {
                    with(adapter) {
                        suggestions[newSelection].isSelected = true
                        suggestions[selectedIndex].isSelected = false
                        selectedIndex = newSelection
                        notifyDataSetChanged()
                    }
                }
            }
        }

        // Update cardholder name and trigger animation
        val binding = fragment.binding
        // find returns the first selected suggestion. If none is selected, the card-holder text
        // becomes empty.
        val selectedSuggestion = names.find { it.isSelected }
        // When returning from the address screen, the name is written at once and the reverse
        // transition plays. The flag is then cleared so the next state takes the normal path.
        if (fragment.isReturningFromAddress) {
            binding.cardBack.cardHolderName.text = selectedSuggestion?.name ?: ""
            val transitionBinding = fragment.binding
            transitionBinding.motionLayout.setTransition(R.id.fromDeliveryAddressToMultiple)
            with(transitionBinding.motionLayout) {
                addTransitionListener(NameOnCardTransitionListener(fragment, transitionBinding))
                transitionToEnd()
            }
            fragment.isReturningFromAddress = false
        } else {
            val name = selectedSuggestion?.name ?: ""
            fragment.cardholderNameJob?.cancel()
            // The write is deferred until the view lifecycle is at least STARTED. The previous
            // pending job is cancelled first, so only the latest name is written.
            fragment.cardholderNameJob = fragment.viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                // Updates the name shown on the card back
                fragment.binding.cardBack.cardHolderName.text = name
            }
            // Skip if already in multiple options state
            if (binding.motionLayout.currentState != R.id.multipleOptions) {
                // The transition goes from loading into the multiple-options layout and gets a
                // NameOnCardTransitionListener bound to this binding.
                val transitionBinding = fragment.binding
                transitionBinding.motionLayout.setTransition(R.id.fromLoadingToMultipleOptions)
                with(transitionBinding.motionLayout) {
                    addTransitionListener(NameOnCardTransitionListener(fragment, transitionBinding))
                    transitionToEnd()
                }
            }
        }
    }

    private fun handleNoOptionState() {
        // Show error since no name option is available
        val message = fragment.getString(AppStrings.tryAgainLaterKey)
        fragment.showError(message, fragment.binding.continueButton)
    }

    private fun handleSingleOptionState(state: SingleOption) {
        val name = state.name
        // Formats the explanation with the name, then locates the name inside the result so only
        // that part is styled.
        val format = fragment.getString(AppStrings.card_nameExplanation, name)
        val spannableString = SpannableString.valueOf(format)
        val startIndex = format.indexOf(name)
        // For the name "Ann" found at index 10, the range is 10..13. It is used as start 10 and
        // exclusive end 13, so exactly three characters get the subtitle appearance.
        val boldRange = startIndex..startIndex + name.length

        val binding = fragment.binding

        // Apply text styling
        spannableString.setSpan(
            TextAppearanceSpan(
                binding.description.context,
                fragment.requireContext().resolveAttrValue(ThemeAttrs.textAppearanceSubtitle1)
            ),
            boldRange.first,
            boldRange.last,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
        )
        binding.description.setTextColor(
            fragment.requireContext().resolveDataValue(ThemeAttrs.colorOnBackground)
        )
        binding.description.text = spannableString
        binding.cardBack.cardHolderName.text = name

        // Handle animation based on the return from address
        if (fragment.isReturningFromAddress) {
            // Unlike the multiple-options return, no transition listener is attached for this
            // animation.
            with(fragment.binding) {
                // Animate from return from address to single option
                motionLayout.setTransition(R.id.fromDeliveryAddressToSingleOption)
                motionLayout.transitionToEnd()
            }
            // Cleared here as well, so a later SingleOption state takes the loading-to-single
            // path, which is skipped when the layout is already in singleOption.
            fragment.isReturningFromAddress = false
        } else {
            // Standard animation from loading to single option
            // Skip if already in single option state
            if (binding.motionLayout.currentState != R.id.singleOption) {
                with(binding.motionLayout) {
                    setTransition(R.id.fromLoadingToSingleOption)
                    transitionToEnd()
                }
            }
        }
    }
}
