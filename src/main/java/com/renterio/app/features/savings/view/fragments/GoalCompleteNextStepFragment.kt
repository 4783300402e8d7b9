/*
 * Shows a completed pocket as a card with a list of follow-up options, then routes the user to the
 * screen the chosen option asks for. The pocket comes from the navigation arguments. It is drawn
 * directly on the card and also handed to the Koin view model as a parameter. The view model
 * publishes the option list and NextStepNavigation values, and handleNavigation turns each value
 * into a navigation call or a back-stack pop.
 */
package com.renterio.app.features.savings.view.fragments

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import androidx.transition.TransitionInflater
import com.renterio.app.R
import com.renterio.app.databinding.FragmentGoalCompletedNextBinding
import com.renterio.app.features.depositwithdraw.view.models.withdraw.WithdrawViewNavigationDetails
import com.renterio.app.features.savings.view.adapter.GoalCompletedNextStepsAdapter
import com.renterio.app.features.savings.view.models.NextStepActionEnum
import com.renterio.app.features.savings.view.models.NextStepModel
import com.renterio.app.features.savings.view.models.NextStepNavigation
import com.renterio.app.features.savings.view.viewmodel.GoalCompleteNextStepViewModel
import com.renterio.app.features.savings.view.views.Pocket
import com.renterio.app.navigation.Navigator
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.app.utils.setupShadowOnToolbarOnScroll
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.getLocaleCompat
import com.renterio.ui.utils.getThemedColor
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class GoalCompleteNextStepFragment : BaseFragment(R.layout.fragment_goal_completed_next) {

  private val args: GoalCompleteNextStepFragmentArgs by navArgs()
  /**
   * args.pocket is passed as the parameter the view model is resolved with.
   */
  private val viewModel: GoalCompleteNextStepViewModel by viewModel {
    parametersOf(args.pocket)
  }
  private val binding: FragmentGoalCompletedNextBinding by viewBinding(FragmentGoalCompletedNextBinding::bind)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Sets the move transition for shared elements entering this screen.
    sharedElementEnterTransition = TransitionInflater.from(requireContext())
      .inflateTransition(android.R.transition.move)
  }

  /**
   * The card is filled from the arguments before the observers attach, so it shows without waiting
   * on the view model.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initializeToolbar()
    handleCompletedPocket(args.pocket)
    initializeViewModel()
    initializeListeners()
  }

  private fun initializeToolbar() {
    binding.toolbar.setNavigationOnClickListener {
      backPressedAction()
    }
  }

  private fun handleCompletedPocket(pocket: Pocket) {
    with (binding.ppcvPocketCard) {
      setPocketAmount(pocket.pocketAmount.formatCurrency(getLocaleCompat()))
      setPocketCardBackgroundColor(context.getThemedColor(pocket.colorAttr))
      setEmojiTextView(pocket.emoji)
      setPocketTitle(pocket.pocketName)
      setPocketSubtitle(pocket.getSubtitle(resources))
      // A pocket without a goal passes null here.
      setPocketProgress(pocket.pocketGoal?.completionPercentage)
    }
  }

  private fun initializeListeners() {
    // Both the toolbar arrow and the system back button pop one entry off the back stack.
    initializeBackPressCallback {
      backPressedAction()
    }
    initializeScrollListener()
  }

  private fun initializeScrollListener() {
    setupShadowOnToolbarOnScroll(binding.toolbar, binding.nsvGoalCompleted)
  }

  private fun backPressedAction() {
    findNavController().popBackStack()
  }

  private fun initializeViewModel() {
    viewModel.goalCompletedOptionsLiveData.observe(viewLifecycleOwner) {
      handleOptionsList(it)
    }
    viewModel.goalCompletedNextActionLiveData.observe(viewLifecycleOwner) {
      handleNavigation(it)
    }
    // Called after both observers are registered, so whatever it posts reaches the handlers above.
    viewModel.initialize()
  }

  private fun handleOptionsList(optionsList: List<NextStepModel>) {
    // A new adapter is set on every emission, and clicks on its rows are forwarded to
    // viewModel.onOptionClicked.
    binding.rvGoalCompleted.adapter = GoalCompletedNextStepsAdapter(
      optionsList,
      viewModel::onOptionClicked
    )
  }

  private fun handleNavigation(nextStep: NextStepNavigation) {
    when (nextStep) {
      is NextStepNavigation.Generic -> goToNextStep(nextStep)
      is NextStepNavigation.Withdraw -> goToWithdrawalScreen(nextStep.withdrawDetails)
      is NextStepNavigation.EditGoal -> goToEditPocketScreen(nextStep.pocket)
    }
  }

  private fun goToNextStep(nextStep: NextStepNavigation.Generic) {
    // Only INVESTMENTS, CREATE and CLOSE are handled, so any other NextStepActionEnum value
    // arriving in a Generic step throws IllegalStateException.
    when (nextStep.actionEnum) {
      NextStepActionEnum.INVESTMENTS -> goToInvestmentsScreen()
      NextStepActionEnum.CREATE -> goToCreateNewPocketScreen()
      NextStepActionEnum.CLOSE -> goToHomeScreen()
      else -> throw IllegalStateException()
    }
  }

  private fun goToInvestmentsScreen() {
    // If the fragment is detached, context is null and the tap does nothing.
    context?.let {
      Navigator.showInvestmentsScreen(it)
    }
  }

  private fun goToCreateNewPocketScreen() {
    // Passing null as the edit parameter opens the create screen for a new pocket.
    // goToEditPocketScreen uses the same action with the pocket to edit.
    val action =
      GoalCompleteNextStepFragmentDirections.actionGoalCompleteNextStepFragmentToCreatePocketFragment(
        null
      )
    findNavController().navigate(action)
  }

  private fun goToHomeScreen() {
    // Pops back to accountsFragment and keeps it, since inclusive is false, which drops the
    // screens above it.
    findNavController().popBackStack(R.id.accountsFragment, false)
  }

  private fun goToEditPocketScreen(pocket: Pocket) {
    val action =
      GoalCompleteNextStepFragmentDirections.actionGoalCompleteNextStepFragmentToCreatePocketFragment(
        editPocketParam = pocket
      )
    findNavController().navigate(action)
  }

  private fun goToWithdrawalScreen(withdrawDetails: WithdrawViewNavigationDetails) {
    val action =
      GoalCompleteNextStepFragmentDirections.actionGoalCompleteNextStepFragmentToWithdrawAccountConfirmationFragment2(
        withdrawDetails
      )
    findNavController().navigate(action)
  }
}
