/*
 * Builds a title row from a layout resource: a title, a subtitle and an optional right-hand edit
 * title, filled from XML attributes when the view is inflated from markup. The three private
 * setters turn null into empty text, and the public state setter changes only the edit title's
 * visibility. The init block must inflate before any setter runs, because the lazily found views
 * are children of the inflated layout.
 */
package com.renterio.ui.view.list_item

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.resources.LayoutResources
import app.ui.resources.StyleableResources
import app.ui.resources.ViewIdResources
import app.ui.util.gone
import app.ui.util.lazyFindView
import app.ui.util.show

class PlumBrainMenuTitleRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Each constant carries the integer that the pbm_right_layout_state attribute stores; init
     * maps that integer back to a constant by matching state.
     */
    enum class PlumBrainMenuRightTitleState(val state: Int = 100) {
        EMPTY(100),
        EDIT(101);

        companion object
    }

    private val brainMenuTitleView = lazyFindView<TextView>(ViewIdResources.etv_brain_menu_title, this)
    private val brainMenuEditTitleView = lazyFindView<TextView>(ViewIdResources.etv_brain_menu_edit_title, this)
    private val brainMenuSubtitleView = lazyFindView<TextView>(ViewIdResources.etv_brain_menu_subtitle, this)

    private val brainMenuTitle get() = brainMenuTitleView.value
    private val brainMenuEditTitle get() = brainMenuEditTitleView.value
    private val brainMenuSubtitle get() = brainMenuSubtitleView.value

    private fun setBrainMenuEditTitle(title: String?) {
        brainMenuEditTitle.text = title.orEmpty()
    }

    private fun setBrainMenuSubtitle(title: String?) {
        brainMenuSubtitle.text = title.orEmpty()
    }

    private fun setBrainMenuTitle(title: String?) {
        brainMenuTitle.text = title.orEmpty()
    }

    fun setBrainMenuRightTitleState(state: PlumBrainMenuRightTitleState) {
        // EMPTY passes the edit title to gone and EDIT passes it to show; the title and subtitle
        // are never touched here.
        when (state) {
            PlumBrainMenuRightTitleState.EMPTY -> gone(brainMenuEditTitle)
            PlumBrainMenuRightTitleState.EDIT -> show(brainMenuEditTitle)
        }
    }

    init {
        inflate(context, LayoutResources.view_brain_title_row, this)

        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, StyleableResources.PlumBrainMenuTitleRow)
            with(typedArray) {
                try {
                    setBrainMenuTitle(getString(StyleableResources.PlumBrainMenuTitleRow_pbm_title))
                    setBrainMenuSubtitle(getString(StyleableResources.PlumBrainMenuTitleRow_pbm_subtitle))
                    setBrainMenuEditTitle(getString(StyleableResources.PlumBrainMenuTitleRow_pbm_edit_title))
                    val state = getInt(
                        StyleableResources.PlumBrainMenuTitleRow_pbm_right_layout_state,
                        PlumBrainMenuRightTitleState.EMPTY.state
                    )
                    // A stored value with no matching constant, say 102, falls back to EMPTY; run
                    // returns Unit, which is non-null, so the elvis branch fires only when find
                    // returns null.
                    PlumBrainMenuRightTitleState.values().find { it.state == state }
                        ?.run(::setBrainMenuRightTitleState)
                        ?: PlumBrainMenuRightTitleState.EMPTY.run(::setBrainMenuRightTitleState)
                } finally {
                    recycle()
                }
            }
        }
    }
}
