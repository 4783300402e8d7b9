/*
 * Shows the screen after an energy switch, forwarding its two buttons and back press to
 * SuccessSwitchViewModel and reacting to what it publishes. The ViewModel is built from the
 * navigation arguments. It exposes an invite amount, which becomes the invite button label, and a
 * navigation stream that this fragment turns into either a share of a rendered invite image or a
 * deep link home. Observers are bound to the view lifecycle, so they are attached again each time
 * the view is recreated.
 */
package com.renterio.app.features.switching.view.views.fragments.energy

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.StrictMode
import android.view.View
import androidx.navigation.fragment.navArgs
import com.renterio.app.R
import com.renterio.app.databinding.FragmentEnergySuccessScreenBinding
import com.renterio.app.extensions.updateStatusBarAttr
import com.renterio.app.features.home.view.model.DeepLinkActions
import com.renterio.app.features.home.view.model.deepLinkNavigate
import com.renterio.app.features.switching.view.models.energy.SuccessSwitchNavigation
import com.renterio.app.features.switching.view.viewmodels.energy.SuccessSwitchViewModel
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.app.utils.createImageAppsIntent
import com.renterio.ui.utils.exportToBitmap
import com.renterio.ui.utils.getBitmapUri
import com.renterio.ui.utils.localeCompat
import com.renterio.ui.views.PlumBubbleView
import com.renterio.utilities.Amount
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SuccessSwitchFragment : BaseFragment(R.layout.fragment_energy_success_screen) {

    private val args by navArgs<SuccessSwitchFragmentArgs>()
    /**
     * Koin passes provider and savedAmount to the ViewModel factory in that order; args is read
     * lazily on the first access to viewModel, which happens during onViewCreated at the latest.
     */
    private val viewModel by viewModel<SuccessSwitchViewModel> { parametersOf(args.provider, args.savedAmount) }
    private val binding by viewBinding(FragmentEnergySuccessScreenBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initializeListeners()
        initializeViewModel()
        activity?.updateStatusBarAttr(R.attr.colorPrimary)
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, so it also runs when the user comes back to this screen from
        // another app.
        viewModel.navigation.free()
    }

    private fun initializeListeners() = binding.run {
        pmbDone.setOnClickListener { viewModel.onContinueClicked() }
        pmbInvite.setOnClickListener { viewModel.onInviteClicked() }
        initializeBackPressCallback { viewModel.onBackPressed() }
    }

    private fun initializeViewModel() = viewModel.run {
        inviteAmount.observe(viewLifecycleOwner, ::showInviteAmount)
        navigation.observe(viewLifecycleOwner, ::handleNavigation)
    }

    private fun showInviteAmount(inviteAmount: Amount) = binding.run {
        // The amount is formatted with the button's locale and fills the single placeholder of the
        // invite title string.
        pmbInvite.text = getString(R.string.inviteAndEarnTitleKey, inviteAmount.formatCurrency(pmbInvite.localeCompat))
    }

    /**
     * As an expression body, this when must cover every navigation value; Invite carries its own
     * provider, amount and link.
     */
    private fun handleNavigation(navigation: SuccessSwitchNavigation) = when (navigation) {
        is SuccessSwitchNavigation.Invite -> navigateInvite(
            provider = navigation.provider,
            amount = navigation.amount,
            shareUrl = navigation.shareUrl
        )

        SuccessSwitchNavigation.Home -> navigateHome()
    }

    private fun navigateInvite(provider: String, amount: Amount, shareUrl: String) = binding.root.context.run {
        // The run receiver is the view's context, so localeCompat and getString resolve on it; the
        // formatted amount goes into both the message and the image bubble.
        val formatCurrency = amount.formatCurrency(localeCompat)
        val title = getString(R.string.inviteMoreFriendsKey)
        val message = getString(R.string.switchingInvitationMessageKey, formatCurrency, shareUrl)

        // Reset the VM policy so sharing the generated image Uri is not blocked
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
        createImageAppsIntent(createBitmapForInviteUsers(this, provider, formatCurrency), message, title)
    }

    private fun createBitmapForInviteUsers(context: Context, provider: String, amount: String): Uri? {
        // Inflated with no parent, the view is never shown and is only drawn into a bitmap; the
        // resulting Uri may be null and is passed on unchanged.
        val view = layoutInflater.inflate(R.layout.view_energy_invite, null)
        val pburAmount = view.findViewById<PlumBubbleView>(R.id.pbv_amount)

        pburAmount.setPlumBubbleViewText(getString(R.string.inviteFromSwitchingKey, provider, amount))

        return view.exportToBitmap().getBitmapUri(context)
    }

    private fun navigateHome() = binding.root.context.run {
        deepLinkNavigate(DeepLinkActions.HOME)
    }
}
