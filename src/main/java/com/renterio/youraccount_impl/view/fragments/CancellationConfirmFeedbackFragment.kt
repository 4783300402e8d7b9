/*
 * Shows one exit question from the navigation arguments, collects a free-text answer and closes
 * the account with that answer attached. The work is split between two view models. The feedback
 * view model holds the question and answer and emits navigation, error, close and submit events.
 * The close-account view model performs the closure and emits effects. Typing updates the answer
 * and enables the confirm button, and confirming builds a comment and hands it to the
 * close-account view model, whose onboarding effect opens the intro flow.
 */
package com.renterio.youraccount_impl.view.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renterio.platform.view.BaseFragment
import com.renterio.youraccount_impl.R
import com.renterio.app.databinding.FragmentCancellationConfirmFeedbackBinding
import com.renterio.youraccount_impl.view.viewmodels.CancellationConfirmFeedbackViewModel
import com.renterio.youraccount_impl.view.viewmodels.CloseAccountViewModel
import navigation.IntroNavigator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.renterio.app.platform.lifecycle.viewBinding

class CancellationConfirmFeedbackFragment : BaseFragment(R.layout.fragment_cancellation_confirm_feedback) {

    private val navArgs by navArgs<ConfirmFeedbackFragmentArgs>()
    /**
     * The question from the navigation arguments is passed as a parameter when the view model is
     * created, so the arguments must be readable at that moment.
     */
    private val viewModel by viewModel<CancellationConfirmFeedbackViewModel> { parametersOf(navArgs.question) }
    private val closeAccountViewModel by viewModel<CloseAccountViewModel>()
    private val binding by viewBinding(FragmentCancellationConfirmFeedbackBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // System back pops the back stack, the same as the toolbar arrow.
        addBackPressedCallback { navigateBack() }
        with(viewModel) {
            navigationEvents.observe(viewLifecycleOwner, ::handleNavigationEvents)
            errorEvents.observe(viewLifecycleOwner, ::handleErrorEvents)
            questionSelected.observe(viewLifecycleOwner, ::handleQuestionSelected)
            closeEvents.observe(viewLifecycleOwner, ::handleCloseEvent)
            submitEvents.observe(viewLifecycleOwner, ::handleSubmitEvent)
            // Setting the question only after the observers are attached lets
            // handleQuestionSelected fill in the toolbar and title.
            questionSelected.value = question
        }
        closeAccountViewModel.effects.observe(viewLifecycleOwner, ::handleCloseAccountEffect)
        with(binding) {
            toolbar.setNavigationOnClickListener { navigateBack() }
            confirmButton.setOnClickListener { closeAccount() }
            tieQuestionAnswer.addTextChangedListener(AnswerTextWatcher())
        }
    }

    private fun handleNavigationEvents(event: NavigationEvent<*>) {
        findNavController().handleEvent(event)
    }

    private fun handleErrorEvents(throwable: Throwable) {
        handleThrowable(throwable, binding.root)
    }

    private fun handleQuestionSelected(question: CancellationExitQuestion) {
        with(binding) {
            toolbar.title = question.header
            questionTitle.text = question.question
        }
    }

    private fun handleSubmitEvent(args: GetIntroductoryPlansMessagesResult) {
        findNavController().navigate(
            ConfirmFeedbackFragmentDirections.actionConfirmFeedbackToConfirmAccountClosure(args),
        )
    }

    private fun closeAccount() {
        with(viewModel.questionAnswer.value.orEmpty()) {
            // A blank answer is sent unchanged, and any other answer gets the question text as a
            // prefix, so question "Why?" with answer "Too costly" becomes "Why? = Too costly".
            val comment = if (this.isNotBlank()) viewModel.question.question + " = " + this else this
            closeAccountViewModel.closeAccount(comment)
        }
    }

    private fun navigateBack() {
        findNavController().popBackStack()
    }

    /**
     * Only the onboarding effect is acted on here, and every other effect is ignored.
     */
    private fun handleCloseAccountEffect(effect: AccountClosureEffect) = when (effect) {
        is AccountClosureEffect.NavigateToOnBoarding -> navigateToIntro()
        else -> Unit
    }

    private fun navigateToIntro() {
        // The navigator is looked up from Koin only when it is first needed.
        val introNavigator: IntroNavigator by inject()
        introNavigator.openIntro(requireActivity())
    }

    private fun handleCloseEvent(unit: Unit) {
        findNavController().popBackStack()
    }

    /**
     * Passes this fragment's nav controller to the overload that takes one.
     */
    private fun handleThrowable(throwable: Throwable, rootView: View? = null) {
        handleThrowable(findNavController(), throwable, rootView)
    }

    private inner class AnswerTextWatcher : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int,
        ) = Unit
        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int,
        ) = Unit
        override fun afterTextChanged(s: Editable) {
            viewModel.questionAnswer.value = s.toString()
            // The button is enabled only while the answer has some non-whitespace text.
            binding.confirmButton.isEnabled = s.toString().isNullOrBlank().not()
        }
    }
}
