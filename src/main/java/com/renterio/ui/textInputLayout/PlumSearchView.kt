/*
 * A search field built from an inflated layout holding an edit text, a search icon and a clear
 * icon; the icons and the hint come from XML attributes. Each text change updates the clear icon's
 * visibility, blanks the hint and is passed to an optional listener. When focus is lost, the saved
 * hint is restored, and focus changes are also passed to the listener. The clear icon first
 * empties the text and, when tapped on an already empty field, drops focus. showSearchMode focuses
 * the field and forces the soft keyboard open.
 */
package com.renterio.ui.textInputLayout

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatEditText
import com.renterio.ui.R
import com.renterio.ui.utils.bind
import com.renterio.ui.utils.empty
import com.renterio.ui.utils.gone
import com.renterio.ui.utils.visible

class PlumSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val clearImageView by bind<ImageView>(R.id.iv_plum_search_view_clear_icon)
    private val searchImageView by bind<ImageView>(R.id.iv_plum_search_view_search_icon)
    private val searchEditText by bind<AppCompatEditText>(R.id.et_plum_search_view_edit_text)
    private var searchListener: PlumSearchSearchViewListener? = null

    /**
     * Keeps the psv_hint text so it can be restored after typing has blanked the visible hint.
     */
    private var savedHint = String.empty()

    /**
     * Callbacks for the host; none fire while no listener is set.
     */
    interface PlumSearchSearchViewListener {
        fun onSearchPerformed()
        fun onTextChanged(text: CharSequence?)
        fun onFocusChange(hasFocus: Boolean)
    }

    init {
        // Must come first, because every following init step works on the children this layout
        // adds.
        inflate(context, R.layout.view_plum_search_view, this)

        initializeAttrs(attrs)
        initializeToolbarSearchEditText()
        setToolbarSearchIconOnClickListener()
        setToolbarSearchTextListener()
    }

    fun showSearchMode() {
        searchEditText.requestFocus()
        showTextKeyboard()
    }

    private fun showTextKeyboard() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_FORCED keeps the keyboard up until it is explicitly hidden; the input type is then
        // set to plain text.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
        searchEditText.inputType = InputType.TYPE_CLASS_TEXT
    }

    private fun initializeAttrs(attrs: AttributeSet?) {
        attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.PlumSearchView)
                .apply {
                    try {
                        // Falls back to ic_eyeglass when psv_search_icon is not set.
                        setSearchImageView(
                            getResourceId(
                                R.styleable.PlumSearchView_psv_search_icon,
                                R.drawable.ic_eyeglass,
                            ),
                        )
                        // The search icon is shown unless psv_show_search_icon is set to false.
                        setSearchImageViewVisible(
                            getBoolean(
                                R.styleable.PlumSearchView_psv_show_search_icon,
                                true,
                            ),
                        )
                        setClearImageView(
                            getResourceId(
                                R.styleable.PlumSearchView_psv_clear_icon,
                                R.drawable.ic_cross,
                            ),
                        )
                        // A missing hint becomes an empty string, so savedHint is never null.
                        setEditTextHint(
                            getString(R.styleable.PlumSearchView_psv_hint) ?: String.empty(),
                        )
                    } finally {
                        recycle()
                    }
                }
        }
    }

    private fun setEditTextHint(hintText: String) {
        savedHint = hintText
        searchEditText.hint = hintText
    }

    private fun setClearImageView(@DrawableRes clearDrawableRes: Int) {
        clearImageView.setImageResource(clearDrawableRes)
    }

    private fun setSearchImageView(@DrawableRes searchDrawableRes: Int) {
        searchImageView.setImageResource(searchDrawableRes)
    }

    private fun setSearchImageViewVisible(isVisible: Boolean) {
        if (isVisible) searchImageView.visible() else searchImageView.gone()
    }

    private fun setToolbarSearchIconOnClickListener() {
        clearImageView.setOnClickListener {
            // Example: a tap with "abc" in the field clears it; a second tap on the now empty
            // field clears focus, and the focus listener then restores the hint.
            searchEditText.text?.let {
                if (it.isNotEmpty()) {
                    it.clear()
                } else {
                    searchEditText.clearFocus()
                }
            }
        }
    }

    /**
     * Passing null stops all callbacks.
     */
    fun setSearchViewListener(listener: PlumSearchSearchViewListener?) {
        searchListener = listener
    }

    private fun setToolbarSearchTextListener() {
        searchEditText.addTextChangedListener(
            object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    clearImageVisibility(s)
                    // The hint is blanked on every change, even when the text is deleted back to
                    // empty; it returns only after focus is lost.
                    searchEditText.hint = String.empty()
                    searchListener?.onTextChanged(s)
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                }
            },
        )
    }

    private fun clearImageVisibility(s: CharSequence?) {
        // Whitespace-only text such as "  " counts as blank, so the clear icon hides even though
        // the field is not empty.
        if (s.isNullOrBlank()) clearImageView.gone() else clearImageView.visible()
    }

    private fun initializeToolbarSearchEditText() {
        searchEditText.setOnFocusChangeListener { _, _ ->
            if (searchEditText.hasFocus()) {
                searchListener?.onFocusChange(true)
            } else {
                // Restores the hint that typing blanked, then reports the loss of focus.
                searchEditText.hint = savedHint
                searchListener?.onFocusChange(false)
            }
        }
    }
}
