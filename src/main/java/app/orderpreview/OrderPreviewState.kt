/*
 * Models the order preview screen as either a Placeholder with no data or a Content holding the
 * order's asset, amounts, account and optional extras. Content nests two sealed types: the bottom
 * bar's loading or error state, and an optional refresh countdown. By default Content starts with
 * Loading(false) and no timer, dialog, explainer or deposit authorization.
 */
package app.orderpreview

import com.renterio.investments.order.common.domain.models.AssetType
import com.renterio.investments.order.common.domain.models.FreeTradesInfo
import com.renterio.investments.order.common.domain.models.Logo
import com.renterio.investments.order.common.domain.models.OrderType
import com.renterio.investments.order.frequencypicker.domain.model.FrequencyOption
import com.renterio.investments.order.orderpreview.entity.ExplainerType
import com.renterio.utilities.Amount
import market.hours.MarketTimeInfo
import order.preview.model.OrderCommission

sealed class OrderPreviewState {

    object Placeholder : OrderPreviewState()

    /**
     * Only the listed non-null fields without defaults must be given, and every nullable detail
     * defaults to absent.
     */
    data class Content(
        val orderType: OrderType,
        val assetType: AssetType,
        val assetName: String,
        val assetLogo: Logo?,
        val units: Double,
        val pricePerUnit: Amount,
        val total: Amount,
        val value: Amount? = null,
        val commission: OrderCommission? = null,
        val freeTradesInfo: FreeTradesInfo? = null,
        val accountName: String,
        val accountLogo: Logo,
        val frequencyOption: FrequencyOption? = null,
        val marketTimeInfo: MarketTimeInfo? = null,
        val bottomBarState: BottomBarState = BottomBarState.Loading(),
        val showSippDialog: Boolean = false,
        val explainerType: ExplainerType? = null,
        val refreshTimer: RefreshTimer = RefreshTimer.NoTimer,
        val instantDepositAuthorization: InstantDepositAuthorization? = null,
    ) : OrderPreviewState() {

        sealed interface BottomBarState {
            /**
             * isLoading defaults to false, so the default bottom bar is Loading(isLoading=false).
             */
            data class Loading(val isLoading: Boolean = false) : BottomBarState {
                /**
                 * Renders as Content(isLoading=...) rather than the data class default
                 * Loading(...).
                 */
                override fun toString(): String = "Content(isLoading=$isLoading)"
            }
            sealed class Error : BottomBarState {
                /**
                 * Carries no data, so every Hidden error is the same single instance.
                 */
                object Hidden : Error()
                data class GeneralError(val message: String? = null) : Error() {
                    /**
                     * Renders as General(message=...), and message may be null.
                     */
                    override fun toString(): String = "General(message=$message)"
                }
            }
        }

        sealed interface RefreshTimer {
            /**
             * The default value, meaning no countdown is shown.
             */
            object NoTimer : RefreshTimer
            data class CountDown(val millis: Long) : RefreshTimer
        }
    }
}
