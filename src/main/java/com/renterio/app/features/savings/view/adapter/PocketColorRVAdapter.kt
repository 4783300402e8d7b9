/*
 * Shows the edit colours from PocketColorEnum as tinted circle swatches and highlights one
 * selected swatch. A tap only passes its colour to onClick. The highlight moves when the caller
 * calls select, which re-binds the old and new positions so that onBindViewHolder activates only
 * the selected row.
 */
package com.renterio.app.features.savings.view.adapter

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.renterio.app.R
import com.renterio.app.extensions.bind
import com.renterio.app.features.savings.view.models.PocketColorEnum
import com.renterio.ui.utils.getThemedColor

class PocketColorRVAdapter(private val onClick: (PocketColorEnum) -> Unit) : RecyclerView.Adapter<PocketColorRVAdapter.ColorListHolder>() {

  private val list = PocketColorEnum.getEditPocketColors()
  /**
   * -1 means that no swatch is selected, so no row is activated until select is called.
   */
  private var selectedItem = -1

  override fun getItemCount(): Int = list.size

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorListHolder =
    ColorListHolder(LayoutInflater.from(parent.context).inflate(R.layout.cell_color, parent, false))

  override fun onBindViewHolder(holder: ColorListHolder, position: Int) {
    val item = list[position]

    holder.view.apply {
      setBackground(item)
      setOnClickListener(item)
    }

    holder.apply {
      // This is set on every bind, so a recycled holder drops any highlight from an earlier
      // position.
      itemView.isActivated = position == selectedItem
    }

  }

  private fun View.setBackground(item: PocketColorEnum) {
    background = ContextCompat.getDrawable(context, R.drawable.circle_color)
      ?.apply {
        // MULTIPLY tints the circle with the theme colour from item.colorAttr; if getDrawable
        // returns null, the background becomes null.
        colorFilter = PorterDuffColorFilter(
          getThemedColor(context, item.colorAttr),
          PorterDuff.Mode.MULTIPLY
        )
      }
  }

  private fun View.setOnClickListener(item: PocketColorEnum) {
    setOnClickListener {
      onClick(item)
    }
  }

  fun select(colorEnum : PocketColorEnum) {
    notifyItemChanged(selectedItem)
    // A colour that is not in the list gives -1 here, which leaves no swatch activated.
    selectedItem = list.indexOf(colorEnum)
    notifyItemChanged(selectedItem)
  }

  /**
   * Holds the colour swatch view for a [PocketColorEnum] row
   */
  inner class ColorListHolder(view: View) : RecyclerView.ViewHolder(view) {
    val view: View by bind(R.id.view)
  }
}
