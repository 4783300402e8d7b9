/*
 * Renders the card management screen from its state and carries out its side effects. handleState
 * picks one of three setup functions by card status, but skips rendering while the Google Pay flow
 * is showing; any other status throws. Each setup writes visibility, click listeners, colours and
 * the card header onto the same binding. A later setup therefore has to undo what an earlier one
 * changed, as the frozen and cancelled setups do when they clear the card front's click listener.
 * handleEffect turns each side effect into a navigation, a browser link, a snackbar or a toast, or
 * fetches a wallet token.
 */
package com.renterio.card.ui.fragments

// Another version's inline handlers of CardManagementFragment: its state and effects rendered as a
// list of fixed option cells (manage card, PIN, freeze, business card, help centre, show card, pay
// with the wallet) over a branded card header. The fragment of this tree is driven by
// CardManagementHandler (the action list, CardManagementView's state and effects) and its view
// model holds none of the members below, so these stay out of the build (excluded-sources.txt).
// They were moved here from CardManagementFragment.kt as they were.
private class CardManagementFragmentOtherVersion {
    /**
     * While the Google Pay flow is showing, the state is not rendered and the screen keeps
     * whatever the last setup drew.
     */
    private fun handleState(state: CardManagementState) {
        if (state.shouldShowGooglePayFlow) return
        // Only ACTIVE, FROZEN and CANCELLED have a layout; for any other status, error() throws
        // IllegalStateException.
        when (state.cardStatus) {
            CardStatus.ACTIVE -> setupActiveCard()
            CardStatus.FROZEN -> setupFrozenCard()
            CardStatus.CANCELLED -> setupCancelledCard()
            else -> error("Card management screen opened while card in ${state.cardStatus} status.")
        }
    }

    /**
     * The wallet token is fetched from the view model inside launchWithNetworkSnackBar and handed
     * to the effect's own fetchToken callback. Both error effects anchor their snackbar on the
     * toolbar and also receive the nav controller.
     */
    private fun handleEffect(effect: CardManagementSideEffect) {
        when (effect) {
            is CardManagementSideEffect.FetchAndOpenPayWithGoogleToken ->
                launchWithNetworkSnackBar { effect.fetchToken(viewModel.fetchPayWithGoogleToken()) }

            is CardManagementSideEffect.NavigateToSetPin ->
                findNavController().navigate(CardManagementFragmentDirections.openSetPin(effect.cardId))

            is CardManagementSideEffect.NavigateToActivatePhysicalCard ->
                findNavController().navigate(CardManagementFragmentDirections.openActivatePhysicalCardScreen())

            is CardManagementSideEffect.NavigateToCardOrder ->
                findNavController().navigate(CardManagementFragmentDirections.openCardOrder())

            is CardManagementSideEffect.OpenBrowser -> requireContext().openBrowser(effect.link)

            is CardManagementSideEffect.ShowError ->
                showSnackbarError(
                    binding.toolbar,
                    effect.message,
                    findNavController(),
                )

            is CardManagementSideEffect.ShowNetworkError ->
                showSnackbarNetworkError(
                    binding.toolbar,
                    effect.message,
                    findNavController(),
                )

            is CardManagementSideEffect.ShowToast ->
                showToast(effect.message)

            is CardManagementSideEffect.NavigateToNativeExternalPin ->
                findNavController().navigate(
                    CardManagementFragmentDirections.fromCardsToExternalPin(effect.cardId)
                )
        }
    }

