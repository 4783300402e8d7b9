/*
 * Collects extension helpers for classic Android views: lazy view lookups, visibility and margin
 * setters, drawing a view into a bitmap, a fixed 12dp-to-pixel conversion, and linking a dialog's
 * view tree to a fragment's owners. The helpers are independent of each other, except that
 * setTextOrHide builds on gone and show. Both margin setters do nothing unless the view already
 * has MarginLayoutParams.
 */
package app.ui.util

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DimenRes
import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import android.app.Dialog
import kotlin.Lazy
import androidx.savedstate.setViewTreeSavedStateRegistryOwner

/**
 * The lookup runs on first access and its result is then cached. NONE skips locking, so use it
 * from a single thread, and only after the views are inflated.
 */
fun View.lazyFindView(id: Int): Lazy<View> {
    return lazy(LazyThreadSafetyMode.NONE) {
        findViewById(id)
    }
}

/**
 * T comes from the type the caller declares for the property, and the lookup runs against itemView
 * on first access.
 */
internal fun <T : View> RecyclerView.ViewHolder.lazyViewHolderView(
    viewId: Int
): Lazy<T> {
    return lazy(LazyThreadSafetyMode.NONE) {
        itemView.findViewById(viewId)
    }
}

/**
 * The result is truncated to an Int. At density 2.0 it is 24px, and at density 2.625 it is 31.5,
 * which becomes 31.
 */
fun dp12ToPx(context: Context): Int {
    val dpTo12px = 12f
    val density = context.resources.displayMetrics
    val px12 = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dpTo12px,
        density
    )
    return px12.toInt()
}

fun View.toBitmap(): Bitmap {
    // UNSPECIFIED lets the view take its wanted size with no parent bounds. A zero width
    // or height makes createBitmap throw.
    measure(
        View.MeasureSpec.makeMeasureSpec(
            0, View.MeasureSpec.UNSPECIFIED
        ), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    // The view is laid out at the origin with its measured size because draw paints only within
    // the bounds set by layout.
    layout(0, 0, measuredWidth, measuredHeight)
    val bitmap = Bitmap.createBitmap(
        measuredWidth,
        measuredHeight,
        Bitmap.Config.ARGB_8888
    )
    // The canvas draws straight into the new bitmap, and the bitmap is handed to the caller.
    draw(Canvas(bitmap))
    return bitmap
}

fun RecyclerView.ViewHolder.getContext(): Context = itemView.context
fun RecyclerView.ViewHolder.getResources(): Resources = itemView.context.resources

fun View.gone() {
    visibility = View.GONE
}

/**
 * With attachToRoot set to false, the parent only supplies layout params, so the caller must add
 * the returned view itself.
 */
fun ViewGroup.inflate(layoutRes: Int): View =
    LayoutInflater.from(context).inflate(layoutRes, this, false)

fun View.invisible() {
    visibility = View.INVISIBLE
}
/**
 * A Group applies its visibility to the views it references when the ConstraintLayout is laid out,
 * so a layout pass is requested here.
 */
fun Group.invisibleGroup() {
    visibility = View.INVISIBLE
    requestLayout()
}

/**
 * A View holds only one focus change listener, so this call replaces any listener already set.
 */
fun View.scrollOnFocus(
    scroller: NestedScrollView,
    viewToScroll: View
) {
    val listener = ScrollOnFocusListener(
        viewToScroll,
        scroller
    )
    onFocusChangeListener = listener
}

/**
 * The arguments are dimension resource ids, turned into whole pixels by getDimensionPixelSize. A
 * null argument leaves that margin unchanged.
 */
fun View.setMargins(
    @DimenRes start: Int? = null,
    @DimenRes top: Int? = null,
    @DimenRes end: Int? = null,
    @DimenRes bottom: Int? = null
) {
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        val params = layoutParams as ViewGroup.MarginLayoutParams
        start?.let { params.marginStart = resources.getDimensionPixelSize(it) }
        top?.let { params.topMargin = resources.getDimensionPixelSize(it) }
        end?.let { params.marginEnd = resources.getDimensionPixelSize(it) }
        bottom?.let { params.bottomMargin = resources.getDimensionPixelSize(it)}
        requestLayout()
    }
}

/**
 * Unlike setMargins, these arguments are raw pixel values. They set left rather than start, so
 * they are not mirrored for right-to-left layouts.
 */
fun View.setLeftTopBottomMargins(
    left: Int? = null,
    top: Int? = null,
    bottom: Int? = null
) {
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        val params = layoutParams as ViewGroup.MarginLayoutParams
        left?.let { params.leftMargin = it }
        top?.let { params.topMargin = it }
        bottom?.let { params.bottomMargin = it }
        requestLayout()
    }
}

/**
 * Null, empty or whitespace-only text hides the view with GONE and leaves its old text in place.
 */
fun TextView.setTextOrHide(text: CharSequence?) {
    if (text.isNullOrBlank()) {
        gone()
    } else {
        this.text = text
        show()
    }
}

fun Dialog.applyLifecycleOwners(fragment: Fragment) {
    // A dialog without a window returns here and sets no owners.
    val view = window?.decorView ?: return
    // The dialog's decor view is outside the fragment's view tree. Views inside the dialog that
    // look up these owners from the view tree would not find the fragment's owners unless they are
    // set here.
    view.setViewTreeLifecycleOwner(fragment)
    view.setViewTreeViewModelStoreOwner(fragment)
    view.setViewTreeSavedStateRegistryOwner(fragment)
}

fun View.show() {
    visibility = View.VISIBLE
}

/** The item view's resources, read as a property (cardmanagement/ui/TransactionsAdapter.kt). */
@get:JvmName("itemResources")
val RecyclerView.ViewHolder.resources: Resources get() = itemView.context.resources
