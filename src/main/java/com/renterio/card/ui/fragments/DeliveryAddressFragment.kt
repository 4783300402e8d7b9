package com.renterio.card.ui.fragments

import android.os.Bundle
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import androidx.core.text.toSpannable
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.cardactivation.LayoutIds
import app.resources2.AppStrings
import app.ui.util.resolveAttrValue
import app.ui.util.resolveDataValue
import com.renterio.address.models.AddressResult
import com.renterio.card.analytics.CardOrder
import com.renterio.app.databinding.FragmentDeliveryAddressBinding
import com.renterio.card.ui.models.DeliveryAddressView
import com.renterio.card.ui.viewmodel.DeliveryAddressViewModel
import com.renterio.platform.view.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import theme.ThemeAttrs
import com.renterio.app.platform.lifecycle.viewBinding

internal class DeliveryAddressFragment : BaseFragment(LayoutIds.fragment_delivery_address) {
    private val args: DeliveryAddressFragmentArgs by navArgs()
    private var address: AddressResult? = null
    private val binding: FragmentDeliveryAddressBinding by viewBinding(FragmentDeliveryAddressBinding::bind)
    private val viewModel by viewModel<DeliveryAddressViewModel>(parameters = {
        parametersOf(args.isNewCard, args.order, args.inactiveCardId)
    })
    private var helper: DeliveryAddressTransitionListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Places the order only when the terms screen reports authorization_result true and an
        // address is already set; otherwise the result is ignored.
        setFragmentResultListener("card_terms") { _, bundle ->
            if (bundle.getBoolean("authorization_result", false)) {
                address?.let { viewModel.orderCard(it) }
            }
        }

        setFragmentResultListener("retrieve_address") { _, bundle ->
            val searchKey = bundle.getString("search_key")!!
            val id = bundle.getString("id")!!
            val fields = bundle.getStringArray("fields")!!
            viewModel.retrieveDetails(searchKey, id, fields)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scaling by density keeps the 3D rotation perspective of both card views the same across
        // screens; at density 3.0 the distance is 24000.
        val scale = resources.displayMetrics.density * 8000f
        binding.cardBack.root.cameraDistance = scale
        binding.cardFront.root.cameraDistance = scale

        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        binding.toolbar.setRightClickToolbarListener {
            viewModel.trackCallUsClick()
        }

        binding.changeAddressButton.setOnClickListener {
            viewModel.trackButtonClick(CardOrder.Event.TAP_UPDATE_ADDRESS, CardOrder.Button.UPDATE_ADDRESS)
            helper?.replaceWithFindAddress(null)
        }

        binding.sendCardButton.setOnClickListener {
            // Sending does nothing until an address has been set, so no terms screen opens without
            // one.
            address?.let { address ->
                viewModel.trackButtonClick(CardOrder.Event.TAP_ORDER_CARD_NOW, CardOrder.Button.ORDER_CARD)
                helper?.replaceWithOrderCardTerms(address)
            }
        }

        addBackPressedCallback { viewModel.trackBackEvent(CardOrder.Event.TAP_BACK_ORDER) }

        viewModel.uiState.observe(viewLifecycleOwner) {
            binding.cardFront.field1.text = it.primaryLine
            binding.cardFront.field2.text = it.secondaryLine
            binding.cardFront.name.text = it.name

            // All three street lines are hidden first so lines from an earlier state don't stay
            // visible when the new state leaves them blank.
            listOf(binding.deliveryAddress.tvStreetLine1, binding.deliveryAddress.tvStreetLine2, binding.deliveryAddress.tvStreetLine3).forEach {
                it.visibility = View.GONE
            }

            binding.deliveryAddress.cityText.text = it.city
            binding.deliveryAddress.postcodeText.text = it.postcode
            binding.deliveryAddress.countryText.text = it.country
            if (it.addressLine1.isNotBlank()) {
                binding.deliveryAddress.tvStreetLine1.setText(it.addressLine1)
                binding.deliveryAddress.tvStreetLine1.isVisible = true
            }
            showExtraStreetLines(it.addressLine2, it.addressLine3)

            binding.changeAddressButton.isVisible = it.showUpdateAddressButton
        }

        viewModel.effects.observe(viewLifecycleOwner) { effect ->
            if (effect is DeliveryAddressView.Effect.Navigate.GoBack) {
                findNavController().popBackStack()
            }
        }

        // Runs once the view lifecycle reaches STARTED and passes the address as it stands, which
        // may still be null.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.onAddressResult(address)
        }

        val placeHolder = getString(AppStrings.card_deliveryTerms_placeholder)
        val text = getString(AppStrings.card_deliveryTerms, placeHolder)
        val spannable = text.toSpannable()
        // The styling range is the first occurrence of the placeholder in the formatted text; if
        // it starts at 10 and is 5 chars long, the spans cover 10 to 15.
        val startIndex = spannable.indexOf(placeHolder)
        val endIndex = startIndex + placeHolder.length
        // All three spans share one range, so the text style, click handling and colour apply to
        // exactly the placeholder text.
        spannable.setSpan(TextAppearanceSpan(binding.termsText.context, requireContext().resolveAttrValue(ThemeAttrs.textAppearanceSubtitle2)), startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                viewModel.trackTermsAndConditionsClick()
            }
        }, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spannable.setSpan(ForegroundColorSpan(binding.termsText.context.resolveDataValue(ThemeAttrs.colorPrimary)), startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        binding.termsText.text = spannable
        // Without LinkMovementMethod the ClickableSpan never receives taps.
        binding.termsText.movementMethod = LinkMovementMethod.getInstance()
    }

    /** Shows the second and third street lines of the delivery address when they are not blank. */
    fun showExtraStreetLines(line2: String, line3: String) {
        val deliveryAddress = binding.deliveryAddress
        if (line2.isNotBlank()) {
            deliveryAddress.tvStreetLine2.setText(line2)
            deliveryAddress.tvStreetLine2.isVisible = true
        }
        if (line3.isNotBlank()) {
            deliveryAddress.tvStreetLine3.setText(line3)
            deliveryAddress.tvStreetLine3.isVisible = true
        }
    }
}
