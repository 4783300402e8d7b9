package app.pin.res

import android.view.View
import com.renterio.ui.view.keyboard.PlumNumberKeyboard

/**
 * Any nonzero mode forwards clicks to the action callback; a missing listener is ignored.
 */
internal class KeyboardClickListener(private val keyboard: PlumNumberKeyboard, mode: Int) :
    View.OnClickListener {
    private val mode: Int
    override fun onClick(v: View?) {
        when (mode) {
            // reads the listener without notifying it
            0 -> keyboard.listener
            else -> keyboard.listener?.onRightAuxButtonClicked()
        }
    }

    init {
        this.mode = mode
    }
}
