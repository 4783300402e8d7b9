package com.renterio.crypto_impl.ui.onboarding.aml.questions

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.binding2.OnboardingAmlQuestionBinding
import app.crypto.resources.LayoutIds
import app.crypto.resources.ViewIds
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.crypto.domain.models.AmlAnswer
import com.renterio.platform.view.BaseFragment
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder

/**
 * The anti-money-laundering questions, one page a question (AmlQuestionAdapter); an answer picked
 * moves on to the next question, and after the last the answers go to the summary. Written from
 * the classes that name it: AmlQuestionsFragmentProvider (its view model's parameters, its adapter
 * and its back) and AmlQuestionsFragmentDirections.
 */
internal class AmlQuestionsFragment : BaseFragment(LayoutIds.fragment_onboarding_aml_question) {

    val navArgs by navArgs<AmlQuestionsFragmentArgs>()
    private val binding by viewBinding(OnboardingAmlQuestionBinding::bind)
    val viewModel: AmlQuestionsViewModel by viewModel { AmlQuestionsFragmentProvider(this, 1)() as ParametersHolder }
    private val questionsAdapter by lazy { AmlQuestionsFragmentProvider(this, 2)() as AmlQuestionAdapter }

    fun onQuestionAnswerSelected(answer: AmlAnswer) {
        viewModel.answer(answer)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ptbAmlQuestions.setNavigationOnClickListener { AmlQuestionsFragmentProvider(this, 0)() }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { AmlQuestionsFragmentProvider(this@AmlQuestionsFragment, 0)() }
        // The pages move only as questions are answered.
        binding.vpQuestions.isUserInputEnabled = false
        binding.vpQuestions.adapter = questionsAdapter

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { state ->
                    // The list is diffed off the main thread: its callback may come once the view is gone.
                    val pager = binding.vpQuestions
                    questionsAdapter.submitList(state.questions) {
                        pager.setCurrentItem(state.current.ordinal, false)
                    }
                    binding.ptbAmlQuestions.title = "${state.counter.current}/${state.counter.total}"
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigationEvents.collect { event ->
                    when (event) {
                        AmlQuestionsEvent.Navigation.Back -> findNavController().popBackStack()
                        is AmlQuestionsEvent.Navigation.ToSummary -> findNavController().navigate(
                            AmlQuestionsFragmentDirections.ToAmlSummaryFragment(event.onboardingId, event.step)
                        )
                        AmlQuestionsEvent.Close -> findNavController().popBackStack(ViewIds.nav_graph_crypto_onboarding, true)
                    }
                }
            }
        }
    }
}
