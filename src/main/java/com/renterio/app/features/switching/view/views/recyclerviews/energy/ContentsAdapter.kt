/*
 * Shows a list of plain strings, one row_approved_text row each. Items are supplied through
 * ListAdapter's submitList, and lists are compared using the DiffCallBack passed to the
 * superclass.
 */
package com.renterio.app.features.switching.view.views.recyclerviews.energy

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import com.renterio.app.R
import com.renterio.platform.adapters.BindAbleViewHolder
import com.renterio.ui.utils.bind
import com.renterio.ui.utils.inflate

class ContentsAdapter : ListAdapter<String, ContentsAdapter.ViewHolder>(DiffCallBack()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.row_approved_text))
    }

    /**
     * getItem reads from the ListAdapter's current list, so this class keeps no list field of its
     * own and takes its item count from ListAdapter.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val element = getItem(position)
        holder.bind(element)
    }

    class ViewHolder(view: View): BindAbleViewHolder<String>(view) {

        private val approvedTextView: TextView by bind(R.id.tv_approved_text)

        override fun bind(item: String) {
            approvedTextView.text = item
        }

    }

}
