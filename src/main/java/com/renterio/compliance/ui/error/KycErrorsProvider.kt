/*
 * Builds one value per kind on demand, from a receiver whose type is fixed by that kind. Most
 * kinds read a fragment's navigation arguments, or the receiver itself, and pass them to
 * stringFormat. Kinds 1 and 7 create MutableLiveData. Kinds 21, 23 and 24 perform a side effect
 * and return Unit, and kinds 25 and 26 update a state flow. Each receiver is cast without a check,
 * so a kind paired with the wrong type throws ClassCastException.
 */
package com.renterio.compliance.ui.error

import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.renterio.compliance.domain.models.KYCErrorList
import com.renterio.compliance.domain.models.KycFeatureType
import com.renterio.compliance.ui.overview.dateOfBirth.RequirementsFragment
import com.renterio.compliance.ui.overview.dateOfBirth.SplashFragment
import com.renterio.compliance.ui.overview.success.SuccessFragment
import com.renterio.compliance.ui.pending.KycChecksLoadingFragment
import com.renterio.compliance.ui.preview.ImagePreviewFragment
import com.renterio.compliance.ui.preview.ImagePreviewViewModel
import com.renterio.compliance.ui.preview.PreviewModel
import com.renterio.crypto.domain.models.CryptoStatus
import com.renterio.crypto_impl.ui.buy.CryptoBuyFragment
import com.renterio.crypto_impl.ui.buy.CryptoBuyInfo
import com.renterio.crypto_impl.ui.onboarding.aboutyouflow.AboutYouFlowFragment
import com.renterio.crypto_impl.ui.orderconfirmation.CryptoOrderConfirmationFragment
import com.renterio.crypto_impl.ui.orderdetails.CryptoOrderDetailsFragment
import com.renterio.crypto_impl.ui.resolver.NavigationResolverFragment
import com.renterio.discover.ui.collection.CompleteCollectionFragment
import com.renterio.discover.ui.search.DiscoverSearchFragment
import com.renterio.featureSplash.domain.model.FeatureSplashDetails
import com.renterio.featureSplash.ui.FeatureSplashFragment
import com.renterio.feedback_forms.ui.ExtraFeedbackFragment
import com.renterio.fundingsource_impl.ui.AccountListAdapter
import com.renterio.funds.onboarding.ui.completed.CompletedFragment
import com.renterio.funds.prirodex.PriroDexDetailsFragment
import com.renterio.home.ui.home.brain.BrainViewModel
import com.renterio.quarenor.ui.fragment.IntroFragment
import com.renterio.quarenor.ui.models.IntroView
import com.renterio.investments.onBoarding.ui.step.employmentDetails.EmploymentDetailsViewModel
import com.renterio.investments.onBoarding.ui.step.legalStuffEtf.EtfLegalStuffViewModel
import com.renterio.investments.order_impl.ui.confirmorder.ConfirmOrderFragment
import kotlinx.coroutines.flow.update
import app.deeplink.actions.SplitterActionParams
import formatting.AmountFormatter
import app.di.modules2.DefineOrder
import parameters.stringFormat
import state.wrap

// One provider class serves several screens; [kind] selects the value to build for [receiverRef].
class KycErrorsProvider(private val receiverRef: Any, private val kind: Int) : () -> Any? {

