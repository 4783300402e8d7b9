package com.renterio.card.ui.fragments

// Another version's members of CardActivatedSuccessFragment: a view model with its own navigation
// effects (NavigateBack, NavigateToMakeDeposit) and arguments with navigateToSplitterAfterClose.
// The fragment of this tree observes CardActivatedSuccessView.Navigate through
// cardActivatedSuccessNavigation, so these stay out of the build (excluded-sources.txt). They
// were moved here from CardActivatedSuccessFragment.kt as they were.
private class CardActivatedSuccessFragmentOtherVersion {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate rather than onViewCreated so the listener outlives view
        // recreation. This fragment both sets and listens for "transfer_flow", so the key must
        // match the one in executeEffect.
        setFragmentResultListener("transfer_flow") { _, _ ->
            if (args.navigateToSplitterAfterClose) {
                navigateToSplitter()
            }
        }
    }

    private fun executeEffect(effect: CardActivatedSuccessViewModel.NavigationEffect) {
        when (effect) {
            is CardActivatedSuccessViewModel.NavigationEffect.NavigateBack ->
                findNavController().popBackStack()

            is CardActivatedSuccessViewModel.NavigationEffect.NavigateToMakeDeposit -> {
                // With the flag set, the deposit button only posts an empty result, and the
                // listener above then opens the splitter instead of the deposit screen.
                if (args.navigateToSplitterAfterClose) {
                    setFragmentResult(
                        "transfer_flow",
                        Bundle(),
                    )
                } else {
                    goToMakeADeposit()
                    // Runs after navigation is started, so the deposit screen is already requested
                    // when the close is handled.
                    viewModel.onClose()
                }
            }
        }
    }

    private fun goToMakeADeposit() {
        val makeADepositTarget: MakeADepositTarget by inject()
        findNavController().navigateToDeepLinkWithDefaults(makeADepositTarget)
    }
}
