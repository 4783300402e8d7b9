/*
 * Small Android UI helpers that the rest of the app calls directly. They unwrap contexts, apply
 * text decoration spans and text styles, and walk JSON arrays and lists safely. They also format
 * colors, use the clipboard and query accessibility state. Each helper stands alone, with no
 * shared state and no required call order.
 */
package app.util3

import app.animation.TextLayer
import app.graphics.ColorUtils
import app.style.TextDecoration

import android.accessibilityservice.AccessibilityServiceInfo
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Typeface
import android.text.Layout
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.widget.TextView

import org.json.JSONArray
import org.json.JSONObject

/**
 * Follows the baseContext chain until it reaches an Activity. It returns null as soon as it meets
 * a context that is not a ContextWrapper.
 */
fun Context.findActivity(): Activity? {
    var currContext: Context? = this
    while (currContext != null) {
        if (currContext is Activity) {
            return currContext
        }
        currContext =
            if (currContext is ContextWrapper) currContext.baseContext else null
    }
    return null
}

/**
 * Each decoration spans the whole text, and UNDERLINE_AND_STRIKE_THROUGH gets both spans. A null
 * layer or any other decoration returns the text unstyled.
 */
fun buildStyledText(text: String, tl: TextLayer?): SpannableString {
    val spannableString = SpannableString(text)

    if (tl?.textDecoration == TextDecoration.UNDERLINE ||
        tl?.textDecoration == TextDecoration.UNDERLINE_AND_STRIKE_THROUGH
    ) {
        spannableString.setSpan(UnderlineSpan(), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    if (tl?.textDecoration == TextDecoration.STRIKE_THROUGH ||
        tl?.textDecoration == TextDecoration.UNDERLINE_AND_STRIKE_THROUGH
    ) {
        spannableString.setSpan(
            StrikethroughSpan(),
            0,
            text.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    return spannableString
}

/**
 * Lazily yields only the elements that are JSONObjects and silently skips every other kind of
 * entry.
 */
fun JSONArray.toJsonObjects() =
    ((0 until length())).
    asSequence().
    mapNotNull { i -> get(i) as? JSONObject }

/**
 * A null index or one outside the list returns null instead of throwing; on an empty list the
 * range 0..-1 is empty.
 */
fun <T> List<T>.getOrNull(index: Int?) =
    if (index != null && index in (0..lastIndex)) this[index] else null

/**
 * Returns the element after the first match, so in [a, b, c] a match on b gives c. It returns null
 * when nothing matches or the match is the last element.
 */
fun <T> List<T>.findNext(predicate: (T) -> Boolean): T? =
    indexOfFirst(predicate).let {
        if (it == -1 || it == lastIndex) {
            null
        } else get(it + 1)
    }

/**
 * Produces unpadded hex, so 0x00FF0000 becomes #ff0000 and loses its zero alpha byte.
 */
fun Int.toHexColor() = "#" + Integer.toHexString(this)

fun Context.copyToClipboard(label: String, text: CharSequence) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
}

@SuppressLint("WrongConstant")
fun TextView.setBreakStrategySimple() {
    breakStrategy = Layout.BREAK_STRATEGY_SIMPLE
}

/**
 * Maps the ratio onto 0 to 255 and clamps the result, so 0.5 gives 127 and 1.5 gives 255.
 */
fun withAlpha(ratio: Float, color: Int) =
    ColorUtils.setAlpha(
        color, (ratio * 0xff).toInt().coerceIn(0, 255)
    )

/**
 * Keeps the current typeface and only changes its style, choosing bold-italic when both flags are
 * set.
 */
fun TextView.applyTextStyle(bold: Boolean, italic: Boolean) {
    if (bold && italic) {
        setTypeface(typeface, Typeface.BOLD_ITALIC)
    } else if (bold) {
        setTypeface(typeface, Typeface.BOLD)
    } else if (italic) {
        setTypeface(typeface, Typeface.ITALIC)
    } else {
        setTypeface(typeface, Typeface.NORMAL)
    }
}

fun View.isLayoutLtr() =
    layoutDirection == View.LAYOUT_DIRECTION_LTR

/**
 * Only services that give spoken feedback are checked. A missing accessibility service or a null
 * service list yields false.
 */
fun Context.isTalkBackEnabled(): Boolean {
    val accessibilityManager =
        getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
            ?: return false
    // TalkBack is recognised by the name of its settings activity
    return accessibilityManager.getEnabledAccessibilityServiceList(
        AccessibilityServiceInfo.FEEDBACK_SPOKEN
    )
        ?.any {
            !it.settingsActivityName.isNullOrEmpty() &&
                it.settingsActivityName.contains("TalkBackPreferencesActivity")
        } ?: false
}