    /**
     * The two visibility blocks run in order, so the second wins. With shouldShowManageCardActions
     * true, the manage card, PIN and freeze cells are shown. If the card is virtual, or physical
     * but not yet active, the first two are hidden again and freeze stays only for a SMART card.
     * For example, a virtual card that is not SMART ends with all three cells gone.
     */
    private fun setupActiveCard() = with(binding) {
        if (viewModel.shouldShowManageCardActions) {
            manageCardOption.visibility = View.VISIBLE
            managePinOption.visibility = View.VISIBLE
            manageCardOption.setOnClickListener {
                viewModel.onActivateYourCard()
            }
            managePinOption.setOnClickListener {
                viewModel.onManagePinClick()
            }
            frozenCardOption.visibility = View.VISIBLE
            frozenCardOption.setOnClickListener {
                // The analytics event is sent only for direct PIN cards, before the view model
                // toggles the freeze; the page is FREEZE_THE_CARD because the card is active.
                if (viewModel.isDirectPin) {
                    viewModel.trackEvent(
                        CardFrozen.Event.MANAGE_CARD,
                        listOf(CardFrozen.Page.FREEZE_THE_CARD)
                    )
                }
                viewModel.onFreezeUnfreezeClick()
            }
        }
        if (viewModel.cardType.isVirtualCardOrPhysicalInactive) {
            manageCardOption.visibility = View.GONE
            managePinOption.visibility = View.GONE
            if (viewModel.cardType == CardType.SMART) {
                frozenCardOption.visibility = View.VISIBLE
                frozenCardOption.setOnClickListener {
                    if (viewModel.isDirectPin) {
                        viewModel.trackEvent(
                            CardFrozen.Event.MANAGE_CARD,
                            listOf(CardFrozen.Page.FREEZE_THE_CARD)
                        )
                    }
                    viewModel.onFreezeUnfreezeClick()
                }
            } else {
                frozenCardOption.visibility = View.GONE
            }
        }
        businessCardOption.visibility = View.VISIBLE
        businessCardOption.setOnClickListener {
            viewModel.onBusinessCardClick()
        }
        // The manage card dialog gets the ACTIVE status name as its argument; the frozen setup
        // passes FROZEN instead.
        cancelCardOption.setOnClickListener {
            findNavController().navigate(
                CardManagementFragmentDirections.openManageCardDialog(CardFullStatus.ACTIVE.name)
            )
        }
        helpCenterOption.visibility = View.VISIBLE
        helpCenterOption.setOnClickListener {
            viewModel.onHelpCenterClick()
        }
        helpCenterOption.setBackgroundResource(R.drawable.mea_cell_background)
        showCardOption.visibility = View.VISIBLE
        showCardOption.setOnClickListener {
            findNavController().navigate(CardManagementFragmentDirections.openCardDetails())
        }
        // Both branches set the visibility, so the button hides again when a later state turns
        // Google Pay off.
        if (viewModel.showPayWithGoogle) {
            payWithGoogle.isVisible = true
            payWithGoogle.setOnClickListener {
                viewModel.onPayWithGoogleClick()
            }
        } else {
            payWithGoogle.isVisible = false
        }
        // A virtual card that is not yet activated gets a branded background looked up by
        // "Active", the partner id and the sub status. A result of 0 means no exact match and
        // falls back to brandedCardBackgroundId. Only this branch makes the contactless mark
        // visible.
        if (viewModel.activationState is ActivationState.NotActivated &&
            viewModel.cardType == CardType.VIRTUAL
        ) {
            styleCardHeader(
                cardBackgroundId = binding.includedCardContentLayout.root.context.withToken {
                    getExactBrandedCardBackgroundId(
                        "Active",
                        viewModel.viewModelPartnerId,
                        viewModel.cardSubStatus
                    ).takeIf { it != 0 } ?: brandedCardBackgroundId
                },
                contactlessTintColor = viewModel.brandData.contactlessColorResourceId,
                iconResId = viewModel.brandData.chipIcon,
                cardElevation = viewModel.brandData.elevationInPx
            )
            includedCardContentLayout.contactless.isInvisible = false
        } else {
            styleCardHeader(
                cardBackgroundId = viewModel.brandData.backgroundAssetResourceId,
                contactlessTintColor = viewModel.brandData.contactlessColorResourceId,
                iconResId = viewModel.brandData.chipIcon,
                cardElevation = viewModel.brandData.elevationInPx
            )
        }
        // Both toolbar colours come from the brand's title colour, so the background and the
        // navigation icon match.
        applyToolbarColors(
            backgroundColor = requireContext().getColor(viewModel.brandData.titleColorResourceId),
            navigationColor = requireContext().getColor(viewModel.brandData.titleColorResourceId)
        )
        cardFront.root.setOnClickListener { findNavController().navigate(CardManagementFragmentDirections.openCardDetails()) }
        managePinOption.setBackgroundResource(R.drawable.mea_first_cell_background)
    }

