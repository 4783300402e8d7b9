/*
 * Holds the state and callbacks for a screen where an order is defined: two fixed preset amount
 * lists, a bundle of UI callbacks, and a sealed screen state that is loading, content or error.
 * The content state keeps the order inputs and derives from them the total available, the quantity
 * an amount buys and a formatted total, each using its conversion rate.
 */
package app.di.modules2

import android.content.Context
import com.renterio.ui.utils.localeCompat
import com.renterio.investments.order.accountpicker.AccountView
import com.renterio.investments.order.common.domain.models.AssetType
import com.renterio.investments.order.common.domain.models.OrderType
import com.renterio.investments.order.common.ui.models.CtaState
import com.renterio.investments.order.defineorder.ui.models.PickerType
import com.renterio.investments.order.defineorder.ui.models.PresetAmount
import com.renterio.investments.order.defineorder.ui.models.ValidationError
import com.renterio.investments.order.frequencypicker.domain.model.Frequency
import com.renterio.utilities.Amount
import frequency.FrequencyState
import investments.amounts.convertAmount
import java.math.BigDecimal
import java.math.RoundingMode

object DefineOrder {

    val smallPresetAmounts = listOf(10, 25, 50, 75, 100)

    val largePresetAmounts = listOf(50, 100, 200, 500)

    /**
     * Only onAmountChanged, onCtaClicked and onTryAgain have no default and must be passed;
     * onSkipClicked defaults to null rather than a no-op, so a null check tells whether skipping
     * is offered.
     */
    data class Actions(
        val onAmountChanged: (String, PresetAmount?) -> Unit,
        val onAccountSelected: (String) -> Unit = {},
        val onCtaClicked: () -> Unit,
        val onTryAgain: () -> Unit,
        val onShowPickerClicked: (PickerType?) -> Unit = {},
        val onFrequencySelected: (Frequency) -> Unit = {},
        val onFaqClicked: () -> Unit = {},
        val onSkipClicked: (() -> Unit)? = null,
    )

    sealed class ScreenState {
        object Loading : ScreenState()
        // conversionRate defaults to one, built from the string "1.0" so the BigDecimal has scale
        // 1 and no binary expansion; frequencyInfo defaults to one-off with an empty section.
        data class Content(
            val assetType: AssetType,
            val orderType: OrderType,
            val productName: String,
            val pricePerUnit: Amount,
            val availableQuantity: Double,
            val amount: Amount,
            val conversionRate: BigDecimal = BigDecimal(1.toDouble().toString()),
            val selectedAccount: AccountView,
            val shouldDisplayAccountPicker: Boolean,
            val isAccountEditable: Boolean,
            val accounts: List<AccountView>,
            val shouldDisplayAssetBalance: Boolean,
            val frequencyInfo: FrequencyState = FrequencyState(
                Frequency.ONE_OFF, FrequencyState.Section.Empty
            ),
            val pickerType: PickerType? = null,
            val ctaState: CtaState,
            val validationError: ValidationError?,
        ) : ScreenState() {
            /**
             * For BUY the limit is the selected account's balance; for SELL it is the held
             * quantity valued at the unit price through convertAmount.
             */
            fun totalAmount(): Double =
                when (orderType) {
                    OrderType.BUY -> selectedAccount.availableBalance.amount
                    OrderType.SELL -> convertAmount(
                        fromAmount = availableQuantity,
                        saleAmount = pricePerUnit.amount,
                        conversionRate = conversionRate
                    )
                }

            // Units the amount buys at the converted unit price, truncated to the given scale.
            fun calculateQuantity(scale: Int): Double {
                // The negated comparison returns 0 for a zero, negative or NaN price, since NaN >
                // 0 is false, and so avoids dividing by zero.
                if (!(pricePerUnit.amount > 0.toDouble())) return 0.toDouble()
                val amountBigDecimal =
                    BigDecimal(amount.amount.toString()).multiply(conversionRate)

                // RoundingMode.DOWN truncates: amount 100, rate 1, price 30 and scale 2 give 3.33,
                // never 3.34.
                return amountBigDecimal.divide(
                    BigDecimal(pricePerUnit.amount.toString()),
                    scale,
                    RoundingMode.DOWN
                ).toDouble()
            }

            /**
             * Computes the same value as the SELL branch of totalAmount whatever the order type.
             */
            fun formatTotal(context: Context): String {
                val price = pricePerUnit.amount
                val totalPrice = convertAmount(
                    fromAmount = availableQuantity,
                    saleAmount = price,
                    conversionRate = conversionRate
                )
                // Copying the account's balance keeps its currency details and replaces only the
                // number before formatting for the context's locale.
                return selectedAccount.availableBalance.copy(
                    amount = totalPrice,
                ).formatCurrency(context.localeCompat)
            }
        }

        object Error : ScreenState()
    }
}
