/*
 * Shows a horizontally scrolling, single-line row of checkable chips built from a list of LineItem
 * values. initView inflates the layout holding the PlumChipGroup and applies the XML attributes.
 * setLineList then empties the group, takes chips from its pool or inflates chipLayout, and binds
 * text, tag and colors. Check changes go to the group-wide listener, and checkChipAt relies on
 * each chip's id matching its list position.
 */
package com.renterio.ui.view.badge

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.HorizontalScrollView
import androidx.core.view.children
import com.google.android.material.chip.Chip
import app.ui.ids.ChipGroupIds
import app.ui.ids.ChipTimelineIds
import app.ui.ids.PlumChipLineViewStyleable
import app.ui.util.ViewUtils

class PlumChipLineView : HorizontalScrollView {

    /**
     * Looked up on first use, which must come after initView has inflated the layout.
     */
    private val plumChipGroupLazy: Lazy<PlumChipGroup> =
        ViewUtils.lazyFindView(ChipGroupIds.pcg, this)

    private val plumChipGroup: PlumChipGroup
        get() = plumChipGroupLazy.value

    private var chipLayout: Int = ChipTimelineIds.view_chip_timeline_success

    sealed class ChipText {
        data class ResourceText(val resId: Int) : ChipText() {
            override fun toString(): String = "ResourceText(chipText=$resId)"
        }

        data class StringText(val chipText: String) : ChipText()
    }

    /**
     * The item itself becomes the chip's tag, so a checked-change listener can read it back from
     * chip.tag.
     */
    open class LineItem(val text: ChipText, val any: Any)

    /**
     * With no attributes the defaults stay: chipLayout keeps its initial value and single
     * selection is left as the group has it.
     */
    constructor(context: Context) : super(context) {
        initView(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initView(attrs)
    }

    private fun setSingleSelection(singleSelection: Boolean) {
        plumChipGroup.isSingleSelection = singleSelection
    }

    fun checkChipAt(index: Int) {
        // ChipGroup.check takes a view id; because setLineList assigns ids 0 to n-1, index 2
        // checks the third chip.
        plumChipGroup.check(index)
    }

    fun checkLastChip() {
        // With no chips this passes -1.
        checkChipAt(plumChipGroup.childCount - 1)
    }

    fun clearSelection() {
        plumChipGroup.clearCheck()
    }

    fun initView(attributeSet: AttributeSet?) {
        isFillViewport = true
        inflate(context, ChipTimelineIds.view_plum_chip_timeline, this)

        plumChipGroup.isSingleLine = true
        attributeSet?.let { attrSetVal ->
            val attributes =
                context.obtainStyledAttributes(
                    attrSetVal,
                    PlumChipLineViewStyleable.PlumChipLineView,
                    0,
                    0
                )
            // Single selection is on unless the attribute says otherwise.
            setSingleSelection(attributes.getBoolean(PlumChipLineViewStyleable.PlumChipLineView_pclv_single_selection, true))

            setChipLayout(
                attributes.getResourceId(
                    PlumChipLineViewStyleable.PlumChipLineView_pclv_chip_layout,
                    ChipTimelineIds.view_chip_timeline_success
                )
            )

            attributes.recycle()
        }
    }

    fun setChipLayout(resourceId: Int) {
        this.chipLayout = resourceId
    }

    fun setLineList(
        lineList: List<LineItem>,
        layoutInflater: LayoutInflater,
        rippleColorStates: ColorStateList,
        textColorStates: ColorStateList,
        backgroundColorStates: ColorStateList,
        strokeColorStates: ColorStateList,
        textAppearance: Int? = null
    ) {
        // Clearing first returns the old chips to the pool, which the loop below draws from.
        plumChipGroup.removeAllViews()

        lineList.forEachIndexed { index, it ->
            // Each chip's id is its position in the list, so an item present twice still gets
            // distinct ids.
            // reuse a recycled chip when available, otherwise inflate a new one
            val chip = plumChipGroup.chipPool.acquire()
                ?: ViewUtils.inflateView(plumChipGroup, chipLayout) as Chip
            chip.id = index
            chip.tag = it
            chip.text = when (it.text) {
                is ChipText.ResourceText -> chip.resources.getText(it.text.resId)
                is ChipText.StringText -> it.text.chipText
            }
            // Every style property is set again because a pooled chip still carries whatever the
            // previous call gave it; a null textAppearance leaves a reused chip's earlier
            // appearance in place.
            chip.isCheckable = true
            textAppearance?.let {
                chip.setTextAppearance(it)
            }
            chip.rippleColor = rippleColorStates
            chip.setTextColor(textColorStates)
            chip.chipBackgroundColor = backgroundColorStates
            chip.chipStrokeColor = strokeColorStates
            // Going through the group's addView attaches the forwarding checked listener.
            plumChipGroup.addView(chip)
        }
    }

    fun setOnOverallCheckedListener(listener: PlumChipGroup.OverallCheckedListener) {
        plumChipGroup.setOverallCheckedListener(listener)
    }

    fun setTextColor(textColorStates: ColorStateList) {
        // Only chips present now are recolored; the next setLineList applies its own
        // textColorStates.
        plumChipGroup.children.forEach {
            if (it is Chip) {
                it.setTextColor(textColorStates)
            }
        }
    }
}
