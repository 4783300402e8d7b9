package com.renterio.card.ui.fragments

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.sybetra.mpp.GooglePayDataChangedListener
import com.sybetra.mpp.MeaPushProvisioning
import com.renterio.analytics.events.EventParameter
import com.renterio.card.R
import com.renterio.card.analytics.CardManagement
import app.card.binding.FragmentCardManagementBinding
import com.renterio.card.ui.viewmodel.CardManagementViewModel
import com.renterio.cardApi.domain.models.CardStatus
import com.renterio.platform.view.BaseFragment
import com.renterio.toast.CustomSnackBar
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CardManagementFragment : BaseFragment(R.layout.fragment_card_management) {

    private val navArgs: CardManagementFragmentArgs by navArgs()
    val binding: FragmentCardManagementBinding by viewBinding(FragmentCardManagementBinding::bind)
    val viewModel: CardManagementViewModel by viewModel { parametersOf(navArgs.cardId) }
    /**
     * Lazy keeps one listener instance, so the object removed in onStop is the same one registered
     * in onResume.
     */
    private val dataChangedListener = lazy {
        object : GooglePayDataChangedListener {
            override fun onChanged(cardStatus: GooglePayDataChangedEvent?) {
                viewModel.onGooglePayDataChanged()
            }
        }
    }

    private var snackbar: CustomSnackBar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate rather than onViewCreated, so a result posted under this key is
        // still delivered when the view is recreated. The key must match the one the authorization
        // screen sets.
        setFragmentResultListener("isReturningFromAuthorization") { _, _ ->
            viewModel.onReturnFromAuthorization()
        }
    }

    override fun onResume() {
        super.onResume()
        // Failures from the provisioning SDK are ignored.
        runCatching {
            MeaPushProvisioning.GooglePay.registerDataChangedListener(dataChangedListener.value)
        }
    }

    override fun onStop() {
        super.onStop()
        // Removal failures are ignored as well, so onStop still dismisses the snackbar even if the
        // SDK throws.
        runCatching {
            MeaPushProvisioning.GooglePay.removeDataChangedListener(dataChangedListener.value)
        }
        snackbar?.dismiss()
        snackbar = null
    }

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }

        viewModel.state.observe(viewLifecycleOwner, ::handleState)
        viewModel.effect.observe(viewLifecycleOwner, ::handleEffect)

        // Only ACTIVE, FROZEN and CANCELLED are valid here. Any other status throws
        // IllegalStateException and crashes the screen instead of tracking a wrong page.
        val page = when (viewModel.status) {
            CardStatus.ACTIVE -> CardManagement.Page.MANAGEMENT
            CardStatus.FROZEN -> CardManagement.Page.FROZEN_CARD
            CardStatus.CANCELLED -> CardManagement.Page.CANCELLED_CARD
            else -> error("Card management screen opened while card in ${viewModel.status} status.")
        }
        viewModel.trackEvent(
            CardManagement.Event.CARD_SCREEN,
            listOf<EventParameter>(page, CardManagement.Source.CARD_POCKET)
        )
    }

    private fun handleState(state: CardManagementState) {
        // While the Google Pay flow is showing, state updates leave the card views alone rather
        // than rebuilding them under it.
        if (state.shouldShowGooglePayFlow) return
        when (state.cardStatus) {
            CardStatus.ACTIVE -> setupActiveCard()
            CardStatus.FROZEN -> setupFrozenCard()
            CardStatus.CANCELLED -> setupCancelledCard()
            else -> error("Card management screen opened while card in ${state.cardStatus} status.")
        }
    }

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
     * The order of these blocks matters. The virtual or inactive-physical check runs after the
     * manage-actions block, so its GONE settings win over the VISIBLE set above.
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
            // SMART cards keep the freeze option even when virtual or physically inactive. Other
            // card types in that group lose it.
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
        // Passes the status as its enum name string, which is what the dialog argument takes.
        cancelCardOption.setOnClickListener {
            findNavController().navigate(
                CardManagementFragmentDirections.openManageCardDialog(CardFullStatus.ACTIVE.name)
            )
        }
        helpCenterOption.visibility = View.VISIBLE
        helpCenterOption.setOnClickListener {
            viewModel.onHelpCenterClick()
        }
        // The help centre cell gets its background set even when it is the only visible cell.
        helpCenterOption.setBackgroundResource(R.drawable.mea_cell_background)
        showCardOption.visibility = View.VISIBLE
        showCardOption.setOnClickListener {
            findNavController().navigate(CardManagementFragmentDirections.openCardDetails())
        }
        if (viewModel.showPayWithGoogle) {
            payWithGoogle.isVisible = true
            payWithGoogle.setOnClickListener {
                viewModel.onPayWithGoogleClick()
            }
        } else {
            payWithGoogle.isVisible = false
        }
        // A not-yet-activated virtual card is drawn with the branded "Active" background. A lookup
        // result of 0 means no exact match, so the generic branded background is used instead.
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
            // Contactless is forced visible only in this branch. The else branch leaves its
            // visibility unchanged.
            includedCardContentLayout.contactless.isInvisible = false
        } else {
            styleCardHeader(
                cardBackgroundId = viewModel.brandData.backgroundAssetResourceId,
                contactlessTintColor = viewModel.brandData.contactlessColorResourceId,
                iconResId = viewModel.brandData.chipIcon,
                cardElevation = viewModel.brandData.elevationInPx
            )
        }
        // Both toolbar colours come from the brand title colour, so the navigation icon matches
        // the toolbar background here.
        applyToolbarColors(
            backgroundColor = requireContext().getColor(viewModel.brandData.titleColorResourceId),
            navigationColor = requireContext().getColor(viewModel.brandData.titleColorResourceId)
        )
        // Tapping the card opens details, the same as showCardOption. The frozen and cancelled
        // setups clear this listener.
        cardFront.root.setOnClickListener { findNavController().navigate(CardManagementFragmentDirections.openCardDetails()) }
        // Applied last, so the PIN cell always ends with the first-cell background whatever was
        // set on it before.
        managePinOption.setBackgroundResource(R.drawable.mea_first_cell_background)
    }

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
        // A frozen virtual or inactive-physical card cannot be cancelled or switched to business
        // from here.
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
        openOrderCardWithOffsetTop.visibility = View.GONE
        // Clearing the listener stops a frozen card from opening its details. A previous ACTIVE
        // render may have set one.
        cardFront.root.setOnClickListener(null)
    }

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
        // Only a cancelled card offers ordering a new one. The frozen setup hides this entry.
        openOrderCardWithOffsetTop.visibility = View.VISIBLE
        openOrderCardWithOffsetTop.setOnClickListener {
            findNavController().navigate(CardManagementFragmentDirections.openOrderCardWithDestination())
        }
        frozenCardMessageTextView.setText(R.string.card_pocket_cancelled_card_message)

        cardFront.root.setOnClickListener(null)
    }

    fun styleCardHeader(
        cardBackgroundId: Int,
        contactlessTintColor: Int,
        iconResId: Int,
        cardElevation: Float
    ) {
        with(binding.includedCardContentLayout) {
            root.elevation = cardElevation
            root.setBackgroundResource(cardBackgroundId)
            contactless.setColorFilter(
                root.context.getColor(contactlessTintColor),
                PorterDuff.Mode.SRC_ATOP
            )
            chip.setImageResource(iconResId)
        }
    }

    /**
     * Both arguments must already be resolved colour ints, not resource ids.
     */
    fun applyToolbarColors(
        @ColorInt backgroundColor: Int,
        @ColorInt navigationColor: Int
    ) = with(binding) {
        toolbar.setToolbarBackgroundColor(backgroundColor)
        toolbar.setNavigationButtonsColor(navigationColor)
        topSectionBackground.setBackgroundColor(backgroundColor)
    }

    /**
     * messageResId is a string resource. The two colours are already resolved ints.
     */
    fun setStatusMessage(
        messageResId: Int,
        @ColorInt titleColor: Int,
        @ColorInt statusColor: Int
    ) = with(binding) {
        title.setTextColor(titleColor)
        cardStatus.setTextColor(statusColor)
        cardStatus.text = getString(messageResId)
    }
}
