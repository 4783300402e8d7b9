/*
 * Holds ready-made composable lambdas for previewing the edit screen: small icon lambdas built
 * from drawable resources, and full-screen previews that each hand a hard-coded EditMandate to
 * NewEditScreen. The normal, alternate and status previews share one sample mandate: a GBP bank
 * and account with two identical limit sets. The error and loading previews set only contentState
 * and leave the rest of EditMandate at its defaults. arrowContentLambda nests iconContentLambda,
 * so a change to the icon box also shows up in the arrow.
 */
package com.renterio.vrp_impl.ui.manage.edit

import androidx.compose.foundation.Image
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.resources.R
import com.ixsafen.android.sdk.capture.ui.camera.util.c_2
import com.renterio.utilities.Amount
import com.renterio.vrp_impl.ui.manage.AccountInfo
import com.renterio.vrp_impl.ui.manage.BankInfo
import com.renterio.vrp_impl.ui.manage.ContentState
import com.renterio.vrp_impl.ui.manage.CtaState
import com.renterio.vrp_impl.ui.manage.LimitView
import com.renterio.vrp_impl.ui.manage.PaymentRules
import java.util.Currency
import remote.image.BackgroundBox
import remote.image.ImageContent
import T0.B_2

/**
 * Every member is a value rather than a function, so each lambda is created once, when the object
 * is first accessed, and every caller reuses it.
 */
object EditPreviews {

    /**
     * Draws the ic_back drawable as it is, with no tint or background applied.
     */
    val backIconLambda: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.drawable.ic_back),
            contentDescription = ""
        )
    }

    /**
     * Draws a BackgroundBox with a shape of 0.dp, whose box comes from c_2.b called with
     * MaterialTheme and the current composer.
     */
    val iconContentLambda: @Composable () -> Unit = {
        BackgroundBox(
            shape = 0.dp,
            box = c_2.b(MaterialTheme, currentComposer, currentComposer),
        )
    }

    /**
     * Tints the curved right arrow with the filter returned by c_2.d and passes iconContentLambda
     * as its imageComposable, so this preview depends on both helpers.
     */
    val arrowContentLambda: @Composable () -> Unit = {
        ImageContent(
            image = painterResource(R.drawable.ic_curved_right_arrow),
            colorFilter = c_2.d(MaterialTheme, currentComposer, currentComposer, B_2.b),
            imageComposable = iconContentLambda,
        )
    }

    /**
     * Both LimitView entries hold the same three GBP amounts, 1, 100000 and 5000. The
     * payment-rules CTA is HIDDEN, the revoke CTA is ENABLED and the content state is NORMAL.
     */
    val editScreenNormalPreview: @Composable () -> Unit = {
        NewEditScreen(
            EditMandate(
                BankInfo(
                    "NK Bank",
                    "",
                    AccountInfo(
                        "123456",
                        "12345678"
                    )
                ),
                AccountInfo(
                    "123456",
                    "12345678"
                ),
                PaymentRules(
                    LimitView(
                        Amount(1.0, currency = Currency.getInstance("GBP")),
                        Amount(100000.0, currency = Currency.getInstance("GBP")),
                        Amount(5000.0, currency = Currency.getInstance("GBP"))
                    ),
                    LimitView(
                        Amount(1.0, currency = Currency.getInstance("GBP")),
                        Amount(100000.0, currency = Currency.getInstance("GBP")),
                        Amount(5000.0, currency = Currency.getInstance("GBP"))
                    ),
                    "MANDATE123",
                    CtaState.HIDDEN
                ),
                revokeCtaState = CtaState.ENABLED,
                contentState = ContentState.NORMAL
            )
        )
    }

    /**
     * Builds exactly the same mandate as editScreenNormalPreview, field for field, so the two
     * previews render the same screen.
     */
    val editScreenNormalPreviewAlt: @Composable () -> Unit = {
        NewEditScreen(
            EditMandate(
                BankInfo(
                    "NK Bank",
                    "",
                    AccountInfo(
                        "123456",
                        "12345678"
                    )
                ),
                AccountInfo(
                    "123456",
                    "12345678"
                ),
                PaymentRules(
                    LimitView(
                        Amount(1.0, currency = Currency.getInstance("GBP")),
                        Amount(100000.0, currency = Currency.getInstance("GBP")),
                        Amount(5000.0, currency = Currency.getInstance("GBP"))
                    ),
                    LimitView(
                        Amount(1.0, currency = Currency.getInstance("GBP")),
                        Amount(100000.0, currency = Currency.getInstance("GBP")),
                        Amount(5000.0, currency = Currency.getInstance("GBP"))
                    ),
                    "MANDATE123",
                    CtaState.HIDDEN
                ),
                revokeCtaState = CtaState.ENABLED,
                contentState = ContentState.NORMAL
            )
        )
    }

    /**
     * Uses the same sample data as the normal preview plus statusCtaState ENABLED, which is the
     * only field that sets this preview apart.
     */
    val editScreenStatusPreview: @Composable () -> Unit = {
        NewEditScreen(
            EditMandate(
                BankInfo(
                    "NK Bank",
                    "",
                    AccountInfo(
                        "123456",
                        "12345678"
                    )
                ),
                AccountInfo(
                    "123456",
                    "12345678"
                ),
                PaymentRules(
                    LimitView(
                        Amount(1.0, currency = Currency.getInstance("GBP")),
                        Amount(100000.0, currency = Currency.getInstance("GBP")),
                        Amount(5000.0, currency = Currency.getInstance("GBP"))
                    ),
                    LimitView(
                        Amount(1.0, currency = Currency.getInstance("GBP")),
                        Amount(100000.0, currency = Currency.getInstance("GBP")),
                        Amount(5000.0, currency = Currency.getInstance("GBP"))
                    ),
                    "MANDATE123",
                    CtaState.HIDDEN
                ),
                revokeCtaState = CtaState.ENABLED,
                contentState = ContentState.NORMAL,
                statusCtaState = EditView.StatusState.ENABLED
            )
        )
    }

    /**
     * Only contentState is given, as ERROR, and every other EditMandate field keeps its default.
     */
    val editScreenErrorPreview: @Composable () -> Unit = {
        NewEditScreen(
            EditMandate(
                contentState = ContentState.ERROR
            )
        )
    }

    /**
     * Matches the error preview except that contentState is LOADING, so the two differ in this one
     * field.
     */
    val editScreenLoadingPreview: @Composable () -> Unit = {
        NewEditScreen(
            EditMandate(
                contentState = ContentState.LOADING
            )
        )
    }
}
