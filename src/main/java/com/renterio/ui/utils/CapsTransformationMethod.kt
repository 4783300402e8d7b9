/*
 * A TransformationMethod that shows text in upper or lower case, either whole or only its first
 * character, as chosen by the two constructor flags. getTransformation picks one of four private
 * helpers. Only the two whole-text paths use the given locale, and the upper-case path then strips
 * Greek tonos marks through toGreekUpperCase. A null source gives an empty string on every path.
 * Focus changes do nothing, so the display stays the same while the view is being edited.
 */
package com.renterio.ui.utils

import android.graphics.Rect
import android.text.method.TransformationMethod
import android.view.View

import java.util.HashMap
import java.util.Locale

class CapsTransformationMethod(
    private val locale: Locale,
    private val first: Boolean = false,
    private val upperCase: Boolean = true
) : TransformationMethod
{

    override fun getTransformation(source: CharSequence?, view: View?): CharSequence
    {
        if (upperCase)
        {
            return if (first)
            {
                toUpperCaseFirst(source)
            } else
            {
                toUpperCase(source)
            }
        } else
        {
            return if (first)
            {
                toLowerCaseFirst(source)
            } else
            {
                toLowerCase(source)
            }
        }
    }

    override fun onFocusChanged(
        view: View,
        sourceText: CharSequence,
        focused: Boolean,
        direction: Int,
        previouslyFocusedRect: Rect?
    )
    {
    }

    private fun toUpperCaseFirst(string: CharSequence?): CharSequence
    {
        // Changes only the first character and leaves the rest as it is, so "hello World" becomes
        // "Hello World".
        return string?.toString()?.capitalize() ?: ""
    }

    private fun toUpperCase(string: CharSequence?): CharSequence
    {
        val uppercaseString = string?.toString()?.uppercase(locale)

        // Null input comes back as "" here, through the empty StringBuilder.
        return toGreekUpperCase(uppercaseString)
    }

    private fun toLowerCaseFirst(string: CharSequence?): CharSequence
    {
        return string?.toString()?.decapitalize() ?: ""
    }

    private fun toLowerCase(string: CharSequence?): CharSequence
    {
        return string?.toString()?.lowercase(locale) ?: ""
    }

    private fun toGreekUpperCase(uppercaseString: String?): String
    {
        // The map is rebuilt on every call. A character that is not a key is copied unchanged, so
        // non-Greek text passes through as uppercase(locale) left it.
        val greekUpperCaseVowels = getGreekUpperCaseVowels()
        val sb = StringBuilder()
        uppercaseString?.forEach {
            val greekChar = greekUpperCaseVowels[it]
            if (greekChar == null)
            {
                sb.append(it)
            } else
            {
                sb.append(greekChar)
            }
        }
        return sb.toString()
    }

    private fun getGreekUpperCaseVowels(): HashMap<Char, Char>
    {
        val map = HashMap<Char, Char>()
        // Greek capital vowels with tonos mapped to their plain capital forms
        map['\u0386'] = '\u0391'
        map['\u0388'] = '\u0395'
        map['\u038a'] = '\u0399'
        map['\u038c'] = '\u039f'
        map['\u038e'] = '\u03a5'
        map['\u0389'] = '\u0397'
        map['\u038f'] = '\u03a9'
        return map
    }

}
