/*
 * Keeps the end and error icons of the account number layout in step with its text. While the
 * field holds non-blank text, both icons use the clear drawable tinted with colorOnSurface.
 * Otherwise both use the paste drawable tinted with colorPrimary. The click listeners are replaced
 * on every change along with the drawables, so the action attached to an icon always matches the
 * icon shown.
 */
package com.renterio.manual_linking.ui.details

import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextWatcher
import app.jalnovia.VelleRenSourceDetailsBinding
import app.velleren.VelleRenDrawableIds
import app.resources.DrawableRes
import theme.ThemeAttrs
import app.ui.util.ContextThemeUtils

class AccountNumberTextWatcher(
    val fragment: VelleRenSourceDetailsFragment,
    val binding: VelleRenSourceDetailsBinding,
) : TextWatcher {
    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int,
    ) {
        // no-op
    }

    /**
     * Only the text after the edit matters, so all the work happens here and the other two
     * callbacks do nothing.
     */
    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int,
    ) {
        binding.accountNumberLayout.run {
            when {
                // Null text and whitespace-only text both fail this check, so a field holding just
                // "  " falls to the paste branch.
                s?.isBlank() == false -> {
                    // The theme colour is resolved again on every change, from the layout's own
                    // context.
                    val colorOnSurface = ContextThemeUtils.resolveDataValue(context, ThemeAttrs.colorOnSurface)
                    setEndIconDrawable(DrawableRes.ic_clear)
                    setErrorIconDrawable(DrawableRes.ic_clear)
                    setEndIconTintList(ColorStateList.valueOf(colorOnSurface))
                    setErrorIconTintList(ColorStateList.valueOf(colorOnSurface))
                    setEndIconOnClickListener(SecondaryButtonClickListener(fragment))
                    // The error icon mirrors the end icon but gets its own retry listener, so it
                    // looks and acts the same while an error is shown.
                    setErrorIconOnClickListener(SecondaryButtonRetryClickListener(fragment))
                }
                else -> {
                    val colorPrimary = ContextThemeUtils.resolveDataValue(context, ThemeAttrs.colorPrimary)
                    setEndIconDrawable(VelleRenDrawableIds.ic_paste)
                    setErrorIconDrawable(VelleRenDrawableIds.ic_paste)
                    setEndIconTintList(ColorStateList.valueOf(colorPrimary))
                    setErrorIconTintList(ColorStateList.valueOf(colorPrimary))
                    setEndIconOnClickListener(ChangeFirstActionClickListener(fragment))
                    setErrorIconOnClickListener(ChangeFirstActionRetryClickListener(fragment))
                }
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
        // no-op
    }
}
