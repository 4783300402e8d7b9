/*
 * Holds composable preview lambdas that render the transfer setup screen with hand-built sample
 * accounts. Each content preview builds DisplayAccount.Populated values for the origin and, where
 * needed, the destination. It wraps them in OriginDestinationState and passes that to
 * TransferSetupContent. The private surface variants run the matching preview inside a Surface.
 * The samples cover an instant deposit source on its own and into a pocket, a Google Pay wallet
 * with a limit, and a direct debit into a pocket.
 */
package com.renterio.transfer_impl.ui.setup

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import com.renterio.transfer.domain.models.DepositMethod
import com.renterio.transfer.domain.models.GooglePayLimit
import com.renterio.transfer.domain.models.Lifetime
import com.renterio.transfer_impl.ui.setup.models.DisplayAccount
import com.renterio.transfer_impl.ui.setup.models.FundingSourceStatus
import com.renterio.transfer_impl.ui.setup.models.Image
import com.renterio.transfer_impl.ui.setup.models.OriginDestinationState
import com.renterio.transfer_impl.ui.setup.models.Type
import com.renterio.utilities.Amount
import resources.drawables.DrawableIds
import app.resources.AttrResources
import java.util.Currency

internal object TransferSetupPreviews {
    /**
     * Both defaultPreview and fallbackPreview render only the header, with no account state.
     */
    val defaultPreview: @Composable () -> Unit = {
        TransferSetupHeader()
    }

    val fallbackPreview: @Composable () -> Unit = {
        TransferSetupHeader()
    }

    /**
     * The funding source is named by the deposit method's toString and marked operational for that
     * same method. The destination is left empty, so only the origin is populated.
     */
    val instantDepositPreview: @Composable () -> Unit = {
        val method = DepositMethod.INSTANT_DEPOSIT
        val fundingSource = Type.FundingSource(method.toString(), FundingSourceStatus.Operational(method))
        val sourceAccount = DisplayAccount.Populated(
            fundingSource,
            false,
            "Revolut",
            Image.Url(""),
            Amount(150.0),
            Currency.getInstance("GBP"),
        )
        TransferSetupContent(
            OriginDestinationState(origin = sourceAccount, destination = DisplayAccount.Empty),
        )
    }

    /**
     * Wrapped in Surface so the preview draws on the theme's surface background and content
     * colour.
     */
    private val instantDepositSurface: @Composable () -> Unit = {
        Surface(content = instantDepositPreview)
    }

    /**
     * Uses the same origin as the instant deposit preview, now paired with a pocket destination
     * shown with an emoji image and an Amount of 12.0.
     */
    val instantDepositPocketPreview: @Composable () -> Unit = {
        val method = DepositMethod.INSTANT_DEPOSIT
        val fundingSource = Type.FundingSource(method.toString(), FundingSourceStatus.Operational(method))
        val sourceAccount = DisplayAccount.Populated(
            fundingSource,
            false,
            "Revolut",
            Image.Url(""),
            Amount(150.0),
            Currency.getInstance("GBP"),
        )
        val targetAccount = DisplayAccount.Populated(
            Type.Pocket(""),
            true,
            "Primary Pocket",
            Image.Emoji("☺️", AttrResources.colorPrimary),
            Amount(12.0),
            Currency.getInstance("GBP"),
        )
        TransferSetupContent(
            OriginDestinationState(origin = sourceAccount, destination = targetAccount),
        )
    }

    private val instantDepositPocketSurface: @Composable () -> Unit = {
        Surface(content = instantDepositPocketPreview)
    }

    /**
     * The origin is a mobile wallet carrying a GooglePayLimit. It uses EUR, unlike the GBP
     * samples, and a vector mark instead of a URL image.
     */
    val googlePayPreview: @Composable () -> Unit = {
        val image = Image.Vector(DrawableIds.ic_google_pay_mark)
        val limit = GooglePayLimit(300, 1, Lifetime(300, 125.22))
        val sourceAccount = DisplayAccount.Populated(
            Type.MobileWallet("", limit),
            false,
            "Google Pay",
            image,
            Amount(42.0),
            Currency.getInstance("EUR"),
        )
        TransferSetupContent(
            OriginDestinationState(origin = sourceAccount, destination = DisplayAccount.Empty),
        )
    }

    private val googlePaySurface: @Composable () -> Unit = {
        Surface(content = googlePayPreview)
    }

    /**
     * Differs from the pocket preview by using the direct debit method, passing true as the
     * origin's second argument, and giving the origin Amount an explicit GBP currency.
     */
    val directDebitPreview: @Composable () -> Unit = {
        val method = DepositMethod.DIRECT_DEBIT
        val fundingSource = Type.FundingSource(method.toString(), FundingSourceStatus.Operational(method))
        val sourceAccount = DisplayAccount.Populated(
            fundingSource,
            true,
            "Revolut",
            Image.Url(""),
            Amount(150.0, currency = Currency.getInstance("GBP")),
            Currency.getInstance("GBP"),
        )
        val targetAccount = DisplayAccount.Populated(
            Type.Pocket(""),
            true,
            "Primary Pocket",
            Image.Emoji("☺️", AttrResources.colorPrimary),
            Amount(12.0),
            Currency.getInstance("GBP"),
        )
        TransferSetupContent(
            OriginDestinationState(origin = sourceAccount, destination = targetAccount),
        )
    }

    private val directDebitSurface: @Composable () -> Unit = {
        Surface(content = directDebitPreview)
    }
}
