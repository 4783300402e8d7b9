/*
 * Runs the card activation code screen. The toolbar navigates up or opens support chat. The
 * activate button and the keyboard Done action both send the input field's text to the view
 * model's activate. The button follows the validity the field reports, and the explanation's
 * placeholder part is styled with the theme's subtitle appearance. State and effect streams are
 * observed for the view's lifetime and passed to CardActivationObserver, and a screen event is
 * tracked each time the view is created.
 */
package com.renterio.card.ui.fragments

import android.os.Bundle
import android.text.Spannable
import android.text.style.TextAppearanceSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.text.toSpannable
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renterio.app.platform.lifecycle.viewBinding
import app.cardactivation.LayoutIds
import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL_AND_FIREBASE
import com.renterio.card.analytics.CardActivation
import app.card.binding.FragmentCardActivationBinding
import com.renterio.card.ui.viewmodel.CardActivationViewModel
import com.renterio.platform.view.BaseFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.resources2.StringResourceIds
import supportchat.SupportChatLauncher
import theme.ThemeAttrs
import app.ui.util.resolveAttrValue
import app.ui.util.resolveDataValue
import com.renterio.card.ui.models.CardActivationView
import com.renterio.ui.view.appbar.PlumToolbar

class CardActivationFragment : BaseFragment(LayoutIds.fragment_card_activation) {

    /**
     * The parameters lambda runs when the view model is first created and reads args at that
     * point; args is lazy too, so declaring it below is fine.
     */
    internal val viewModel by viewModel<CardActivationViewModel>(parameters = { parametersOf(args) })
    private val args: CardActivationFragmentArgs by navArgs()
    internal val binding by viewBinding(FragmentCardActivationBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            toolbar.setNavigationOnClickListener {
                findNavController().navigateUp()
            }

            toolbar.setRightClickToolbarListener(object : PlumToolbar.RightClickListener {
                override fun onRightClick() = goToChatToAHuman()
            })

            activateButton.setOnClickListener {
                viewModel.activate(inputField.getText())
            }

            inputField.apply {

                // Each time the field reports whether its input is valid, the button is enabled or
                // disabled to match.
                inputListener = { _, inputValid ->
                    activateButton.isEnabled = inputValid
                }

                // Done on the keyboard also triggers activation; returning true marks it handled,
                // so the TextView skips its default Done handling, while other actions fall
                // through.
                setOnEditorActionListener { _, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        viewModel.activate(binding.inputField.getText())
                        true
                    } else {
                        false
                    }
                }
            }

            val placeHolder = getString(StringResourceIds.card_activateDescription_placeholder)
            val description = getString(StringResourceIds.card_activateExplanation, placeHolder)

            val spannableDescription = description.toSpannable()

            // Relies on the formatted explanation containing the placeholder text; for example, a
            // 12-character placeholder found at index 20 gives a styled range from 20 up to 32.
            val startPosition = spannableDescription.indexOf(placeHolder)
            val endPosition = startPosition + placeHolder.length

            val span = TextAppearanceSpan(
                explanation.context,
                requireContext().resolveAttrValue(ThemeAttrs.textAppearanceSubtitle1)
            )

            // INCLUSIVE_EXCLUSIVE extends the style to text inserted at the start of the range but
            // not to text inserted at its end.
            spannableDescription.setSpan(
                span,
                startPosition,
                endPosition,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // This base colour covers the whole explanation, while the span above only adjusts the
            // placeholder range.
            explanation.setTextColor(
                requireContext().resolveDataValue(ThemeAttrs.colorOnBackground)
            )
            explanation.text = spannableDescription
        }

        // observe view state
        viewModel.state.observe(this.viewLifecycleOwner, Observer(this::bindState))

        // observe side effects
        viewModel.effect.observe(this.viewLifecycleOwner, Observer(this::bindEffect))

        // Screen analytics
        viewModel.analyticsUseCase.trackProperties(
            CardActivation.Event.CODE_SCREEN,
            listOf(CardActivation.Page.CARD_DIGITS, CardActivation.Source.ACTIVATION_INTRO),
            ALL_EXCEPT_MIXPANEL_AND_FIREBASE
        )
    }

    /**
     * Passes each state, which may be null, to a new CardActivationObserver built with this
     * fragment and selector 0; effects below use selector 1.
     */
    private fun bindState(state: CardActivationView.State?) {
        CardActivationObserver(this, 0).invoke(state)
    }

    private fun bindEffect(effect: CardActivationView.Effect?) {
        CardActivationObserver(this, 1).invoke(effect)
    }

    private fun goToChatToAHuman() {
        // The by inject delegate looks the launcher up through Koin at its first use on each call.
        val supportChatLauncher: SupportChatLauncher by inject()
        supportChatLauncher.openChat(requireActivity())
    }

}
