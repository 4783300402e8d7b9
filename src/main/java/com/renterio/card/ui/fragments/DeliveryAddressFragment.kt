/*
 * Shows the delivery address with a front and back card preview before the card is sent, and
 * routes its actions to helper classes chosen by an index. Result listeners for the terms and
 * address screens are registered in onCreate. Once the view lifecycle has started, the fragment's
 * address field is handed to the view model. UI state and one-off effects are rendered by
 * DeliveryAddressStateHandler in modes 0 and 1. The terms sentence gets a styled, tappable range
 * where its placeholder appears.
 */
package com.renterio.card.ui.fragments

import android.os.Bundle
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import androidx.core.text.toSpannable
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.cardactivation.LayoutIds
import app.resources2.AppStrings
import app.ui.util.resolveAttrValue
import app.ui.util.resolveDataValue
import com.renterio.address.models.AddressResult
import app.card.binding.DeliveryAddressBinding
import com.renterio.card.ui.viewmodel.DeliveryAddressViewModel
import com.renterio.platform.view.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import theme.ThemeAttrs
import com.renterio.app.platform.lifecycle.viewBinding

class DeliveryAddressFragment : BaseFragment(LayoutIds.fragment_delivery_address) {
    internal val navArgs: DeliveryAddressFragmentArgs by navArgs()
    /**
     * Starts null, and whatever it holds when the view starts is what onAddressResult receives.
     */
    internal var address: AddressResult? = null
    internal val binding: DeliveryAddressBinding by viewBinding(DeliveryAddressBinding::bind)
    /** The name on the card and the card id from the navigation arguments (DeliveryAddressSupplier case 1). */
    @Suppress("UNCHECKED_CAST")
    internal val viewModel by viewModel<DeliveryAddressViewModel>(parameters = DeliveryAddressSupplier(this, 1) as () -> ParametersHolder)
    var helper: AddressLinesListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The terms screen's answer, and an address picked on the change address screen.
        setFragmentResultListener("card_terms", DeliveryAddressResultListener(this, 0))
        setFragmentResultListener("retrieve_address", DeliveryAddressResultListener(this, 1))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Camera distance is in pixels, so scaling by density keeps the 3D perspective alike
        // across screens; for example, a density of 2.0 gives 16000.
        val scale = resources.displayMetrics.density * 8000f
        binding.cardBack.root.cameraDistance = scale
        binding.cardFront.root.cameraDistance = scale

        // Toolbar navigation and system back both run supplier case 0, so the two behave the same.
        binding.toolbar.setNavigationOnClickListener { DeliveryAddressSupplier(this, 0)() }
        addBackPressedCallback { DeliveryAddressSupplier(this, 0)() }
        binding.changeAddressButton.setOnClickListener(DeliveryAddressClickListener(this, 0))
        binding.sendCardButton.setOnClickListener(DeliveryAddressClickListener(this, 1))

        // Both observers are tied to the view lifecycle, so they stop with the view and are added
        // again if the view is recreated.
        viewModel.uiState.observe(viewLifecycleOwner) { DeliveryAddressStateHandler(this, 0)(it) }
        viewModel.effects.observe(viewLifecycleOwner) { DeliveryAddressStateHandler(this, 1)(it) }

        // The observers above are attached first, so whatever the view model emits for the address
        // can be rendered.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.onAddressResult(address)
        }

        val placeHolder = getString(AppStrings.card_deliveryTerms_placeholder)
        val text = getString(AppStrings.card_deliveryTerms, placeHolder)
        val spannable = text.toSpannable()
        // The placeholder is searched for in the formatted sentence so that the three spans below
        // cover exactly its start and end.
        val startIndex = spannable.indexOf(placeHolder)
        val endIndex = startIndex + placeHolder.length
        // With INCLUSIVE_EXCLUSIVE, text inserted at the start of the range takes the span, while
        // text inserted at its end does not.
        spannable.setSpan(TextAppearanceSpan(binding.termsText.context, requireContext().resolveAttrValue(ThemeAttrs.textAppearanceSubtitle2)), startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spannable.setSpan(TermsLinkSpan(this), startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spannable.setSpan(ForegroundColorSpan(binding.termsText.context.resolveDataValue(ThemeAttrs.colorPrimary)), startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        binding.termsText.text = spannable
        // Without LinkMovementMethod, clickable spans in the text would not receive taps.
        binding.termsText.movementMethod = LinkMovementMethod.getInstance()
    }

    /** Shows the second and third street lines of the delivery address when they are not blank. */
    fun showAddressLines(line2: String, line3: String) {
        val deliveryAddress = binding.deliveryAddress
        deliveryAddress.tvStreetLine2.text = line2
        // Blank values, including whitespace only, hide the line so it takes no room; the text is
        // still set either way.
        deliveryAddress.tvStreetLine2.isVisible = line2.isNotBlank()
        deliveryAddress.tvStreetLine3.text = line3
        deliveryAddress.tvStreetLine3.isVisible = line3.isNotBlank()
    }
}
