package toolbar

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

/**
 * Edge-to-edge insets for a screen with a toolbar over scrolling content: the toolbar takes the
 * status bar's height as top padding and the content the navigation bar's height as bottom
 * padding, each time the window's insets change.
 */
fun View.applyInsets(content: View) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { toolbar, insets ->
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        toolbar.updatePadding(top = bars.top)
        content.updatePadding(bottom = bars.bottom)
        insets
    }
}
