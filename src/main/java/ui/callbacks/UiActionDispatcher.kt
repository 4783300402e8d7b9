/*
 * Replays one composable call, chosen by kind, with the stored callback and the Composer it is
 * given, so the same call can be made again later. There are seventeen numbered cases and an else
 * branch, and every branch gets the same flags argument.
 */
package ui.callbacks

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.renterio.banks_impl.ui.consent.ContinueButton
import com.renterio.banks_impl.ui.otp.sms.SmsOtpField
import com.renterio.banks_impl.ui.otp.touch.TouchOtpLinkButton
import com.renterio.cash_isa_impl.ui.maxwithdrawals.ActionButtons
import com.renterio.compliance.ui.bankStatementRequest.request.RequestBottomSheet
import com.renterio.compliance.ui.overview.legalName.DocumentTypePickerSheet
import com.renterio.funds.onboarding.ui.completed.OnboardingCompletedContent
import com.renterio.funds.onboarding.ui.explainer.components.ExplainerInfoSections
import com.renterio.funds.onboarding.ui.explainer.components.ExplainerSheetEventHandler
import com.renterio.investments.onBoarding.ui.success.EtfSuccessScreen
import com.renterio.sipp.ui.transferin.success.SuccessContent
import com.renterio.transfer_impl.ui.success.PrimaryButton
import com.renterio.transfer_impl.ui.success.SecondaryButton
import com.renterio.vrp_impl.ui.cancel.CancelSuccessButton
import com.renterio.vrp_impl.ui.manage.edit.LegalLinks
import com.renterio.vrp_impl.ui.success.SuccessActions
import com.renterio.widget.hometoolbar.ProfileButton
import com.renterio.widget.hometoolbar.UpgradeButton

// kind 에 따라 해당 컴포저블을 같은 콜백으로 다시 호출하는 재구성 람다.
class UiActionDispatcher(
    val callback: (Any) -> Unit,
    val flags: Int,
    val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * The changed argument is ignored; each branch instead gets updateChangedFlags applied to the
     * stored flags with the lowest bit set, so stored flags of 4 become 5 before the update.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> MarkRow(callback, composer, updateChangedFlags(flags or 1))
            1 -> ContinueButton(callback, composer, updateChangedFlags(flags or 1))
            2 -> SmsOtpField(callback, composer, updateChangedFlags(flags or 1))
            3 -> TouchOtpLinkButton(callback, composer, updateChangedFlags(flags or 1))
            4 -> ActionButtons(callback, composer, updateChangedFlags(flags or 1))
            5 -> RequestBottomSheet(callback, composer, updateChangedFlags(flags or 1))
            // Unlike the other branches, this one calls the show member of DocumentTypePickerSheet
            // rather than a top-level composable.
            6 -> DocumentTypePickerSheet.show(callback, composer, updateChangedFlags(flags or 1))
            7 -> OnboardingCompletedContent(callback, composer, updateChangedFlags(flags or 1))
            // This is the only branch that casts: the callback, typed (Any) -> Unit, must also be
            // an ExplainerSheetEventHandler, or the cast throws ClassCastException when this
            // lambda runs.
            8 -> ExplainerInfoSections(
                callback as ExplainerSheetEventHandler,
                composer,
                updateChangedFlags(flags or 1)
            )

            9 -> EtfSuccessScreen(callback, composer, updateChangedFlags(flags or 1))
            10 -> SuccessContent(callback, composer, updateChangedFlags(flags or 1))
            11 -> PrimaryButton(callback, composer, updateChangedFlags(flags or 1))
            12 -> SecondaryButton(callback, composer, updateChangedFlags(flags or 1))
            13 -> CancelSuccessButton(callback, composer, updateChangedFlags(flags or 1))
            14 -> LegalLinks(callback, composer, updateChangedFlags(flags or 1))
            15 -> SuccessActions(callback, composer, updateChangedFlags(flags or 1))
            // Kind 16 is the last numbered case; any other value, whether 17 or more or negative,
            // falls through to UpgradeButton in the else branch.
            16 -> ProfileButton(callback, composer, updateChangedFlags(flags or 1))
            else -> UpgradeButton(callback, composer, updateChangedFlags(flags or 1))
        }
    }
}
