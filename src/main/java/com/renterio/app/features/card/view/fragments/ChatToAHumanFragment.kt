/*
 * Shows a screen that offers a chat with a support person, built from the phone number and country
 * code passed as navigation arguments. Those arguments seed a Koin-provided view model. The
 * toolbar and chat button forward clicks to it. The fragment renders its state into a subtitle and
 * acts on its one-shot effects, where rendering highlights the locale-formatted number inside the
 * description.
 */
package com.renterio.app.features.card.view.fragments

import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.view.View
import androidx.core.text.toSpannable
import androidx.navigation.fragment.navArgs
import com.renterio.app.R
import com.renterio.app.databinding.FragmentChatToAHumanBinding
import com.renterio.app.features.card.view.models.ChatToHumanView
import com.renterio.app.features.card.view.viewmodel.ChatToAHumanViewModel
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.getLocaleCompat
import io.intercom.android.sdk.Intercom
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ChatToAHumanFragment : BaseFragment(R.layout.fragment_chat_to_a_human) {

    private val navArgs by navArgs<ChatToAHumanFragmentArgs>()

    /**
     * Koin passes these two values to the view model factory in this order. navArgs is read only
     * when the view model is first requested, which happens from onViewCreated.
     */
    private val viewModel: ChatToAHumanViewModel by viewModel {
        parametersOf(
            navArgs.phoneNumber,
            navArgs.countryCode
        )
    }

    private val binding: FragmentChatToAHumanBinding by viewBinding(FragmentChatToAHumanBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initializeListeners()
        initializeViewModel()
    }

    private fun initializeListeners() {
        binding.toolbar.setNavigationOnClickListener {
            viewModel.onBackPressed()
        }

        binding.mbChat.setOnClickListener {
            viewModel.onChatWithHumanPressed()
        }
    }

    private fun initializeViewModel() {
        // Both observers are bound to the view lifecycle, so updates stop arriving once the
        // fragment's view is destroyed.
        viewModel.state.observe(viewLifecycleOwner, ::render)
        viewModel.effect.observe(viewLifecycleOwner, ::handle)
    }

    private fun render(state: ChatToHumanView.State) {
        val phoneNumber = state.countryCode + state.phoneNumber
        // formatNumber returns null when it cannot format the input, so the raw country code plus
        // number is shown instead.
        val parsedPhoneNumber = PhoneNumberUtils.formatNumber(
            phoneNumber,
            binding.tvSubtitle.context.getLocaleCompat().country
        ) ?: phoneNumber

        val text = getString(state.descriptionText, parsedPhoneNumber)
        val prefilteredText = text.toSpannable()
        // The span follows the formatted number's position in the final string. If it starts at
        // index 10 and is 12 characters long, characters 10 through 21 are restyled, because the
        // end index 22 is exclusive.
        val startIndex = prefilteredText.indexOf(parsedPhoneNumber)
        val endIndex = startIndex + parsedPhoneNumber.length
        val inclusiveRange = startIndex..endIndex

        // Highlight the formatted phone number inside the description
        prefilteredText.setSpan(
            TextAppearanceSpan(
                binding.tvSubtitle.context,
                R.style.PlumTheme_TextAppearance_Subtitle1_Dark
            ),
            inclusiveRange.first,
            inclusiveRange.last,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        binding.tvSubtitle.text = prefilteredText
    }

    private fun handle(effect: ChatToHumanView.ViewEffect) {
        when (effect) {
            // GoBack removes this screen from the back stack, while GoToChatWithHuman opens the
            // Intercom messenger.
            ChatToHumanView.ViewEffect.GoBack -> findNavController().popBackStack()
            ChatToHumanView.ViewEffect.GoToChatWithHuman -> Intercom.client().displayMessenger()
        }
    }
}
