/*
 * Shows one horizontally scrolling line of checkable chips held in a PlumChipGroup that is
 * inflated into this view. XML attributes choose single selection (true by default) and the chip
 * layout. setLineList turns each item into a chip taken from the group's pool with that layout and
 * tags it with the item's payload. Adding the chip also hooks it to the group's overall checked
 * listener.
 */
package com.renterio.ui.chip

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.HorizontalScrollView
import com.google.android.material.chip.Chip
import com.renterio.ui.R
import com.renterio.ui.utils.bind

class PlumChipLineView : HorizontalScrollView {

    private val plumChipGroup by bind<PlumChipGroup>(this, R.id.pcg)
    private var chipLayout = R.layout.view_chip_timeline_success

    /**
     * Without attributes, the chip layout keeps its field default and single selection stays as
     * the group already has it.
     */
    constructor(context: Context) : super(context) {
        initialize()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initialize(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initialize(attrs)
    }

    private fun initialize(attrs: AttributeSet? = null) {
        inflate(context, R.layout.view_plum_chip_timeline, this)
        plumChipGroup.isSingleLine = true
        attrs?.let {
            initializeFromAttrs(it)
        }
    }

    private fun initializeFromAttrs(attrs: AttributeSet) {
        // The layout default here matches the field's default, and the typed array is recycled
        // right after both values are read.
        context.obtainStyledAttributes(attrs, R.styleable.PlumChipLineView, 0, 0).apply {
            setSingleSelection(getBoolean(R.styleable.PlumChipLineView_pclv_single_selection, true))
            setChipLayout(getResourceId(R.styleable.PlumChipLineView_pclv_chip_layout, R.layout.view_chip_timeline_success))
            recycle()
        }
    }

    fun setLineList(lineList: List<PlumChipLineViewItems>, layoutInflater: LayoutInflater) {
        // Chips are appended, never cleared. Each chip's id is its position in the list,
        // so equal data-class items still get distinct ids.
        lineList.forEachIndexed { index, line ->
            plumChipGroup.addView(createChip(line, index, layoutInflater))
        }
    }

    fun setOnOverallCheckedListener(listener: PlumChipGroup.OverallCheckedListener) {
        plumChipGroup.setOverallCheckedListener(listener)
    }

    fun clearCheck() {
        plumChipGroup.clearCheck()
    }

    /**
     * Sets the resource identifier of the Chip layout
     */
    private fun setChipLayout(chipLayout: Int) {
        this.chipLayout = chipLayout
    }

    private fun setSingleSelection(singleSelection: Boolean) {
        plumChipGroup.isSingleSelection = singleSelection
    }

    private fun createChip(line: PlumChipLineViewItems, it: Int, layoutInflater: LayoutInflater): Chip {
        return plumChipGroup.newChip(layoutInflater, chipLayout).also { chip ->
            chip.id = it
            // The tag carries the item's payload so that a listener can recover it from the chip
            // it receives.
            chip.tag = line.any
            chip.text = line.chipText
            // Set explicitly so every chip is checkable whatever the chosen layout declares.
            chip.isCheckable = true
        }
    }

    data class PlumChipLineViewItems(val chipText: String, val any: Any)
}