    /**
     * The when is an expression, so each branch's last value becomes the result, and branches
     * ending in Unit or update yield Unit.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> with(receiverRef as KYCErrorsFragment) { stringFormat(navArgs.value.errors) }
        // Each call creates a new MutableLiveData seeded with errorList, so every invocation
        // yields a separate instance.
        1 -> with(receiverRef as KYCErrorList) { MutableLiveData(errorList) }
        2 -> with(receiverRef as RequirementsFragment) { stringFormat(navArgs.value.ixsafenToken) }
        3 -> with(receiverRef as SplashFragment) {
            stringFormat(navArgs.value.ixsafenToken)
        }
        4 -> with(receiverRef as SuccessFragment) {
            stringFormat(navArgs.value.mode)
        }
        // This fragment exposes its arguments through argsDelegate rather than navArgs.
        5 -> with(receiverRef as KycChecksLoadingFragment) { stringFormat(argsDelegate.value.feature) }
        6 -> with(receiverRef as ImagePreviewFragment) {
            stringFormat(navArgs.value.filePath)
        }
        7 -> with(receiverRef as ImagePreviewViewModel) {
            // The view model's filePath, wrapped in PreviewData, becomes the initial value of a
            // new LiveData.
            MutableLiveData(PreviewModel.PreviewData(filePath))
        }
        8 -> with(receiverRef as CryptoBuyFragment) {
            // Copies four navigation arguments into one CryptoBuyInfo, mapping coinName,
            // coinSymbol and coinPrice to name, symbol and price.
            stringFormat(
                CryptoBuyInfo(
                    name = navArgs.value.coinName,
                    logoUrl = navArgs.value.logoUrl,
                    symbol = navArgs.value.coinSymbol,
                    price = navArgs.value.coinPrice,
                )
            )
        }
        9 -> with(receiverRef as AboutYouFlowFragment) {
            stringFormat(
                navArgs.value.onboardingId,
                navArgs.value.step,
            )
        }
        10 -> with(receiverRef as CryptoOrderConfirmationFragment) {
            stringFormat(navArgs.value.cryptoOrderConfirmationInfo)
        }
        11 -> with(receiverRef as CryptoOrderDetailsFragment) {
            stringFormat(navArgs.value.orderId)
        }
        12 -> with(receiverRef as NavigationResolverFragment) {
            stringFormat(navArgs.value.value)
        }
        // The receiver itself is the argument here, as in kinds 20 and 28.
        13 -> with(receiverRef as CryptoStatus) { stringFormat(this) }
        14 -> with(receiverRef as CompleteCollectionFragment) {
            stringFormat(navArgs.value.collectionId, navArgs.value.collectionName)
        }
        15 -> with(receiverRef as DiscoverSearchFragment) {
            stringFormat(
                navArgs.value.shouldStartInSearchMode,
                navArgs.value.preselectedFilter,
            )
        }
        16 -> with(receiverRef as FeatureSplashFragment) { stringFormat(navArgs.value.details) }
        17 -> with(receiverRef as FeatureSplashDetails) { stringFormat(type) }
        18 -> with(receiverRef as ExtraFeedbackFragment) { stringFormat(navArgs.value.value) }
        19 -> with(receiverRef as AccountListAdapter) {
            // Yields a Boolean: true only when an onAccountSelected callback is set, and false
            // when it is null.
            return@with onAccountSelected != null
        }
        // The leading true is passed together with the feature type itself.
        20 -> with(receiverRef as KycFeatureType) { stringFormat(true, this) }
        21 -> with(receiverRef as CompletedFragment) {
            findNavController().u()
            // The trailing Unit makes Unit the branch's result, whatever the preceding call
            // returns.
            Unit
        }
        22 -> with(receiverRef as PriroDexDetailsFragment) {
            stringFormat(
                navArgs.value.id,
                navArgs.value.monthlyDeposit.toDouble(),
            )
        }
        23 -> with(receiverRef as BrainViewModel) {
            actions.outer.loadContent()
            Unit
        }
        24 -> with(receiverRef as IntroFragment) {
            // Posts the back-navigation effect to the view model's effects and discards the result
            // of post.
            viewModel.effects.post(IntroView.Effect.Navigate.ToBack)
            Unit
        }
        25 -> with(receiverRef as EmploymentDetailsViewModel) {
            uiState.update { it.copy() }
        }
        26 -> with(receiverRef as EtfLegalStuffViewModel) {
            // update may rerun its lambda if the state changes concurrently, so the lambda only
            // copies the state with acceptance reset to false.
            _state.update {
                it.copy(isAccepted = false)
            }
        }
        27 -> with(receiverRef as DefineOrder.ScreenState.Content) {
            val amountValue = amount.amount
            // A zero amount gives an empty field. For example, 0.0 yields "" and a cursor at 0,
            // and any other amount is formatted by AmountFormatter.
            val text = if (amountValue == 0.0) "" else AmountFormatter.format(amountValue)
            // A collapsed selection at text.length puts the cursor after the last character, so a
            // five-character text gives TextRange(5, 5).
            val cursorPos = text.length
            TextFieldValue(
                text = text,
                selection = TextRange(cursorPos, cursorPos),
            ).wrap()
        }
        28 -> with(receiverRef as SplitterActionParams) {
            stringFormat(this)
        }
        else -> with(receiverRef as ConfirmOrderFragment) {
            // Any kind other than 0 to 28 lands here and casts the receiver to
            // ConfirmOrderFragment.
            stringFormat(navArgs.value.navArgs)
        }
    }
}
