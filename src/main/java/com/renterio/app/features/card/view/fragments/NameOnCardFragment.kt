/*
 * Drives the cardholder-name step of the card flow. It observes state and one-off effects from
 * NameOnCardViewModel and moves a MotionLayout between loading, single-option, multiple-option and
 * delivery-address scenes. render picks the scene from the state. handleEffect shows errors or the
 * help sheet, goes back, or plays an exit transition and then navigates to the address screen with
 * the chosen name. With several suggestions, the selected name is typed into the card preview one
 * letter at a time by a coroutine. A fragment result flag marks a return from the address screen,
 * so the reverse transition plays instead of the one from loading.
 */
package com.renterio.app.features.card.view.fragments

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.renterio.app.R
import com.renterio.app.databinding.FragmentNameOnCardBinding
import com.renterio.app.features.card.view.adapter.NameSuggestionsAdapter
import com.renterio.app.features.card.view.models.NameOnCardView
import com.renterio.app.features.card.view.models.NameSuggestion
import com.renterio.app.features.card.view.viewmodel.NameOnCardViewModel
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.support.view.PlumHelpSheetDialogHelper
import com.renterio.ui.utils.MotionLayoutTransitionListener
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.showPlumSnackBarErrorToast
import com.renterio.utilities.empty
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class NameOnCardFragment : BaseFragment(R.layout.fragment_name_on_card) {
    private val navArgs: NameOnCardFragmentArgs by navArgs()
    /**
     * The view model is built from the userId in the navigation arguments, so those arguments must
     * be present when viewModel is first read.
     */
    internal val viewModel: NameOnCardViewModel by viewModel { parametersOf(navArgs.userId) }
    private val binding by viewBinding { FragmentNameOnCardBinding.bind(it) }

    private var adapter: NameSuggestionsAdapter? = null
    /**
     * Set from the "delivery_result" fragment result and cleared by whichever render path acts on
     * it, so the return transition runs once per return.
     */
    private var isReturningFromAddress = false
    /**
     * typedCardholderName holds the full name that textUpdateJob is writing out, so Continue can
     * still send it when the job is cut short.
     */
    private var textUpdateJob: Job? = null
    private var typedCardholderName = String.empty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered once per fragment instance in onCreate. The flag only records the return, and
        // the next render acts on it.
        setFragmentResultListener("delivery_result") { _, bundle ->
            isReturningFromAddress =
                bundle.getBoolean("isReturningFromAddress", false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeListeners()
        initializeViewModel()
    }

    private fun initializeListeners() {
        // Toolbar back and help clicks are ignored while the toolbar is disabled.
        binding.toolbar.setNavigationOnClickListener { if (binding.toolbar.isEnabled) viewModel.onBackClicked() }
        binding.toolbar.setRightClickToolbarListener {
            if (binding.toolbar.isEnabled) viewModel.onHelpClicked()
        }
        binding.mbContinue.setOnClickListener {
            // Sends the full name, even if it is still being typed out.
            if (textUpdateJob?.isActive == true) {
                // Example: with "Jane Doe" typed only as far as "Jan", the job is cancelled, the
                // field is set to "Jane Doe", and that full text is confirmed.
                textUpdateJob?.cancel()
                binding.llCard.tvCardHolderName.setText(typedCardholderName)
            }
            viewModel.onConfirmClicked(binding.llCard.tvCardHolderName.text.toString())
        }
    }

    private fun initializeViewModel() {
        viewModel.state.observe(viewLifecycleOwner) { render(it) }
        viewModel.effect.observe(viewLifecycleOwner) { handleEffect(it) }
        // Observers are attached before initialize, so the states and effects it produces reach
        // render and handleEffect.
        viewModel.initialize()
    }

    /**
     * Loading and null leave the screen unchanged. NoOption shows the same error toast as the
     * Error effect.
     */
    private fun render(state: NameOnCardView.State?) = when (state) {
        NameOnCardView.State.Loading -> Unit

        NameOnCardView.State.NoOption -> showGenericError()

        is NameOnCardView.State.SingleOption -> goToSingleOptionState(state.name)

        is NameOnCardView.State.MultipleOptions -> goToMultipleOptionsState(state.names)

        null -> Unit
    }

    private fun handleEffect(effect: NameOnCardView.Effect?) = when (effect) {
        NameOnCardView.Effect.Error -> showGenericError()

        is NameOnCardView.Effect.NavigateTo.DeliveryAddress -> navigateToDeliveryAddress(effect)

        NameOnCardView.Effect.NavigateTo.Back -> navigateBack()

        NameOnCardView.Effect.ShowHelp -> showHelpBottomSheet()

        null -> Unit
    }

    private fun showGenericError() {
        showPlumSnackBarErrorToast(
            fragment = this,
            message = getString(R.string.tryAgainLaterKey),
            anchor = binding.mbContinue
        )
    }

    private fun navigateToDeliveryAddress(effect: NameOnCardView.Effect.NavigateTo.DeliveryAddress) {
        // The exit path depends on the scene showing now: the multiple-options scene has its own
        // transition to the address screen, and any other scene uses the single-option one.
        val transition = if (binding.root.currentState == R.id.multipleOptions) {
            R.id.fromMultipleToDeliveryAddress
        } else {
            R.id.fromSingleOptionToDeliveryAddress
        }

        // Suggestion taps are blocked during the exit animation. transitionAndEnableRV turns them
        // back on after the return transition.
        adapter?.setAreInteractionsEnabled(false)

        binding.root.setTransition(transition)
        binding.root.addTransitionListener(object : MotionLayoutTransitionListener() {
            override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) {
                super.onTransitionCompleted(motionLayout, currentId)
                // The listener removes itself on its first completion, so later transitions on the
                // same layout do not navigate again.
                binding.root.removeTransitionListener(this)
                findNavController().navigate(
                    NameOnCardFragmentDirections.toDeliveryAddress(
                        userId = navArgs.userId,
                        chosenCardHolderName = effect.selectedName
                    )
                )
            }
        })
        binding.root.transitionToEnd()
    }

    private fun navigateBack() {
        findNavController().popBackStack()
    }

    private fun showHelpBottomSheet() {
        context?.let { PlumHelpSheetDialogHelper.showHelpDialog(it) }
    }

    private fun goToSingleOptionState(nameSuggestion: String) {
        setNameToDescription(nameSuggestion)
        binding.llCard.tvCardHolderName.setText(nameSuggestion)

        // On a return, the reverse transition plays and the flag is cleared. Otherwise the loading
        // transition runs only when the layout is not already in the single-option scene, so a
        // repeated state does not replay it.
        if (isReturningFromAddress) {
            isReturningFromAddress = false
            binding.root.setTransition(R.id.fromDeliveryAddressToSingleOption)
            binding.root.transitionToEnd()
        } else if (binding.root.currentState != R.id.singleOption) {
            binding.root.setTransition(R.id.fromLoadingToSingleOption)
            binding.root.transitionToEnd()
        }
    }

    private fun setNameToDescription(nameSuggestion: String) {
        val text = getString(R.string.card_nameExplanation, nameSuggestion)
        SpannableString.valueOf(text).apply {
            // Example: a 8-letter name found at index 10 gives a range of 10..18, and with an
            // exclusive end the text appearance covers indexes 10 to 17.
            val nameStartPositionIndex = text.indexOf(nameSuggestion)
            val nameIndexRange =
                IntRange(start = nameStartPositionIndex, endInclusive = nameStartPositionIndex + nameSuggestion.length)
            setSpan(
                TextAppearanceSpan(
                    binding.tvDescription.context,
                    R.style.PlumTheme_TextAppearance_Subtitle1_Dark
                ),
                nameIndexRange.first,
                nameIndexRange.last,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }.also { binding.tvDescription.text = it }
    }

    private fun goToMultipleOptionsState(suggestions: List<NameSuggestion>) {
        setupAdapter(suggestions)
        // The preview shows the suggestion flagged as selected, or an empty name when none is
        // flagged.
        val suggestion = suggestions.firstOrNull { it.isSelected }

        // A return sets the name at once without typing, clears the flag and plays the reverse
        // transition. Otherwise the name is typed out, and the loading transition plays only
        // outside the multiple-options scene.
        if (isReturningFromAddress) {
            binding.llCard.tvCardHolderName.setText(suggestion?.name ?: String.empty())
            isReturningFromAddress = false
            transitionAndEnableRV(R.id.fromDeliveryAddressToMultiple)
        } else {
            updateCardholderName(suggestion?.name ?: String.empty())
            if (binding.root.currentState != R.id.multipleOptions)
                transitionAndEnableRV(R.id.fromLoadingToMultipleOptions)
        }
    }

    /**
     * Suggestion interactions are enabled only once the transition completes. The listener then
     * removes itself, so it fires once.
     */
    private fun transitionAndEnableRV(transition: Int) {
        binding.root.setTransition(transition)
        binding.root.addTransitionListener(object : MotionLayoutTransitionListener() {
            override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) {
                super.onTransitionCompleted(motionLayout, currentId)
                adapter?.setAreInteractionsEnabled(true)
                binding.root.removeTransitionListener(this)
            }
        })
        binding.root.transitionToEnd()
    }

    // Types the name in one character at a time
    private fun updateCardholderName(name: String) {
        // Cancelling the earlier job first keeps two jobs from writing letters into the same field
        // when the selection changes quickly.
        textUpdateJob?.cancel()
        typedCardholderName = name
        // Tied to the view lifecycle: typing pauses while the view is not resumed and stops when
        // the view is destroyed.
        textUpdateJob = viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            binding.llCard.tvCardHolderName.setText(String.empty())
            name.forEach {
                // Each step appends one character to the current text and then waits 50 ms, so an
                // 8-letter name takes about 400 ms to appear.
                binding.llCard.tvCardHolderName.setText(binding.llCard.tvCardHolderName.text.toString() + it)
                delay(50)
            }
        }
    }

    private fun setupAdapter(suggestions: List<NameSuggestion>) {
        // The adapter is created once, from the first suggestions list. Later lists only move the
        // selection.
        adapter = adapter ?: NameSuggestionsAdapter(
            items = suggestions,
            listener = { _, position -> viewModel.onSuggestionSelected(position) }
        )
        // The first call attaches the adapter. Later calls pass the index of the selected item,
        // which is -1 when none is flagged.
        if (binding.rvSuggestions.adapter == null) {
            binding.rvSuggestions.adapter = adapter
        } else {
            adapter?.setSelectedItem(suggestions.indexOfFirst { it.isSelected })
        }
    }
}

private const val LETTER_APPEAR_DELAY_MS = 50L
