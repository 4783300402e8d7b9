/*
 * Inflates a title row and fills its title, subtitle and edit-title text views from XML
 * attributes, then shows or hides the edit title from an integer state attribute. The text setters
 * turn a missing attribute into an empty string. The nested enum maps the stored integer back to a
 * state and falls back to EMPTY when nothing matches.
 */
package com.renterio.ui.menu

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.emoji.widget.EmojiTextView
import com.renterio.ui.R
import com.renterio.ui.utils.bind
import com.renterio.ui.utils.gone
import com.renterio.ui.utils.visible

/**
 * The widget shows Brain Menu Title widget.
 *
 */
class PlumBrainMenuTitleRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val brainMenuTitle: EmojiTextView by bind(this, R.id.etv_brain_menu_title)
    private val brainMenuEditTitle: EmojiTextView by bind(this, R.id.etv_brain_menu_edit_title)
    private val brainMenuSubtitle: EmojiTextView by bind(this, R.id.etv_brain_menu_subtitle)

    init {
        // The layout is inflated before the attributes are read, so the setters can reach the
        // child views with these ids.
        inflate(context, R.layout.view_brain_title_row, this)
        initializeAttrs(attrs)
    }

    /**
     * Initialises properties specified in XML.
     */
    private fun initializeAttrs(attrs: AttributeSet?) {
        // A view built in code has no attribute set, so nothing is read and the layout's own texts
        // and edit-title visibility stay as they are.
        if (attrs != null) {
            val typedArray =
                getContext().obtainStyledAttributes(attrs, R.styleable.PlumBrainMenuTitleRow)
            // The finally block recycles the TypedArray even if one of the setters throws.
            try {
                typedArray.run {
                    setBrainMenuTitle(getString(R.styleable.PlumBrainMenuTitleRow_pbm_title))
                    setBrainMenuSubtitle(getString(R.styleable.PlumBrainMenuTitleRow_pbm_subtitle))
                    setBrainMenuEditTitle(getString(R.styleable.PlumBrainMenuTitleRow_pbm_edit_title))
                    // A missing state attribute reads as 100, which is EMPTY, so the edit title is
                    // hidden. An unmatched value such as 105 also ends as EMPTY through from().
                    setBrainMenuRightTitleState(
                        PlumBrainMenuRightTitleState.from(
                            getInt(
                                R.styleable.PlumBrainMenuTitleRow_pbm_right_layout_state,
                                PlumBrainMenuRightTitleState.EMPTY.state
                            )
                        )
                    )
                }
            } finally {
                typedArray.recycle()
            }
        }
    }

    private fun setBrainMenuTitle(title: String?) {
        // A null attribute becomes "", which replaces any text the layout set.
        brainMenuTitle.text = title ?: ""
    }

    private fun setBrainMenuSubtitle(title: String?) {
        brainMenuSubtitle.text = title ?: ""
    }

    private fun setBrainMenuEditTitle(title: String?) {
        brainMenuEditTitle.text = title ?: ""
    }

    /**
     * Only this state method is public, so after construction the edit title's visibility can
     * change but the texts cannot.
     */
    fun setBrainMenuRightTitleState(state: PlumBrainMenuRightTitleState) {
        when (state) {
            PlumBrainMenuRightTitleState.EMPTY -> hideEditTitle()
            PlumBrainMenuRightTitleState.EDIT -> showEditTitle()
        }
    }

    private fun showEditTitle() {
        brainMenuEditTitle.visible()
    }

    private fun hideEditTitle() {
        brainMenuEditTitle.gone()
    }

    /**
     * state is the integer written in XML: 100 selects EMPTY and 101 selects EDIT.
     */
    enum class PlumBrainMenuRightTitleState(val state: Int = 100) {
        EMPTY(100),
        EDIT(101);

        companion object {
            /**
             * Scans the entries in declaration order. For example, from(101) returns EDIT and
             * from(7) matches nothing, so it returns EMPTY.
             */
            fun from(findValue: Int): PlumBrainMenuRightTitleState =
                PlumBrainMenuRightTitleState.values().firstOrNull { it.state == findValue }
                    ?: EMPTY
        }
    }
}
