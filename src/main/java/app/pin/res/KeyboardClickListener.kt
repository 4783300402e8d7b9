package app.pin.res

import android.view.View
import com.renterio.ui.view.keyboard.PlumNumberKeyboard

/**
 * Mode 0 forwards clicks to the left auxiliary callback and any other mode to the right one; a
 * missing listener is ignored.
 */
internal class KeyboardClickListener(private val keyboard: PlumNumberKeyboard, mode: Int) :
    View.OnClickListener {
    private val mode: Int
    override fun onClick(v: View?) {
        when (mode) {
            0 -> keyboard.listener?.onLeftAuxButtonClicked()
            else -> keyboard.listener?.onRightAuxButtonClicked()
        }
    }

    init {
        this.mode = mode
    }
}
