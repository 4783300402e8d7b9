/*
 * Inflates or wraps home_bottom_sheet and exposes its root and its button. inflate always ends in
 * bind, so both ways of building the binding look up the button in the same manner.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.viewbinding.ViewBinding
import com.renterio.app.R

/**
 * The views of layout home_bottom_sheet (HomeBottomSheetDialog): the sheet and its dismiss button.
 */
class HomeBottomSheetBinding private constructor(
    private val rootView: View,
    val button: Button,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): HomeBottomSheetBinding {
            // Inflates without attaching and adds the root by hand afterwards.
            val root = inflater.inflate(R.layout.home_bottom_sheet, parent, false)
            if (attachToParent) {
                // When attachToParent is true but parent is null, the sheet is left unattached.
                parent?.addView(root)
            }
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): HomeBottomSheetBinding =
            HomeBottomSheetBinding(rootView, rootView.findViewById(R.id.button))
    }
}
