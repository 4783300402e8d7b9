/*
 * Wraps a single switch_id and converts it to the Switch model through toSafeString; empty() gives
 * an instance whose id is String.empty().
 */
package com.renterio.app.features.switching.entities

import com.renterio.app.features.switching.models.Switch
import com.renterio.ui.utils.empty
import com.renterio.ui.utils.toSafeString

data class SwitchRaw(
    private val switch_id: String? = null
) {

    fun toSwitch(): Switch = Switch(
        switchId = this.switch_id.toSafeString()
    )

    companion object {
        fun empty() = SwitchRaw(
            switch_id = String.empty()
        )
    }
}
