package app.ui.attrs2

import android.content.Context
import android.graphics.Rect
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.TransformationMethod
import android.view.View
import java.util.Locale

/**
 * A [TransformationMethod] that transforms the text into upper case using the rules of the
 * context's locale, keeping any spans of the source text.
 */
public class LocaleUpperCaseTransformation(
    context: Context,
) : TransformationMethod {
    /**
     * Read once at construction, so a later locale change needs a new instance.
     */
    private val locale = context.resources.configuration.locale

    override fun getTransformation(
        source: CharSequence?,
        view: View,
    ): CharSequence? {
        // A null source stays null, and no text is produced.
        if (source == null) return null
        val transformedSource =
            source
                .toString()
                .uppercase(locale ?: Locale.getDefault())
        // Spans are copied at the same offsets as in the source, and only Spanned input keeps
        // them.
        if (source is Spanned) {
            val result = SpannableString(transformedSource)
            // Passing null as the types copies every span type.
            TextUtils.copySpansFrom(
                /* source = */
                source,
                /* start = */
                0,
                /* end = */
                source.length,
                /* types = */
                null,
                /* dest = */
                result,
                /* destoff = */
                0,
            )
            return result
        } else return transformedSource
    }

    /**
     * Focus has no effect on the uppercase text.
     */
    override fun onFocusChanged(
        view: View,
        sourceText: CharSequence,
        focused: Boolean,
        direction: Int,
        previouslyFocusedRect: Rect?,
    ) = Unit
}
