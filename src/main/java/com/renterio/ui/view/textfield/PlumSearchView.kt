package com.renterio.ui.view.textfield

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import com.renterio.ui.view.search.SearchViewListener

/**
 * The search field of the material toolbar (com.renterio.ui.view.appbar.PlumToolbar): a text input
 * and a close icon. expand() opens it; the close icon clears the query and reports onCollapsed; the
 * keyboard's search key reports onSearchIconPressed with the query; each edit reports onTextChanged
 * (through SearchViewTextWatcher).
 */
class PlumSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /** Told when search mode starts and ends, and after each edit. */
    interface SearchTextWatcher {
        fun afterTextChanged(text: CharSequence)

        fun onSearchMode(isSearchMode: Boolean)
    }

    @JvmField
    var searchTextWatcher: SearchTextWatcher? = null

    private var searchViewListener: SearchViewListener? = null

    private val inputView: EditText = EditText(context).apply {
        layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
        isSingleLine = true
        imeOptions = EditorInfo.IME_ACTION_SEARCH
    }

    private val closeView: ImageView = ImageView(context).apply {
        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(inputView)
        addView(closeView)
        inputView.addTextChangedListener(SearchViewTextWatcher(this))
        inputView.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchViewListener?.onSearchIconPressed(inputView.text ?: "")
                true
            } else {
                false
            }
        }
        closeView.setOnClickListener { collapse() }
    }

    fun setSearchViewListener(listener: SearchViewListener?) {
        searchViewListener = listener
    }

    /** Shows the field and puts the cursor in it. */
    fun expand() {
        visibility = View.VISIBLE
        inputView.requestFocus()
        searchTextWatcher?.onSearchMode(true)
    }

    /** Clears the query, leaves search mode and tells the listener. */
    fun collapse() {
        inputView.setText("")
        inputView.clearFocus()
        searchTextWatcher?.onSearchMode(false)
        searchViewListener?.onCollapsed()
    }

    companion object {
        /** Passes an edit of the field's text on to the listener. */
        @JvmStatic
        fun handleTextChanged(view: PlumSearchView, text: CharSequence) {
            view.searchViewListener?.onTextChanged(text)
        }

        @JvmStatic
        fun getInputView(view: PlumSearchView): EditText = view.inputView
    }
}
