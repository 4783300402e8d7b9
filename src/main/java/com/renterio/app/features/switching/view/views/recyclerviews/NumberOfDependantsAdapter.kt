/*
 * Shows every NumberOfDependantsType except UNDEFINED, in enum order, as a text row from
 * row_number_of_dependants and hands the tapped type to clickListener. The list is fixed at
 * construction and the adapter keeps no selection, so no row's content changes after it is bound.
 */
package com.renterio.app.features.switching.view.views.recyclerviews

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renterio.app.R
import com.renterio.app.extensions.bind
import com.renterio.app.features.switching.view.models.NumberOfDependantsType

class NumberOfDependantsAdapter(
    val clickListener: ((NumberOfDependantsType) -> Unit)
) : RecyclerView.Adapter<NumberOfDependantsAdapter.NumberOfDependantsHolder>() {

    private val list: List<NumberOfDependantsType> =
        NumberOfDependantsType.values().filter { it != NumberOfDependantsType.UNDEFINED }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NumberOfDependantsHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_number_of_dependants, parent, false)
        return NumberOfDependantsHolder(v)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: NumberOfDependantsHolder, position: Int) {
        holder.bindItem(list[position])
    }

    //--------------------------------------------------
    // region ViewHolder
    //--------------------------------------------------

    inner class NumberOfDependantsHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val rowTitle: TextView by bind(R.id.tv_number_of_dependants)

        fun bindItem(item: NumberOfDependantsType) {
            rowTitle.text = rowTitle.context.getString(item.displayNameResource)
            // Only the title TextView takes the click. The lambda is reset on each bind so that a
            // recycled holder reports the type it now shows rather than an earlier one.
            rowTitle.setOnClickListener { clickListener.invoke(item) }
        }
    }

    //endregion
}
