/*
 * Holds the arguments for one of several composable calls and renders the chosen call later, when
 * invoked. The kind field selects the target. The untyped first, second and callback fields,
 * together with flag, are cast to that target's parameter types inside invoke. Two secondary
 * constructors fix kind for the resend-button and add-account cases, and the third takes kind from
 * the caller. Each kind must therefore be paired with values of the matching types.
 */
package app.ui.backicon

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import buttons.ContinueButton
import com.renterio.home.ui.home.KycOrNotificationsBanner
import com.renterio.home.ui.home.kyc.KycEffect
import com.renterio.home.ui.home.system_notifications.NotificationsEffect
import com.renterio.onboarding.ui.aboutyou.AboutYouInputField
import com.renterio.onboarding.ui.common.otpentry.OtpResendButtonState
import com.renterio.savers_impl.ui.naughty.Category2
import com.renterio.savers_impl.ui.naughty.MerchantSection
import com.renterio.spend.ui.screens.balances.AddAccountButton
import com.renterio.ui.compose.textfield.otp.OtpTextFieldState
import f0.i_2
import java.time.LocalDate
import app.otp.OtpField
import app.otp.ResendButton
import app.melvotix.PostalCodeLookup
import widgets.Flow2

/**
 * All fields are public and final. If kind and the stored values do not match, nothing fails until
 * invoke runs a cast, which then throws ClassCastException.
 */
class DeferredComposable(
        @JvmField val first: Any?,
        @JvmField val flag: Boolean,
        @JvmField val second: Any?,
        @JvmField val callback: Any?,
        @JvmField val changedFlags: Int,
        @JvmField val kind: Int
) {

    /**
     * Sets kind to 6, and invoke passes first, flag, callback and second to ResendButton in that
     * order.
     */
    constructor(
            first: OtpResendButtonState,
            flag: Boolean,
            callback: () -> Unit,
            second: Modifier,
            changedFlags: Int
    ) : this(first, flag, second, callback, changedFlags, 6)

    /**
     * Only reorders the parameters so that flag comes first; kind is passed through from the
     * caller unchanged.
     */
    constructor(
            flag: Boolean,
            first: Any?,
            second: Any?,
            callback: Any?,
            changedFlags: Int,
            kind: Int
    ) : this(first, flag, second, callback, changedFlags, kind)

    /**
     * Sets kind to 3, and invoke hands flag, callback, first and second to AddAccountButton in
     * this same order.
     */
    constructor(
            flag: Boolean,
            callback: () -> Unit,
            first: () -> Unit,
            second: Modifier,
            changedFlags: Int
    ) : this(first, flag, second, callback, changedFlags, 3)

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        // Any kind outside 0 to 6 reaches the else branch, which calls ContinueButton as an
        // extension on first.
        when (kind) {
            // Kind 0 rebuilds dateOfBirthField with second as the date-selected handler and
            // callback as the focus handler.
            0 -> dateOfBirthField(
                this.first as LocalDate?,
                this.flag,
                this.second as (LocalDate?) -> Unit,
                this.callback as () -> Unit
            )
            1 -> KycOrNotificationsBanner(
                this.flag,
                this.first as KycEffect,
                this.second as NotificationsEffect,
                this.callback as Flow2
            )
            2 -> MerchantSection(
                this.flag,
                this.first as String,
                this.second as Category2,
                this.callback as () -> Unit
            )
            3 -> AddAccountButton(
                this.flag,
                this.callback as () -> Unit,
                this.first as () -> Unit,
                this.second as Modifier
            )
            4 -> PostalCodeLookup(
                this.first as AboutYouInputField,
                this.flag,
                this.second as (Any?, Any?) -> Unit,
                this.callback as () -> Unit
            )
            // For kind 5 the Modifier is stored in callback, whereas kind 6 stores it in second.
            5 -> OtpField(
                this.first as OtpTextFieldState,
                this.flag,
                this.second as (String) -> Unit,
                this.callback as Modifier
            )
            6 -> ResendButton(
                this.first as OtpResendButtonState,
                this.flag,
                this.callback as () -> Unit,
                this.second as Modifier
            )
            else -> (this.first as i_2).ContinueButton(
                this.flag,
                this.second as Modifier,
                this.callback as () -> Unit
            )
        }
    }

}
