/*
 * Provides ready-made composable lambdas for previewing the edit screen and its icons. Each
 * preview lambda builds a BottomSheetContentState, passes it to EditScreenContent and passes null
 * for the other two arguments. The normal previews fill in sample bank details, account details
 * and GBP limits. The error and loading previews set only contentState and leave every other field
 * at the BottomSheetContentState defaults. Among the icon lambdas, arrowIconLambda embeds
 * topBarLambda as its overlay, so the two must change together.
 */
package com.renterio.vrp_impl.ui.manage.edit

import androidx.compose.foundation.Image
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.painterResource
import com.ixsafen.android.sdk.capture.ui.camera.util.c_2
import com.renterio.utilities.Amount
import com.renterio.vrp_impl.ui.manage.AccountInfo
import com.renterio.vrp_impl.ui.manage.BankInfo
import com.renterio.vrp_impl.ui.manage.ContentState
import com.renterio.vrp_impl.ui.manage.CtaState
import com.renterio.vrp_impl.ui.manage.LimitView
import com.renterio.vrp_impl.ui.manage.PaymentRules
import remote.image.BackgroundBox
import designsystem.ImageContent
import drawables.VrpDrawable
import java.util.Currency
import T0.B_2

/**
 * Every member is a stored composable value rather than a function, so it can be passed straight
 * into a composable slot or invoked like a function.
 */
object EditScreenPreviews {

    val backIconLambda: @Composable () -> Unit = {
        Image(
            painter = painterResource(VrpDrawable.ic_back),
            contentDescription = ""
        )
    }

    /**
     * This draws a BackgroundBox with zero thickness and a themed colour. It is also the overlay
     * inside arrowIconLambda, so any change here alters that icon as well.
     */
    val topBarLambda: @Composable () -> Unit = {
        BackgroundBox(
            thickness = 0f,
            color = c_2.b(MaterialTheme, currentComposer, currentComposer)
        )
    }

    /**
     * This draws the curved right arrow with a themed tint and layers topBarLambda over it through
     * overlayContent.
     */
    val arrowIconLambda: @Composable () -> Unit = {
        ImageContent(
            icon = painterResource(VrpDrawable.ic_curved_right_arrow),
            iconTint = c_2.d(MaterialTheme, currentComposer, currentComposer, B_2.b),
            overlayContent = topBarLambda
        )
    }

    /**
     * This is the NORMAL state with an ENABLED sheet action and a HIDDEN payment-rules action.
     * Each LimitView gets three positional GBP amounts, 1.0, 100000.0 and 5000.0, in constructor
     * order. The same AccountInfo values appear both inside BankInfo and at the top level.
     */
    val normalPreviewA: @Composable () -> Unit = {
        EditScreenContent(
            BottomSheetContentState(
                bankInfo = BankInfo(
                    bankImageUrl = "",
                    bankName = "NK Bank",
                    accountInfo = AccountInfo("123456",
                        "12345678")
                ),
                contentState = ContentState.NORMAL,
                ctaState = CtaState.ENABLED,
                paymentRules = PaymentRules(
                    incoming = LimitView(Amount(1.0, currency = Currency.getInstance("GBP")),Amount(100000.0, currency = Currency.getInstance("GBP")),
                        Amount(5000.0, currency = Currency.getInstance("GBP"))),
                    outgoing = LimitView(Amount(1.0, currency = Currency.getInstance("GBP")),Amount(100000.0, currency = Currency.getInstance("GBP")),
                        Amount(5000.0, currency = Currency.getInstance("GBP"))),
                    mandateId = "MANDATE123",
                    ctaState = CtaState.HIDDEN
                ),
                accountInfo = AccountInfo("123456",
                    "12345678")
            ),
            null,
            null
        )
    }

    /**
     * These values match normalPreviewA exactly. Only the named bankName and bankImageUrl
     * arguments are swapped, and because named arguments do not depend on order, both previews
     * render the same state.
     */
    val normalPreviewB: @Composable () -> Unit = {
        EditScreenContent(
            BottomSheetContentState(
                bankInfo = BankInfo(
                    bankName = "NK Bank",
                    bankImageUrl = "",
                    accountInfo = AccountInfo("123456",
                        "12345678")
                ),
                contentState = ContentState.NORMAL,
                ctaState = CtaState.ENABLED,
                paymentRules = PaymentRules(
                    incoming = LimitView(Amount(1.0, currency = Currency.getInstance("GBP")),Amount(100000.0, currency = Currency.getInstance("GBP")),
                        Amount(5000.0, currency = Currency.getInstance("GBP"))),
                    outgoing = LimitView(Amount(1.0, currency = Currency.getInstance("GBP")),Amount(100000.0, currency = Currency.getInstance("GBP")),
                        Amount(5000.0, currency = Currency.getInstance("GBP"))),
                    mandateId = "MANDATE123",
                    ctaState = CtaState.HIDDEN
                ),
                accountInfo = AccountInfo("123456",
                    "12345678")
            ),
            null,
            null
        )
    }
    /**
     * This matches normalPreviewA but also sets statusState to ENABLED. It is the only preview
     * here that sets a status, so it is the one that shows the status-dependent UI.
     */
    val normalPreviewWithStatus: @Composable () -> Unit = {


        EditScreenContent(
            BottomSheetContentState(
                bankInfo = BankInfo(
                    bankImageUrl = "",
                    bankName = "NK Bank",
                    accountInfo = AccountInfo(
                        "123456",
                        "12345678"
                    )
                ),
                contentState = ContentState.NORMAL,
                ctaState = CtaState.ENABLED,
                paymentRules = PaymentRules(
                    incoming = LimitView(
                        Amount(1.0, currency = Currency.getInstance("GBP")),
                        Amount(
                            100000.0,
                            currency = Currency.getInstance("GBP")
                        ),
                        Amount(5000.0, currency = Currency.getInstance("GBP"))
                    ),
                    outgoing = LimitView(
                        Amount(1.0, currency = Currency.getInstance("GBP")),
                        Amount(
                            100000.0,
                            currency = Currency.getInstance("GBP")
                        ),
                        Amount(5000.0, currency = Currency.getInstance("GBP"))
                    ),
                    mandateId = "MANDATE123",
                    ctaState = CtaState.HIDDEN
                ),
                accountInfo = AccountInfo(
                    "123456",
                    "12345678"
                ),
                statusState = EditView.StatusState.ENABLED
            ),
            null,
            null
        )
    }


    /**
     * Only contentState is set, so the sheet renders ERROR with no bank details, limits or account
     * details beyond the defaults.
     */
    val errorStatePreview: @Composable () -> Unit = {

        EditScreenContent(
            BottomSheetContentState(
                contentState = ContentState.ERROR
            ),
            null,
            null
        )
    }

    /**
     * As in the error preview, only contentState is given, here set to LOADING.
     */
    val loadingStatePreview: @Composable () -> Unit = {

        EditScreenContent(
            BottomSheetContentState(
                contentState = ContentState.LOADING
            ),
            null,
            null
        )
    }
}
