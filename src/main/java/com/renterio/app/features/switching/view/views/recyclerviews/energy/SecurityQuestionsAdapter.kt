/*
 * Shows security questions as text inputs and reports each answer through onAfterTextChanged,
 * keyed by the question id. ListAdapter compares submitted lists with SecurityQuestionView.Diff,
 * and onBindViewHolder passes each item to ViewHolder.bind. bind fills the title, hint and current
 * value, then chooses input behaviour by type. Date-of-birth questions open a date picker instead
 * of the keyboard, and other questions report their text when the field loses focus.
 */
package com.renterio.app.features.switching.view.views.recyclerviews.energy

import android.app.DatePickerDialog
import android.text.InputFilter
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.renterio.app.R
import com.renterio.app.extensions.bind
import com.renterio.app.features.switching.models.energy.SecurityQuestionType
import com.renterio.app.features.switching.view.models.energy.SecurityQuestionView
import com.renterio.app.utils.toSafeString
import com.renterio.platform.adapters.BindAbleViewHolder
import com.renterio.ui.keyboard.hideKeyboard
import com.renterio.ui.utils.DateFormat
import com.renterio.ui.utils.SimpleDate
import com.renterio.ui.utils.inflate

/**
 * Applied only to PASSWORD questions as a length filter on the field.
 */
private const val MAX_LENGTH_PASSWORD = 8

class SecurityQuestionsAdapter(
    val onAfterTextChanged: (id: String, changedValue: String) -> Unit
) : ListAdapter<SecurityQuestionView, SecurityQuestionsAdapter.ViewHolder>(SecurityQuestionView.Diff()) {

    inner class ViewHolder(view: View) : BindAbleViewHolder<SecurityQuestionView>(view) {

        private val inputLayout: TextInputLayout by bind(R.id.til)
        val editTextView: TextInputEditText by bind(R.id.tiet)
        private val tvHint: TextView by bind(R.id.tv_hint)

        /**
         * Holders are recycled, so every branch below sets its listener or filters for this item;
         * otherwise a recycled row would keep the previous question's behaviour.
         */
        override fun bind(item: SecurityQuestionView) {
            inputLayout.hint = item.title
            tvHint.text = item.hint.orEmpty()
            // A null selectedValue clears the field.
            editTextView.setText(item.selectedValue.orEmpty())

            // Input Type
            if (item.type == SecurityQuestionType.DATE_OF_BIRTH) {
                // setOnFocusChangeListener replaces any earlier listener, so a recycled row
                // reports under this item's id only.
                setDateSelector(item.id)
            } else {
                setInputSelector(item.id)
            }

            // Filter
            if (item.type == SecurityQuestionType.PASSWORD) {
                editTextView.filters = arrayOf(InputFilter.LengthFilter(MAX_LENGTH_PASSWORD))
            } else {
                // Clears a password limit that a recycled holder may still carry from an earlier
                // bind.
                editTextView.filters = emptyArray<InputFilter>()
            }
        }

        /**
         * Sends the text only when focus is lost, so each edit is reported once per visit to the
         * field rather than per keystroke.
         */
        private fun setInputSelector(id: String) {
            editTextView.setOnFocusChangeListener { _, focusGained ->
                if (!focusGained) {
                    onAfterTextChanged(id, editTextView.text.toSafeString())
                    editTextView.clearFocus()
                }
            }
        }

        private fun setDateSelector(id: String) {
            // The field acts as a button: it gives up focus and hides the keyboard as soon as it
            // is focused, so the user can enter a date only through the picker.
            editTextView.setOnFocusChangeListener { v, focusGained ->
                if (focusGained) {
                    v.clearFocus()
                    v.hideKeyboard()

                    val year = 1988
                    val monthOfYear = 5
                    val dayOfMonth = 27
                    DatePickerDialog(v.context, { _, year, monthOfYear, dayOfMonth ->
                        val date = SimpleDate(
                            year = year, month = monthOfYear, day = dayOfMonth
                        ).toDateFormat(DateFormat.DD_MM_YYYY)
                        // Shows the formatted date in the field and reports the same string,
                        // because this field never loses focus through typing and the input path
                        // above is not used.
                        editTextView.setText(date)
                        onAfterTextChanged(id, date)
                    }, year, monthOfYear, dayOfMonth).show()
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ViewHolder = ViewHolder(parent.inflate(R.layout.row_security_question))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
