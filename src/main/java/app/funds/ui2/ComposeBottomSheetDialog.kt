/*
 * Shows Compose content inside a Material bottom sheet dialog created from a fragment's context.
 * The init block takes lifecycle owners from the fragment, sets a ComposeView as the dialog's
 * content, and then opens the sheet expanded.
 */
package app.funds.ui2

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.g_2
import androidx.fragment.app.Fragment
import app.ui.util.ViewUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.renterio.investments.stocks.telvania.RequestLayoutListener

internal class ComposeBottomSheetDialog(fragment: Fragment) : BottomSheetDialog(fragment.requireContext()) {

    init {
        ViewUtils.applyLifecycleOwners(this, fragment)
        val composeView = ComposeView(context).apply {
            setViewCompositionStrategy(g_2.c_2.b)
            viewTreeObserver.addOnGlobalLayoutListener(RequestLayoutListener(this, 1))
            setContent(ChipColors.ctaLambda)
        }
        setContentView(composeView)
        behavior.apply {
            // Opens the sheet fully expanded, not at its collapsed peek height.
            state = BottomSheetBehavior.STATE_EXPANDED
            J = true
            K = false
        }
    }
}