    /**
     * A frozen card keeps the freeze cell but relabels it as unfreeze with an unlock icon. Tapping
     * it calls the same onFreezeUnfreezeClick toggle, tracked under the UNFREEZE_CARD page for
     * direct PIN cards.
     */
    private fun setupFrozenCard() = with(binding) {
        setStatusMessage(
            R.string.card_status_paused,
            requireContext().getColor(R.color.mea_uikit_charcoalgrey_80_opacity),
            requireContext().getColor(R.color.mea_uikit_bluesky)
        )
        styleCardHeader(
            cardBackgroundId = binding.includedCardContentLayout.root.context
                .withToken { frozenCardBackgroundId },
            contactlessTintColor = viewModel.cardTypeColorResourceId,
            iconResId = R.drawable.mastercard_type_frozen_icon,
            cardElevation = resources.getDimension(R.dimen.elevation_regular)
        )
        applyToolbarColors(
            backgroundColor = requireContext().getColor(R.color.mea_uikit_metallicbluff),
            navigationColor = requireContext().getColor(R.color.mea_uikit_white)
        )

        frozenCardMessage.visibility = View.VISIBLE
        frozenCardOption.visibility = View.VISIBLE
        frozenCardOption.setOnClickListener {
            if (viewModel.isDirectPin) {
                viewModel.trackEvent(CardFrozen.Event.MANAGE_CARD, listOf(CardFrozen.Page.UNFREEZE_CARD))
            }
            viewModel.onFreezeUnfreezeClick()
        }
        freezeUnfreezeImage.visibility = View.VISIBLE
        freezeUnfreezeImage.setImageResource(R.drawable.ic_mea_unlock)
        freezeUnfreezeLabel.setText(R.string.card_pocket_unfreeze_card_label)
        freezeUnfreezeDescription.setText(R.string.card_pocket_frozen_card_description)
        // Virtual cards and inactive physical cards hide cancel and business card; other cards
        // show cancel, whose dialog gets the FROZEN status name.
        if (viewModel.cardType.isVirtualCardOrPhysicalInactive) {
            cancelCardOption.visibility = View.GONE
            businessCardOption.visibility = View.GONE
        } else {
            cancelCardOption.visibility = View.VISIBLE
            cancelCardOption.setOnClickListener {
                findNavController().navigate(
                    CardManagementFragmentDirections.openManageCardDialog(CardFullStatus.FROZEN.name)
                )
            }
        }
        // The same views stay bound across status changes, so the order card button shown by
        // setupCancelledCard and the card front click set by setupActiveCard are turned off here.
        openOrderCardWithOffsetTop.visibility = View.GONE
        cardFront.root.setOnClickListener(null)
    }

    /**
     * A cancelled card shows the status banner and reuses frozenCardMessage for the cancelled
     * text. Its header background depends on the partner id, and the one listener it adds opens
     * the card order with a destination.
     */
    private fun setupCancelledCard() = with(binding) {
        setStatusMessage(
            R.string.card_status_cancelled,
            requireContext().getColor(R.color.mea_uikit_crimsonred50_op80),
            requireContext().getColor(R.color.mea_uikit_crimsonred50)
        )
        styleCardHeader(
            cardBackgroundId = binding.includedCardContentLayout.root.context
                .withToken { getCancelledCardBackgroundId(viewModel.viewModelPartnerId) },
            contactlessTintColor = viewModel.cardTypeColorResourceId,
            iconResId = R.drawable.mastercard_type_cancelled_icon,
            cardElevation = resources.getDimension(R.dimen.elevation_regular)
        )
        applyToolbarColors(
            backgroundColor = requireContext().getColor(R.color.mea_uikit_metallicbluff),
            navigationColor = requireContext().getColor(R.color.mea_uikit_white)
        )
        frozenCardMessage.visibility = View.VISIBLE
        openOrderCardWithOffsetTop.visibility = View.VISIBLE
        openOrderCardWithOffsetTop.setOnClickListener {
            findNavController().navigate(CardManagementFragmentDirections.openOrderCardWithDestination())
        }
        frozenCardMessageTextView.setText(R.string.card_pocket_cancelled_card_message)

        // Clearing the listener stops a tap on a cancelled card from opening the card details set
        // up for an active card.
        cardFront.root.setOnClickListener(null)
    }
}
