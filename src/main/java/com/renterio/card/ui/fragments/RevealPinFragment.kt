package com.renterio.card.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.navArgs
import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL_AND_FIREBASE
import com.renterio.card.R
import com.renterio.card.analytics.CardActivation
import com.renterio.card.databinding.FragmentRevealPinBinding
import com.renterio.card.ui.viewmodel.RevealPinViewModel
import com.renterio.platform.view.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class RevealPinFragment : BaseFragment(R.layout.fragment_reveal_pin) {

    /**
     * Marked secure because this screen can reveal the card PIN.
     */
    override val isSecureScreen: Boolean = true

    private val navArgs by navArgs<RevealPinFragmentArgs>()

    private val viewModel by viewModel<RevealPinViewModel> {
        // The view model is built from the navigation arguments, so they must be present before
        // the view model is first read.
        parametersOf(navArgs.externalCardId, navArgs.bankInfoResponse)
    }

    private val binding by viewBinding(FragmentRevealPinBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate so the authorization screen's result is delivered when this
        // fragment is shown again. A missing flag reads as false.
        setFragmentResultListener(
            "isReturningFromAuthorization"
        ) { _, bundle ->
            viewModel.setIsReturningFromAuthorization(
                (bundle.getBoolean("isReturningFromAuthorization"))
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            showPinButton.setOnClickListener {
                viewModel.showPinClicked()
            }
            howToChangePin.setOnClickListener {
                viewModel.howToChangePinClicked()
            }
        }
        viewModel.apply {
            // Observers are tied to the view lifecycle and stop when the view is destroyed. Null
            // values are skipped.
            uiState.observe(viewLifecycleOwner) {
                it?.let { RevealPinStateHandler(this@RevealPinFragment, it) }
            }
            effects.observe(viewLifecycleOwner) {
                it?.let { RevealPinEffectHandler(this@RevealPinFragment, it) }
            }
            // This runs on every view creation, so the event is tracked again whenever the view is
            // recreated.
            viewModel.analyticsUseCase.track(
                CardActivation.Event.PIN_REVEAL_SCREEN,
                listOf(CardActivation.Page.PIN_HIDDEN, CardActivation.Source.ACTIVATION_CONFIRMATION),
                ALL_EXCEPT_MIXPANEL_AND_FIREBASE
            )
        }
    }
}
