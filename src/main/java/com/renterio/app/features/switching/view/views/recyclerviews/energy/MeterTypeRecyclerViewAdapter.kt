/*
 * Lists meter type choices as row_plumrow menu rows, each with a title, an emoji and an optional
 * subtitle, and reports the chosen AboutYourHomeView.MeterType through the meterType callback.
 * onCreateViewHolder hands that callback to each MeterTypeListHolder, which calls it when its row
 * is tapped.
 */
package com.renterio.app.features.switching.view.views.recyclerviews.energy

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renterio.app.R
import com.renterio.app.extensions.bind
import com.renterio.app.features.switching.view.models.energy.AboutYourHomeView
import com.renterio.platform.adapters.BindAbleViewHolder
import com.renterio.ui.menu.PlumMenuRow
import app.ui.util.getContext
import com.renterio.ui.utils.inflate

class MeterTypeRecyclerViewAdapter(
    private val meterTypeList: List<AboutYourHomeView.MeterType>,
    private val meterType: (AboutYourHomeView.MeterType) -> Unit
) : RecyclerView.Adapter<BindAbleViewHolder<AboutYourHomeView.MeterType>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindAbleViewHolder<AboutYourHomeView.MeterType> {
        return MeterTypeListHolder(parent.inflate(R.layout.row_plumrow), meterType)

    }

    override fun getItemCount(): Int {
        return meterTypeList.size
    }

    override fun onBindViewHolder(holder: BindAbleViewHolder<AboutYourHomeView.MeterType>, position: Int) {
        holder.bind(meterTypeList[position])
    }

    inner class MeterTypeListHolder(
        private val view: View,
        val paymentTypeSelected: (AboutYourHomeView.MeterType) -> Unit
    ) : BindAbleViewHolder<AboutYourHomeView.MeterType>(view) {

        private val plumMenuRow: PlumMenuRow by bind(R.id.pmr_row)

        /**
         * The title and subtitle are string resource ids resolved through getContext().resources.
         * A null subtitle skips setMenuSubtitle entirely. The click listener goes on the root view
         * and is replaced on each bind.
         */
        override fun bind(item: AboutYourHomeView.MeterType) {
            plumMenuRow.setMenuTitle(getContext().resources.getString(item.title))
            plumMenuRow.setMenuLeftEmojiText(item.emoji)
            item.subtitle?.let { plumMenuRow.setMenuSubtitle(getContext().resources.getString(it)) }
            view.setOnClickListener {
                paymentTypeSelected.invoke(item)
            }
        }

    }
}
