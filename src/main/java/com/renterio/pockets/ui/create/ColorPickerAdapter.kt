/*
 * Shows the pocket colours as swatches in a RecyclerView, each cell being a circle drawable tinted
 * with the colour that the colour's theme attribute resolves to. The colour list is fixed when the
 * adapter is built. selectedPosition decides which cell is drawn as activated. Each swatch's click
 * goes to a CreatePocketClickListener2 that is built with this adapter and that cell's colour.
 */
package com.renterio.pockets.ui.create

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.renterio.platform.extensions.findViewLazy
import com.renterio.app.features.savings.view.models.PocketColorEnum
import app.pockets.nav.LayoutIds
import app.pockets.nav.ViewIds
import app.resources.DrawableRes
import app.ui.util.ContextThemeUtils

class ColorPickerAdapter(
    val onClick: (PocketColorEnum) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Every colour but the first, without the ones reserved for special pockets
    val colors: ArrayList<PocketColorEnum> = ArrayList(
        PocketColorEnum.values().toList().drop(1).filter { color ->
            color !in listOf(
                PocketColorEnum.ULTRA_PINK,
                PocketColorEnum.PRIMARY,
                PocketColorEnum.MMF,
            )
        }
    )

    /**
     * With -1 no cell is activated, because no adapter position is negative.
     */
    var selectedPosition = -1

    override fun getItemCount(): Int = colors.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because the RecyclerView attaches the cell view itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutIds.cell_color, parent, false)
        return ColorViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as ColorViewHolder
        val colorEnum = colors[position]
        val circleView = holder.cellView.value

        // When getDrawable yields null, the filter step is skipped and the circle ends up with no
        // background.
        val drawable = ContextCompat.getDrawable(circleView.context, DrawableRes.circle_color)

        // MULTIPLY multiplies the drawable's own pixels by the resolved colour, so the circle's
        // shape and alpha stay as they are in the resource.
        drawable?.setColorFilter(
            PorterDuffColorFilter(
                ContextThemeUtils.resolveDataValue(
                    circleView.context,
                    colorEnum.colorAttr,
                ),
                PorterDuff.Mode.MULTIPLY,
            )
        )

        circleView.background = drawable

        holder.cellView.value.setOnClickListener(
            CreatePocketClickListener2(
                v = this@ColorPickerAdapter,
                viewId = colorEnum,
                index = 2,
            )
        )

        // Set on every bind, so a recycled cell never keeps the activated flag from its previous
        // position.
        holder.itemView.isActivated = position == selectedPosition
    }

    inner class ColorViewHolder(
        view: View,
    ) : RecyclerView.ViewHolder(view) {

        /**
         * Held as a Lazy, so the lookup by ViewIds.view is deferred until value is first read in
         * onBindViewHolder.
         */
        val cellView: Lazy<View> = findViewLazy(ViewIds.view)
    }
}
