/*
 * Models the subscription start screen for its view: a State that is either Loading or Normal with
 * everything to render, sealed action and card-text variants that Normal carries, and one-off
 * Effects for transitions and navigation. Normal stores string and drawable resource ids rather
 * than resolved text, so wording is looked up later against a Context. PrimaryAction and
 * SecondaryAction each resolve their own label through getText(context).
 */
package com.renterio.subscription_impl.view.models

import app.resources2.StringResourceIds2
import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.renterio.account.domain.models.CreateAccount
import com.renterio.subscription.domain.models.SubscriptionDetails
import ys.blank

class StartSubscriptionView {
    sealed class State {
        object Loading : State()

        /**
         * userCasualName defaults to an empty string, primaryAction to Normal and secondaryAction
         * to None. Only the product name, end title, card text, background, badge and details must
         * be given.
         */
        data class Normal(
            val userCasualName: String = String(),
            val productSubscribedName: String,
            @StringRes val productSubscribedEndTitle: Int,
            val cardText: CardText,
            val cardBackground: Drawable,
            @DrawableRes val badge: Int,
            val primaryAction: PrimaryAction = PrimaryAction.Normal,
            val secondaryAction: SecondaryAction = SecondaryAction.None,
            val subscriptionDetails: SubscriptionDetails,
        ) : State()
    }

    sealed class SecondaryAction {
        abstract fun getText(context: Context): String
        abstract val visibility: Boolean
        /**
         * None is hidden through visibility false. Its getText still returns a non-empty single
         * space.
         */
        object None : SecondaryAction() {
            override val visibility = false
            override fun getText(context: Context): String {
                String.blank()
                return " "
            }
        }
    }

    sealed class PrimaryAction {
        abstract fun getText(context: Context): String
        object Normal : PrimaryAction() {
            override fun getText(context: Context): String =
                context.getString(StringResourceIds2.startSubcriptionActionKey)
        }
    }

    sealed class CardText {
        /**
         * duration is a bare number shown with suffix, which defaults to the days string. The
         * title defaults to the trial card title.
         */
        data class FreeTrial(
            @StringRes val cardTitle: Int = StringResourceIds2.subscriptionIdCardTitleTrialKey,
            val duration: Int,
            @StringRes val suffix: Int = StringResourceIds2.daysKey
        ) : CardText()

        /**
         * nextBillingDate arrives as a ready String with no formatting here; only the title is a
         * resource id.
         */
        data class NextBilling(
            @StringRes val cardTitle: Int = StringResourceIds2.subscriptionIdCardTitleBillingKey,
            val nextBillingDate: String
        ) : CardText()
    }

    /**
     * Effects are one-off events kept apart from State. Navigation targets are grouped under Main
     * and Stocks or sit directly under Navigation. CreatePocket is the only target that carries
     * data, the CreateAccount to create.
     */
    sealed class Effect {
        data object DisableTransitions : Effect()
        sealed class Navigation : Effect() {
            sealed class Main : Navigation() {
                data object GoBack : Main()
                data object GoNext : Main()
            }

            sealed class Stocks : Navigation() {
                data object StocksOnboarding : Stocks()
                data object MmfOnboarding : Stocks()
                data object BuyStockOrder : Stocks()
                data object RecurringBuyStockOrder : Stocks()
            }

            data object EtfUpsell : Navigation()
            data object GoBackFundInstrument : Navigation()
            data class CreatePocket(val accountToCreate: CreateAccount) : Navigation()
            data object PocketConversion : Navigation()
            data object FundsOnboarding : Navigation()
            data object PriceAlerts : Navigation()
            data object BriteRenEvleTix : Navigation()

            data object MmfEvleTix : Navigation()

        }
    }
}
