/*
 * Scrolls a scroll container so that a view's top edge is at the top when that view gains focus.
 * The two constructors store a case number, 0 for NestedScrollView and 1 for ScrollView, which
 * onFocusChange uses to cast the shared FrameLayout field back to its type. Only the nested case
 * also shows or hides the end icon of a TextInputLayout.
 */
package app.ui.util

import android.view.View
import android.widget.FrameLayout
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import com.google.android.material.textfield.TextInputLayout

internal class ScrollOnFocusListener private constructor(
        private val fixingCase: Int,
        private val viewToScroll: View,
        private val scroller: FrameLayout
) : View.OnFocusChangeListener {

    /**
     * @param scroller [NestedScrollView] containing the [ViewGroup] to scroll
     */
    internal constructor(viewToScroll: View, scroller: NestedScrollView) : this(0, viewToScroll, scroller)

    /**
     * @param scroller [ScrollView] containing the [viewToScroll]
     * @param viewToScroll view to scroll
     */
    internal constructor(scroller: ScrollView, viewToScroll: View) : this(1, viewToScroll, scroller)

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        when (fixingCase){
            0 ->{
                val nestedScrollView = scroller as NestedScrollView
                (viewToScroll as? TextInputLayout)?.let {
                    // Infix xor binds tighter than &&, so the icon shows only when focused with
                    // non-empty text: focused with "ab" gives (true xor false) && true = true,
                    // focused and empty gives false, and unfocused is always false.
                    it.isEndIconVisible = hasFocus xor it.editText?.text.isNullOrEmpty() && hasFocus
                }
                // top is measured in the view's parent, so this lands on the view when that parent
                // is the scroller's content.
                if (hasFocus) nestedScrollView.smoothScrollTo(0, viewToScroll.top)
            }
            else ->{
                val scrollView = scroller as ScrollView
                if (hasFocus) scrollView.smoothScrollTo(0, viewToScroll.top)
            }
        }
    }
}
