/*
 * Shows the confirmation screen after a savings pocket is created, and lets the user share an
 * invite or return to the accounts list. The navigation arguments supply the deposited amount and
 * settlement estimate to the Koin-built view model, and supply the pocket id to load. Button
 * clicks only notify the view model. Its LiveData then drives the screen: pocket data fills the
 * card and description, the earnings amount sets the share button text, and single events trigger
 * sharing or navigation.
 */
package com.renterio.app.features.savings.view.fragments

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.StrictMode
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renterio.app.R
import com.renterio.app.databinding.FragmentAccountCreatedConfirmationBinding
import com.renterio.app.features.savings.models.InterestProduct
import com.renterio.app.features.savings.view.models.AccountCreationShareableEnum
import com.renterio.app.features.savings.view.models.AccountSuccessState
import com.renterio.app.features.savings.view.viewmodel.AccountCreatedConfirmationViewModel
import com.renterio.app.features.savings.view.views.CreatedPocketStatus
import com.renterio.app.features.savings.view.views.DescriptionState
import com.renterio.app.features.savings.view.views.Pocket
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.app.utils.createImageAppsIntent
import com.renterio.ui.utils.exportToBitmap
import com.renterio.ui.utils.getBitmapUri
import com.renterio.ui.utils.getLocaleCompat
import com.renterio.ui.utils.getThemedColor
import com.renterio.ui.views.PlumBubbleView
import com.renterio.utilities.Amount
import com.renterio.utilities.empty
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AccountCreatedConfirmationFragment :
    BaseFragment(R.layout.fragment_account_created_confirmation) {

    private val args by navArgs<AccountCreatedConfirmationFragmentArgs>()

    /**
     * Created lazily on first access, so the navigation arguments must already be attached to the
     * fragment when the view model is first used.
     */
    private val viewModel: AccountCreatedConfirmationViewModel by viewModel {
        parametersOf(args.depositedAmount, args.settlementEstimateDate)
    }
    private val binding by viewBinding(FragmentAccountCreatedConfirmationBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeListeners()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The load is requested before the observers attach, but LiveData still delivers its
        // latest value once observing starts. Using viewLifecycleOwner stops updates from reaching
        // a destroyed view binding.
        initializeViewModel()
    }

    private fun initializeListeners() {
        binding.apply {
            btnDone.setOnClickListener {
                viewModel.doneClicked()
            }
            btnShare.setOnClickListener {
                viewModel.createClicked()
            }
        }
    }

    private fun initializeViewModel() {
        viewModel.apply {
            getAccount(args.createdPocketId)
            pocketLiveData.observe(viewLifecycleOwner, ::updateCard)
            inviteEarningsAmount.observe(viewLifecycleOwner, ::handleEarningsAmount)
            // The click handlers act only through this event, so the view model decides whether
            // sharing or navigation happens.
            accountSuccessStateSingleEvent.observe(viewLifecycleOwner, ::checkState)
        }
    }

    private fun handleEarningsAmount(amount: Amount) {
        binding.btnShare.text = getString(
            R.string.inviteAndEarnTitleKey,
            amount.formatCurrency(binding.btnShare.getLocaleCompat())
        )
    }

    /**
     * States other than SHARE and GO_TO_ACCOUNTS_SCREEN are ignored.
     */
    private fun checkState(state: AccountSuccessState) {
        when (state) {
            AccountSuccessState.SHARE -> share()
            AccountSuccessState.GO_TO_ACCOUNTS_SCREEN -> goToAccountsScreen()
            else -> {
                // no-op
            }
        }
    }

    private fun updateCard(cardStatus: CreatedPocketStatus) {
        // When the pocket is null the card keeps its previous content, but the description is
        // still rendered.
        cardStatus.pocket?.run(::showPocketDetails)
        renderDescription(cardStatus.descriptionState)
    }

    private fun showPocketDetails(pocket: Pocket) {
        with(binding.ppcvPocketCard) {
            setPocketAmount(
                pocket.pocketAmount.formatCurrency(getLocaleCompat())
            )
            setPocketCardBackgroundColor(
                context.getThemedColor(pocket.colorAttr)
            )
            setEmojiTextView(pocket.emoji)
            setPocketTitle(pocket.pocketName)
            setPocketSubtitle(pocket.getSubtitle(resources))
            // A pocket without a goal passes null progress.
            setPocketProgress(pocket.pocketGoal?.completionPercentage)
            showInterestDetails(pocket.interestProduct)
        }
    }

    /**
     * A null interest product counts as a zero-day notice, so the instant-withdrawals label is
     * shown.
     */
    private fun showInterestDetails(interestProduct: InterestProduct?) {
        with(binding.ppcvPocketCard.withdrawLabel) {
            text = getWithdrawNotice(
                resources = resources,
                noticePeriod = interestProduct?.noticeDays ?: 0
            )
            // Notice periods with no matching string give blank text, and the label is hidden. For
            // example, noticeDays 7 gives an empty string and GONE, while 32 shows the 32-day
            // label.
            visibility =
                if (text.isBlank()) View.GONE
                else View.VISIBLE
        }
    }

    /**
     * Only 0, 1, 32 and 95 have labels; every other value maps to an empty string.
     */
    private fun getWithdrawNotice(resources: Resources, noticePeriod: Int = 0) =
        when (noticePeriod) {
            0 -> resources.getString(R.string.instantWithdrawalsKey)
            1 -> resources.getString(R.string.sameDayWithdrawalsKey)
            32 -> resources.getString(R.string.interest32DayWithdrawalKey)
            95 -> resources.getString(R.string.interest95DayWithdrawalsKey)
            else -> String.empty()
        }

    private fun renderDescription(state: DescriptionState) {
        when (state) {
            is DescriptionState.InterestPocket -> {
                binding.tvBody.text = state.getDescriptionText(binding.tvBody.context)
            }
            DescriptionState.RegularPocket -> {
                binding.tvBody.text = getString(state.stringId)
            }
        }
    }

    private fun share() {
        // Returns without sharing if the fragment is no longer attached to a context.
        val context = this.context ?: return

        // Reset the VM policy to an empty one before sharing the generated image
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())

        // Reads the current LiveData value. If no pocket has loaded yet, the share event does
        // nothing.
        viewModel.pocketLiveData.value?.pocket?.let { pocket ->
            val friendSubStringId = AccountCreationShareableEnum.getFromString(pocket.purpose).stringRes
            val friendSubString = getString(friendSubStringId, viewModel.commonName)
            // The pocket name is passed twice because the message format takes it in two
            // positions, along with the emoji and the shareable URL.
            val shareMessage = getString(
                R.string.accountCreationInviteMessage,
                pocket.pocketName,
                pocket.emoji,
                pocket.pocketName,
                viewModel.shareAbleUrl
            )
            // The image Uri may be null; the same message is passed for both text arguments.
            context.createImageAppsIntent(
                createBitmapForInviteUsers(context, friendSubString),
                shareMessage,
                shareMessage
            )
        }
    }

    private fun createBitmapForInviteUsers(context: Context, message: String): Uri? {
        // The layout is inflated with no parent and never added to the screen. It exists only to
        // be drawn into a bitmap, so its layout params from the XML root are not applied.
        val layout = this.layoutInflater.inflate(R.layout.view_buble_invite, null)
        val bubbleView = layout.findViewById<PlumBubbleView>(R.id.pbv)
        bubbleView.setPlumBubbleViewText(message)
        val bitmap: Bitmap = layout.exportToBitmap()
        return bitmap.getBitmapUri(context)
    }

    private fun goToAccountsScreen() {
        // The pop is non-inclusive, so the accounts screen stays on top. If it is not in the back
        // stack, nothing is popped.
        findNavController().popBackStack(R.id.accountsFragment, false)
    }
}
