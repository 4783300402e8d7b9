/*
 * Builds the navigation actions that leave the stock instrument screen: buy order, sell order,
 * onboarding steps, price alerts and SolsaTia details. Each companion factory returns a data class
 * that pairs a fixed action id from R.id with a Bundle built each time arguments is read.
 * Object-typed arguments are stored as Parcelable when their declared class implements it,
 * otherwise as Serializable, and the getter throws when neither applies.
 */
package com.renterio.investments.stocks.instrument.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.app.R
import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import com.renterio.investments.pricealerts.domain.model.AssetType
import com.renterio.investments.stocks.investwithdraw.ui.model.StockProductView
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only way in.
 */
class StockInstrumentFragmentDirections private constructor() {
    companion object {
        /**
         * displayName, source and mode default to null, and null strings are still put into the
         * Bundle under their keys rather than left out.
         */
        fun actionToBuyStockOrder(symbol: String, displayName: String? = null, source: String? = null, mode: String? = null): NavDirections =
            ActionStockInstrumentFragmentToBuyStocksOrder(symbol, displayName, source, mode)

        fun actionToStocksOnboarding(stepDetails: OnBoardingStep): NavDirections =
            ActionStockInstrumentFragmentToNavGraphInvestmentsOnBoardingSteps(stepDetails)

        /**
         * All five price alert arguments are required; assetType is the only one that is not a
         * string.
         */
        fun actionToPriceAlerts(symbol: String, assetType: AssetType, name: String, amount: String, currency: String): NavDirections =
            ActionStockInstrumentFragmentToPriceAlerts(symbol, assetType, name, amount, currency)

        fun actionToSolsaTiaDetails(id: String): NavDirections = ActionStockInstrumentFragmentToSolsaTiaDetails(id)

        /**
         * Sell passes the whole StockProductView rather than a symbol, so the product object
         * itself goes into the Bundle.
         */
        fun actionToSellStockOrder(stockProduct: StockProductView, source: String? = null): NavDirections =
            ActionStockInstrumentFragmentToSellStocksOrder(stockProduct, source)
    }

    data class ActionStockInstrumentFragmentToBuyStocksOrder(
        val symbol: String,
        val displayName: String? = null,
        val source: String? = null,
        val mode: String? = null
    ) : NavDirections {
        /**
         * Every instance reports the same action id; only the arguments differ between calls.
         */
        override val actionId: Int = R.id.action_stockInstrumentFragment_to_buyStocksOrder

        /**
         * This is a getter, not a stored value, so each access creates a fresh Bundle from the
         * current property values.
         */
        override val arguments: Bundle get() = Bundle().apply {
            putString("symbol", this@ActionStockInstrumentFragmentToBuyStocksOrder.symbol)
            putString("displayName",this@ActionStockInstrumentFragmentToBuyStocksOrder.displayName)
            putString("source",this@ActionStockInstrumentFragmentToBuyStocksOrder.source)
            putString("mode", this@ActionStockInstrumentFragmentToBuyStocksOrder.mode)
        }
    }

    data class ActionStockInstrumentFragmentToNavGraphInvestmentsOnBoardingSteps(
        val stepDetails: OnBoardingStep
    ) : NavDirections {
        override val actionId: Int = R.id.action_stockInstrumentFragment_to_nav_graph_investments_on_boarding_steps

        override val arguments: Bundle get() = Bundle().apply {
            // The check is made on the declared class OnBoardingStep, not on the runtime object,
            // so every instance takes the same branch; Parcelable wins when both interfaces apply.
            if (Parcelable::class.java.isAssignableFrom(OnBoardingStep::class.java)) {
                putParcelable("stepDetails", this@ActionStockInstrumentFragmentToNavGraphInvestmentsOnBoardingSteps.stepDetails as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(OnBoardingStep::class.java)) {
                putSerializable("stepDetails",
                    this@ActionStockInstrumentFragmentToNavGraphInvestmentsOnBoardingSteps.stepDetails as
                        Serializable)
            } else {
                // This is thrown only when arguments is read, not when the action object is
                // created.
                throw UnsupportedOperationException(OnBoardingStep::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
    }

    data class ActionStockInstrumentFragmentToPriceAlerts(
        val symbol: String,
        val assetType: AssetType,
        val name: String,
        val amount: String,
        val currency: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_stockInstrumentFragment_to_priceAlerts

        override val arguments: Bundle get() = Bundle().apply {
            putString("symbol", this@ActionStockInstrumentFragmentToPriceAlerts.symbol)
            // This follows the same Parcelable-first, then Serializable rule; if AssetType fits
            // neither, the getter throws before name, amount and currency are added.
            if (Parcelable::class.java.isAssignableFrom(AssetType::class.java)) {
                putParcelable("assetType", this@ActionStockInstrumentFragmentToPriceAlerts.assetType as
                        Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AssetType::class.java)) {
                putSerializable("assetType", this@ActionStockInstrumentFragmentToPriceAlerts.assetType as
                        Serializable)
            } else {
                throw UnsupportedOperationException(AssetType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The remaining three values are non-null strings, so these keys always hold a value.
            putString("name", this@ActionStockInstrumentFragmentToPriceAlerts.name)
            putString("amount", this@ActionStockInstrumentFragmentToPriceAlerts.amount)
            putString("currency", this@ActionStockInstrumentFragmentToPriceAlerts.currency)
        }
    }

    data class ActionStockInstrumentFragmentToSolsaTiaDetails(
        val id: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_stockInstrumentFragment_to_solsaTiaDetails

        override val arguments: Bundle get() = Bundle().apply {
            putString("id", this@ActionStockInstrumentFragmentToSolsaTiaDetails.id)
        }
    }

    data class ActionStockInstrumentFragmentToSellStocksOrder(
        val stockProduct: StockProductView,
        val source: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_stockInstrumentFragment_to_sellStocksOrder

        override val arguments: Bundle get() = Bundle().apply {
            // stockProduct follows the same Parcelable-then-Serializable rule; a failure here
            // throws before source is written.
            if (Parcelable::class.java.isAssignableFrom(StockProductView::class.java)) {
                putParcelable("stockProduct", this@ActionStockInstrumentFragmentToSellStocksOrder.stockProduct as
                        Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(StockProductView::class.java)) {
                putSerializable("stockProduct", this@ActionStockInstrumentFragmentToSellStocksOrder.stockProduct as
                        Serializable)
            } else {
                throw UnsupportedOperationException(StockProductView::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // source defaults to null and is still stored under its key when it is null.
            putString("source", this@ActionStockInstrumentFragmentToSellStocksOrder.source)
        }
    }
}
