/*
 * A titled switch row that inflates its own layout, takes its title from the pms_title attribute
 * or from setSwitchText, and exposes its checked state as switchState. Check changes, whether made
 * by the user or through switchState, are reported to switchListener as onSwitchOn or onSwitchOff.
 */
package com.renterio.ui.view.component

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.switchmaterial.SwitchMaterial
import app.ui.util.lazyFindView

class PlumMaterialSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = defaultStyle,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The views are resolved through these delegates on first use, so init inflates the layout
     * before it first reads switchButton.
     */
    private val switchTitleLazy = lazyFindView<TextView>(PlumViewIds.tv_switch_title, this)

    private val switchTitle by switchTitleLazy

    private val switchButtonLazy = lazyFindView<SwitchMaterial>(PlumViewIds.switch_button, this)

    private val switchButton by switchButtonLazy

    /**
     * Setting a different value fires the checked-change listener wired in init, so switchListener
     * hears programmatic changes too.
     */
    var switchState: Boolean
        get() = switchButton.isChecked
        set(value) {
            switchButton.isChecked = value
        }

    private fun setSwitchTitle(string: String?) {
        // A missing attribute gives null, which is shown as an empty title.
        switchTitle.text = string ?: ""
    }

    fun setSwitchText(text: String) {
        switchTitle.text = text
    }

    var switchListener: SwitchListener? = null

    init {
        inflate(context, PlumViewLayouts.view_plum_switch_button, this)
        // The listener is wired whether or not attributes are given, so a switch built in code
        // also reports changes to switchListener.
        switchButton.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) switchListener?.onSwitchOn() else switchListener?.onSwitchOff()
        }
        if (attrs != null) {
            val typedArray: TypedArray =
                this.context.obtainStyledAttributes(attrs, PlumViewStyleables.PlumMaterialSwitch)
            // The finally block recycles the typed array even if reading the title throws.
            try {
                setSwitchTitle(typedArray.getString(PlumViewStyleables.PlumMaterialSwitch_pms_title))
            } finally {
                typedArray.recycle()
            }
        }
    }

    interface SwitchListener {
        fun onSwitchOn()
        fun onSwitchOff()
    }

    companion object {
        const val defaultStyle = 0
    }
}
