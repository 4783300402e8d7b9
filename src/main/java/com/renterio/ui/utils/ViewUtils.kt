/*
 * General Android view helpers: lazy view lookup, a search up the hierarchy for a host ViewGroup,
 * density bucket naming, dp/sp/px conversion, margin and visibility setters, a press-scale touch
 * effect, rendering to a Bitmap and ViewPager2 fragment lookup. The functions share no state; each
 * works only on the view, layout params or display metrics it is given. Bound properties call
 * findViewById on first read, so the layout must be inflated before then.
 */
package com.renterio.ui.utils

import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout

import androidx.annotation.Dimension
import androidx.annotation.Px
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.textfield.TextInputEditText

import java.util.Locale

import kotlin.LazyThreadSafetyMode

/**
 * The lookup runs on first read, not at declaration, so the property can be declared before the
 * layout exists.
 */
fun <T : View> View.bind(idRes: Int): Lazy<T> = unsafeLazy { findViewById<T>(idRes) }

@Suppress("UNCHECKED_CAST")
fun <T : View> RecyclerView.ViewHolder.bind(idRes: Int): Lazy<T> = unsafeLazy { itemView.findViewById<View>(idRes) as T }

/**
 * NONE skips locking, so these lazies must be read from a single thread.
 */
fun <T> unsafeLazy(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)

/**
 * Walks upward and returns the first CoordinatorLayout, else the content FrameLayout, else the
 * last other FrameLayout passed, which is the highest one because fallback is overwritten; a null
 * receiver gives null.
 */
fun View?.findSuitableParent(): ViewGroup? {
    var view: View? = this
    var fallback: ViewGroup? = null
    do {
        when (view) {
            is CoordinatorLayout -> {
                // Our best option, we directly use it
                return view
            }

            is FrameLayout -> {
                when {
                    view.id == android.R.id.content -> {
                        // If we've hit the decor content view, then we didn't find a CoL in the
                        // hierarchy, so use it.
                        return view
                    }

                    else -> {
                        // It's not the content view but we'll use it as our fallback
                        fallback = view
                    }
                }
            }
        }

        if (view != null) {
            // Else, we will loop and crawl up the view hierarchy and try to find a parent
            val parent = view.parent
            // A parent that is not a View, such as the view root, ends the walk.
            view = if (parent is View) parent else null
        }
    } while (view != null)

    // If we reach here then we didn't find a CoL or a suitable content view so we'll fallback
    return fallback
}

private const val LDPI = "ldpi"
private const val MDPI = "mdpi"
private const val HDPI = "hdpi"
private const val XHDPI = "xhdpi"
private const val XXHDPI = "xxhdpi"
private const val XXXHDPI = "xxxhdpi"

/**
 * The listed in-between densities, such as DENSITY_TV, go up to the next named bucket; anything
 * unlisted, including DENSITY_XHIGH and DENSITY_280, yields xhdpi.
 */
fun getDeviceDensityString(resources: Resources): String = when (resources.displayMetrics.densityDpi) {
    DisplayMetrics.DENSITY_LOW -> LDPI
    DisplayMetrics.DENSITY_MEDIUM -> MDPI
    DisplayMetrics.DENSITY_180, DisplayMetrics.DENSITY_200, DisplayMetrics.DENSITY_TV,
    DisplayMetrics.DENSITY_HIGH -> HDPI
    DisplayMetrics.DENSITY_340, DisplayMetrics.DENSITY_360, DisplayMetrics.DENSITY_400, DisplayMetrics.DENSITY_420,
    DisplayMetrics.DENSITY_440, DisplayMetrics.DENSITY_XXHIGH -> XXHDPI
    DisplayMetrics.DENSITY_560, DisplayMetrics.DENSITY_XXXHIGH -> XXXHDPI
    else -> XHDPI
}

/**
 * Converts dp value to pixel value based on the device screen metrics
 */
fun dpToPx(res: Resources, dp: Float): Int {
    val scale = res.displayMetrics.density
    // Adding 0.5 before truncating rounds to nearest: 10 dp at density 1.75 gives 17.5 + 0.5, so
    // 18.
    return (dp * scale + 0.5f).toInt()
}

/**
 * Converts sp value to pixel value based on the device screen metrics and font scale
 */
fun spToPx(res: Resources, sp: Float): Int {
    // scaledDensity includes the font scale: density 2.0 with font scale 1.3 gives 2.6, so 14 sp
    // is 36.4 + 0.5, truncated to 36.
    val scale = res.displayMetrics.scaledDensity
    return (sp * scale + 0.5f).toInt()
}

/**
 * Converts pixel value to dp value based on the device screen metrics
 */
fun pxToDp(res: Resources, px: Int): Float {
    val scale = res.displayMetrics.density
    // Float division keeps fractions: 45 px at density 2.0 gives 22.5 dp.
    return px / scale
}

fun TextInputEditText.string() = this.text.toString()

/**
 * GONE frees the view's layout space, while invisible() hides it but keeps the space.
 */
fun View.gone() {
    this.visibility = View.GONE
}

fun View.visible() {
    this.visibility = View.VISIBLE
}

fun View.invisible() {
    this.visibility = View.INVISIBLE
}

/**
 * Only non-null arguments are applied, through the truncating Int.dpToPx; views whose layout
 * params have no margins are left unchanged.
 */
