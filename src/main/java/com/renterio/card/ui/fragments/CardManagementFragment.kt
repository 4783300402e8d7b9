/*
 * Runs the management screen for an existing card. The view model comes from Koin with parameters
 * built by CardManagementProvider, and its state and effect streams are handed to
 * CardManagementHandler observers tied to the view lifecycle. The effect LiveData is shared: the
 * observer reads it, and the authorization result listener writes to it. The Google Pay
 * data-changed listener is registered on resume and removed on stop. The public styling helpers
 * write resolved colours, drawables and text into the bound views.
 */
package com.renterio.card.ui.fragments

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import androidx.annotation.ColorInt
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
import com.renterio.card.ui.models.CardManagementView
import com.renterio.cardApi.domain.models.CardStatus
import com.renterio.platform.view.BaseFragment
import com.renterio.toast.CustomSnackBar
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import com.renterio.app.platform.lifecycle.viewBinding

class CardManagementFragment : BaseFragment(R.layout.fragment_card_management) {

    internal val navArgs = navArgs<CardManagementFragmentArgs>()
    val binding: FragmentCardManagementBinding by viewBinding(FragmentCardManagementBinding::bind)
    /**
     * The Koin parameters come from CardManagementProvider called with selector 0 and cast to
     * ParametersHolder.
     */
    val viewModel: CardManagementViewModel by viewModel { CardManagementProvider(this, 0)() as ParametersHolder }
    /**
     * This is lazy, so the provider call with selector 1 runs on first use in onResume, and onStop
     * then gets the same instance back.
     */
    private val dataChangedListener = lazy { CardManagementProvider(this, 1)() as GooglePayDataChangedListener }

    /**
     * It is dismissed and cleared in onStop, so it is not held while the screen is stopped.
     */
    internal var snackbar: CustomSnackBar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate rather than onViewCreated, so a result posted under this key is
        // still delivered when the view is recreated. The key must match the one the authorization
        // screen sets.
        // Cancelling the card asks for the user's authorization first; once it is given, the
        // cancellation is confirmed in a dialog (as FragmentResultListener's case 2 does).
        setFragmentResultListener("isReturningFromAuthorization") { _, bundle ->
            if (bundle.getBoolean("authorization_result", false)) {
                viewModel.effect.value = CardManagementView.Effect.ShowCancellationConfirmation
            }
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
        runCatching {
            // Removes the same lazily created instance that onResume registered.
            MeaPushProvisioning.GooglePay.removeDataChangedListener(dataChangedListener.value)
        }
        snackbar?.dismiss()
        snackbar = null
    }

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }

        // The two observers are separate CardManagementHandler instances that differ only in their
        // selector. Because they are bound to viewLifecycleOwner, they are replaced each time the
        // view is recreated.
        viewModel.state.observe(viewLifecycleOwner, CardManagementHandler(this, 1))
        viewModel.effect.observe(viewLifecycleOwner, CardManagementHandler(this, 2))

        val page = when (viewModel.status) {
            CardStatus.ACTIVE -> CardManagement.Page.MANAGEMENT
            CardStatus.FROZEN -> CardManagement.Page.FROZEN_CARD
            CardStatus.CANCELLED -> CardManagement.Page.CANCELLED_CARD
            else -> error("Card management screen opened while card in ${viewModel.status} status.")
        }
        // This is sent on every view creation, so coming back from the back stack logs the screen
        // again.
        viewModel.trackEvent(
            CardManagement.Event.CARD_SCREEN,
            listOf<EventParameter>(page, CardManagement.Source.CARD_POCKET)
        )
    }

    /**
     * cardBackgroundId and iconResId are drawable resources. contactlessTintColor is a colour
     * resource id, not a resolved colour, and is turned into a colour through the context.
     */
    fun styleCardHeader(
        cardBackgroundId: Int,
        contactlessTintColor: Int,
        iconResId: Int,
        cardElevation: Float
    ) {
        with(binding.cardFront) {
            root.elevation = cardElevation
            root.setBackgroundResource(cardBackgroundId)
            // SRC_ATOP paints the tint only over the icon's opaque pixels, so its shape is kept.
            ivContactless.setColorFilter(
                root.context.getColor(contactlessTintColor),
                PorterDuff.Mode.SRC_ATOP
            )
            ivChip.setImageResource(iconResId)
        }
    }

    /**
     * Both colours must already be resolved ARGB ints, not resource ids.
     */
    fun applyToolbarColors(
        @ColorInt backgroundColor: Int,
        @ColorInt navigationColor: Int
    ) = with(binding) {
        toolbar.setToolbarBackgroundColor(backgroundColor)
        toolbar.setNavigationButtonsColor(navigationColor)
        // It uses the same background as the toolbar, so the two read as one band.
        topSectionBackground.setBackgroundColor(backgroundColor)
    }

    fun setStatusMessage(
        messageResId: Int,
        @ColorInt titleColor: Int,
        @ColorInt statusColor: Int
    ) = with(binding) {
        tvTitle.setTextColor(titleColor)
        cardStatus.setTextColor(statusColor)
        // getString needs the fragment to be attached to a context.
        cardStatus.text = getString(messageResId)
    }
}
