/*
 * Shows every employment status except UNDEFINED, in enum declaration order, as a row with no left
 * icon and a tinted next arrow, and passes the tapped status to the click listener. The list is
 * built once when the adapter is created and never changes, so no notify calls are made and the
 * row count stays fixed.
 */
package com.renterio.app.features.switching.view.views.recyclerviews

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renterio.app.R
import com.renterio.app.extensions.bind
import com.renterio.app.features.switching.view.models.EmploymentStatusType
import com.renterio.ui.menu.PlumMenuRow

class EmploymentStatusAdapter(
    val clickListener: (type: EmploymentStatusType) -> Unit
) : RecyclerView.Adapter<EmploymentStatusAdapter.EmploymentStatusViewHolder>() {

    private val list =
        EmploymentStatusType.values().filter { it != EmploymentStatusType.UNDEFINED }

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmploymentStatusViewHolder {
        return EmploymentStatusViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.row_plumrow, parent, false)
        )
    }

    override fun onBindViewHolder(holder: EmploymentStatusViewHolder, position: Int) {
        holder.bindItem(list[position])
    }

    inner class EmploymentStatusViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val pmr: PlumMenuRow by bind(R.id.pmr_row)
        fun bindItem(item: EmploymentStatusType) {
            // The tag carries the enum name, so a row can be told apart by its status name.
            pmr.tag = item.name
            pmr.setPlumMenuRowLeftLayoutState(PlumMenuRow.PlumMenuRowLeftLayoutState.EMPTY)
            pmr.setPlumMenuRowRightLayoutState(PlumMenuRow.PlumMenuRowRightLayoutState.NEXT)
            pmr.setMenuTitle(
                pmr.context.getString(item.displayNameResource)
            )
            pmr.setMenuRightIconTintColor(R.color.brand_light)

            // Each bind sets a fresh listener that captures the item, so a recycled row reports
            // the status it now shows.
            pmr.setOnPlumMenuRowListener(object : PlumMenuRow.PlumMenuRowListener {
                override fun onRowClicked() {
                    clickListener(item)
                }
            })
        }
    }
}
