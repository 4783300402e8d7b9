/*
 * A titled on/off switch that inflates its own layout, takes its title from the `pms_title` XML
 * attribute, and turns each checked change into an `onSwitchOn` or `onSwitchOff` call on one
 * optional listener. The listener is read when the event fires, so it can be set or cleared at any
 * time after construction.
 */
package com.renterio.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.switchmaterial.SwitchMaterial
import com.renterio.ui.R
import com.renterio.ui.utils.bind

class PlumMaterialSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val switchTitle: TextView by bind(R.id.tv_switch_title)
    private val switchButton: SwitchMaterial by bind(R.id.switch_button)

    private var listener: PlumSwitchListener? = null

    /**
     * The layout is inflated first because the setup steps below work on views that live in that
     * layout.
     */
    init {
        inflate(context, R.layout.view_plum_switch_button, this)
        initializeAttrs(attrs)
        initializeSwitch()
    }

    private fun initializeAttrs(attrs: AttributeSet?) {
        // Without XML attributes the title stays as the layout defines it; with them but no
        // `pms_title`, `getString` yields null and the title becomes empty.
        attrs?.let {
            val array = context.obtainStyledAttributes(it, R.styleable.PlumMaterialSwitch)
            try {
                setSwitchTitle(array.getString(R.styleable.PlumMaterialSwitch_pms_title))
            } finally {
                array.recycle()
            }
        }
    }

    private fun setSwitchTitle(string: String?) {
        switchTitle.text = string ?: ""
    }

    private fun initializeSwitch() {
        // This also fires when `setSwitchState` really changes the state, so code that sets the
        // state will hear its own change; setting the current value again fires nothing.
        switchButton.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                listener?.onSwitchOn()
            } else {
                listener?.onSwitchOff()
            }
        }
    }

    /**
     * Passing null silences callbacks without touching the switch.
     */
    fun setSwitchListener(plumSwitchListener: PlumSwitchListener?) {
        listener = plumSwitchListener
    }

    fun getSwitchState() = switchButton.isChecked

    fun setSwitchState(stateOn: Boolean) {
        switchButton.isChecked = stateOn
    }

    interface PlumSwitchListener {
        fun onSwitchOn()
        fun onSwitchOff()
    }

}
