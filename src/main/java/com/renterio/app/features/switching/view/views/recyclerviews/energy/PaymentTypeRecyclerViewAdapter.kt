/*
 * Lists payment means from the list given at construction and passes a tapped one to the
 * paymentType callback. The adapter reads that list directly for the item count and for binding,
 * and it does no diffing. The callback goes to each holder when the holder is created, and each
 * bind ties the row's click to its current item.
 */
package com.renterio.app.features.switching.view.views.recyclerviews.energy

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renterio.app.R
import com.renterio.app.extensions.bind
import com.renterio.app.features.switching.view.models.energy.AboutYourHomeView
import com.renterio.platform.adapters.BindAbleViewHolder
import com.renterio.ui.utils.inflate

class PaymentTypeRecyclerViewAdapter(
    private val paymentTypeList: List<AboutYourHomeView.PaymentMean>,
    private val paymentType: (AboutYourHomeView.PaymentMean) -> Unit
) :
    RecyclerView.Adapter<BindAbleViewHolder<AboutYourHomeView.PaymentMean>>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) =
        PaymentTypeListHolder(parent.inflate(R.layout.row_payment_type), paymentType)

    override fun getItemCount(): Int = paymentTypeList.size

    override fun onBindViewHolder(
        holder: BindAbleViewHolder<AboutYourHomeView.PaymentMean>,
        position: Int
    ) =
        holder.bind(paymentTypeList[position])

    /**
     * Each holder takes the callback through its constructor rather than reading the adapter's
     * paymentType field.
     */
    inner class PaymentTypeListHolder(
        private val view: View,
        private val paymentTypeSelected: (AboutYourHomeView.PaymentMean) -> Unit
    ) :
        BindAbleViewHolder<AboutYourHomeView.PaymentMean>(view) {

        private val payment: TextView by bind(R.id.tv_payment_type)

        override fun bind(item: AboutYourHomeView.PaymentMean) {
            payment.text = item.paymentMethodName

            // The listener is replaced on every bind, so a recycled row reports the item it shows
            // now and not one from an earlier position.
            view.setOnClickListener {
                paymentTypeSelected(item)
            }
        }
    }
}
