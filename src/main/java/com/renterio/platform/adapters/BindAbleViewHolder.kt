/*
 * View holder base whose subclasses fill their view from one typed item through bind.
 */
package com.renterio.platform.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BindAbleViewHolder<Type>(viewItem: View) : RecyclerView.ViewHolder(viewItem) {
    abstract fun bind(item: Type)
}