fun View.setMargins(
    @Dimension(unit = Dimension.DP) leftMarginDp: Int? = null,
    @Dimension(unit = Dimension.DP) topMarginDp: Int? = null,
    @Dimension(unit = Dimension.DP) rightMarginDp: Int? = null,
    @Dimension(unit = Dimension.DP) bottomMarginDp: Int? = null
) {
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        val params = layoutParams as ViewGroup.MarginLayoutParams
        leftMarginDp?.let { params.leftMargin = it.dpToPx(context) }
        topMarginDp?.let { params.topMargin = it.dpToPx(context) }
        rightMarginDp?.let { params.rightMargin = it.dpToPx(context) }
        bottomMarginDp?.let { params.bottomMargin = it.dpToPx(context) }
        // Editing the params object in place does not start a layout pass, so one is requested.
        requestLayout()
    }
}

fun View.setMarginsPx(
    @Px leftMarginPx: Int? = null,
    @Px topMarginPx: Int? = null,
    @Px rightMarginPx: Int? = null,
    @Px bottomMarginPx: Int? = null
) {
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        val params = layoutParams as ViewGroup.MarginLayoutParams
        leftMarginPx?.let { params.leftMargin = it }
        topMarginPx?.let { params.topMargin = it }
        rightMarginPx?.let { params.rightMargin = it }
        bottomMarginPx?.let { params.bottomMargin = it }
        requestLayout()
    }
}

@Px
fun @receiver:Dimension(unit = Dimension.DP) Int.dpToPx(context: Context): Int {
    // applyDimension multiplies by density and toInt truncates, unlike dpToPx(res, dp) which
    // rounds: 3 dp at 2.625 is 7.875, giving 7 here and 8 there.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), context.resources.displayMetrics
    ).toInt()
}

@Px
fun @receiver:Dimension(unit = Dimension.DP) Float.dpToPx(context: Context): Int {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, context.resources.displayMetrics).toInt()
}

val RecyclerView.ViewHolder.context: Context
    get() = this.itemView.context

val RecyclerView.ViewHolder.resources: Resources
    get() = this.itemView.context.resources

/**
 * The attribute holds an ordinal; an unset attribute reads as -1 and returns default, and an index
 * past the last constant throws.
 */
inline fun <reified T : Enum<T>> TypedArray.getEnum(index: Int, default: T) =
    getInt(index, -1).let {
        when {
            it >= 0 -> enumValues<T>()[it]
            else -> default
        }
    }

val View.viewTransitionName: String
    get() = ViewCompat.getTransitionName(this) ?: String.empty()

/**
 * Returning true consumes every event, so the view's own click handling never runs; ACTION_UP
 * calls performClick itself, ACTION_CANCEL only restores scale, and moves keep the view scaled
 * down.
 */
fun View.setScaleDownUpTouchListener(
    scaleDown: Float = 0.95f,
    scaleUp: Float = 1.0f
) {
    this.setOnTouchListener { view, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> scaleDownCard(scaleDown, view)
            MotionEvent.ACTION_UP -> {
                scaleUpCard(scaleUp, view)
                performClick()
            }
            MotionEvent.ACTION_CANCEL -> scaleUpCard(scaleUp, view)
        }
        true
    }
}

private fun scaleDownCard(scaleDown: Float, view: View) {
    view.objectAnimatorScaleXY(scaleDown, 150L, AccelerateInterpolator())
}

private fun scaleUpCard(scaleUp: Float, view: View) {
    view.objectAnimatorScaleXY(scaleUp, 150L, AccelerateInterpolator())
}

fun View.exportToBitmap(): Bitmap {
    // UNSPECIFIED lets the view take whatever width and height its content wants.
    val specWidth = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    measure(specWidth, specWidth)

    // createBitmap throws if either measured dimension is 0.
    val exportedBitmap = Bitmap.createBitmap(
        measuredWidth,
        measuredHeight,
        Bitmap.Config.ARGB_8888
    )
    val left = 0
    val top = 0

    // Laying out at the origin gives the view bounds to draw into, replacing any it had.
    layout(left, top, left + measuredWidth, top + measuredHeight)
    val canvas = Canvas(exportedBitmap)
    draw(canvas)
    return exportedBitmap
}

val View.localeCompat: Locale
    get() = context.localeCompat

fun ViewGroup.inflate(viewId: Int): View {
    // With attachToRoot false the parent only supplies layout params; the caller must add the
    // view.
    return LayoutInflater.from(context).inflate(viewId, this, false)
}

fun View.scrollOnFocus(scroller: NestedScrollView, viewToScroll: View = this) {
    this.setOnFocusChangeListener { v, hasFocus ->
        if (hasFocus) {
            // top is relative to viewToScroll's parent, so it matches the scroll offset only when
            // that parent is the scroller's content.
            scroller.smoothScrollTo(0, viewToScroll.top)
        }
    }
}

/**
 * FragmentStateAdapter tags fragments as f plus the item id, which equals the position by default,
 * so custom ids or a fragment not yet added give null.
 */
fun ViewPager2.findCurrentFragment(fragmentManager: FragmentManager): Fragment? =
    fragmentManager.findFragmentByTag("f$currentItem")

fun ViewPager2.findFragmentAtPosition(fragmentManager: FragmentManager, position: Int): Fragment? =
    fragmentManager.findFragmentByTag("f$position")
