/*
 * Holds the data a screen renders for an order: asset, order type, amount, completion date,
 * reference and logo. It adds optional frequency and free-trade details, an upsell-dialog flag and
 * an explainer choice. As a data class, it is changed by copying with new field values.
 */
package gk

import android.content.Context
import androidx.annotation.DrawableRes
import com.renterio.investments.order.common.domain.models.AssetType
import com.renterio.investments.order.common.domain.models.FreeTradesInfo
import com.renterio.investments.order.common.domain.models.Logo
import com.renterio.investments.order.common.domain.models.OrderType
import com.renterio.investments.order.frequencypicker.domain.model.Frequency
import com.renterio.investments.order.orderconfirm.ui.entity.ExplainerType
import com.renterio.utilities.Amount
import frequency.frequencyLabel
import java.time.LocalDate

/**
 * amount, estimatedCompletionAt and reference are nullable but have no default, so callers must
 * pass them, even as null. The extras default to absent, and the dialog flag defaults to false.
 */
internal data class OrderConfirmState(
    val assetType: AssetType,
    val assetName: String,
    val orderType: OrderType,
    val amount: Amount?,
    val estimatedCompletionAt: LocalDate?,
    val reference: String?,
    val shouldShowNextStepCta: Boolean,
    val assetLogo: Logo,
    val frequencyInfo: OrderFrequency? = null,
    val freeTradesInfo: FreeTradesInfo? = null,
    val shouldDisplayUpsellDialog: Boolean = false,
    val explainerType: ExplainerType? = null,
) {
    /** The order's frequency as the confirmation shows it (Weekly, ...); null for an order without one. */
    fun frequencyLabel(context: Context): String? = frequencyInfo?.frequency?.frequencyLabel(context)

    /**
     * Pairs a frequency with its next date, which may be null; frequencyLabel reads only the
     * frequency.
     */
    data class OrderFrequency(
        val frequency: Frequency,
        val nextOn: LocalDate?,
    )

    data class UpsellDialogInfo(
        val title: String,
        val text: String,
        @DrawableRes val icon: Int,
    )
}
