/*
 * Renders a form of personal questions in which each row is a free text field, a phone field, or a
 * picker-style field that opens a list of options. Rows come through ListAdapter and are diffed by
 * PersonalQuestionView.Diff. For each row, bind sets the hint, focusability, listeners, current
 * value and input style, in that order. Option rows pass their question model to
 * optionsClickListener. Text rows report their text through onAfterTextChanged only when the field
 * loses focus, so a value is sent once the user leaves the field.
 */
package com.renterio.app.features.switching.view.views.recyclerviews.energy

import android.text.InputFilter
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.renterio.app.R
import com.renterio.app.extensions.bind
import com.renterio.app.features.switching.models.energy.InfoQuestion
import com.renterio.app.features.switching.models.energy.InfoQuestionType
import com.renterio.app.features.switching.view.models.energy.PersonalQuestionView
import com.renterio.app.utils.toSafeString
import com.renterio.platform.adapters.BindAbleViewHolder
import com.renterio.ui.utils.inflate

/**
 * Applied only to PHONE rows.
 */
private const val MAX_LENGTH_PHONE: Int = 11

class PersonalQuestionsAdapter(
    private val optionsClickListener: (InfoQuestion) -> Unit,
    private val onAfterTextChanged: (InfoQuestionType, String) -> Unit
) :
    ListAdapter<PersonalQuestionView, PersonalQuestionsAdapter.ViewHolder>(
        PersonalQuestionView.Diff()
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(parent.inflate(R.layout.row_personal_question))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        holder.bind(getItem(position))

    inner class ViewHolder(view: View) : BindAbleViewHolder<PersonalQuestionView>(view) {

        private val inputLayout: TextInputLayout by bind(R.id.til)
        private val editTextView: TextInputEditText by bind(R.id.tiet)
        private val tvChoose: TextView by bind(R.id.tv_choose)
        // The filters and input type from the inflated layout are saved once per holder. This lets
        // a recycled row that last showed a phone question be restored for other question types.
        private val defaultFilters: Array<InputFilter> = editTextView.filters
        private val defaultInputType: Int = editTextView.inputType

        override fun bind(item: PersonalQuestionView) {
            val isQuestionType = item.type == InfoQuestionType.QUESTION
            tvChoose.visibility = if (isQuestionType) View.VISIBLE else View.GONE
            inputLayout.hint = item.getTitle(inputLayout.context)
            // Option rows cannot take focus, so a tap runs the click listeners and opens the
            // picker instead of the keyboard.
            editTextView.isFocusable = !isQuestionType
            editTextView.isFocusableInTouchMode = !isQuestionType
            inputLayout.isFocusable = !isQuestionType
            setAction(item)
            // The text is set after the listeners. The focus listener reacts only to a loss of
            // focus, so this setText does not call onAfterTextChanged.
            presetValue(item)

            if (item.type == InfoQuestionType.PHONE) {
                stylePhoneTextInput()
            } else {
                editTextView.filters = defaultFilters
                editTextView.inputType = defaultInputType
            }
        }

        // For QUESTION the field shows the chosen option's value, and for text types it shows the
        // typed value. A null value clears the field.
        private fun presetValue(item: PersonalQuestionView) =
            when (item.type) {
                InfoQuestionType.QUESTION -> {
                    editTextView.setText(item.selectedOption?.value ?: "")
                }
                InfoQuestionType.PHONE,
                InfoQuestionType.FREE_TEXT -> {
                    editTextView.setText(item.selectedValue ?: "")
                }

                else -> Unit
            }

        private fun setAction(item: PersonalQuestionView) = when (item.type) {
            InfoQuestionType.QUESTION -> addQuestionAction(item.toModel())
            InfoQuestionType.PHONE,
            InfoQuestionType.FREE_TEXT -> addTextInputAction(item.type)
            else -> Unit
        }

        private fun stylePhoneTextInput() {
            with(editTextView) {
                filters = arrayOf<InputFilter>(InputFilter.LengthFilter(MAX_LENGTH_PHONE))
                inputType = InputType.TYPE_CLASS_PHONE
            }
        }

        private fun addTextInputAction(type: InfoQuestionType) {
            // Removes click listeners left by an earlier QUESTION bind of this recycled holder, so
            // a text row never opens the option picker.
            inputLayout.setOnClickListener(null)
            editTextView.setOnClickListener(null)
            tvChoose.setOnClickListener(null)
            editTextView.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    // For example, typing into a PHONE row and then tapping another field calls
                    // onAfterTextChanged with PHONE and the whole typed text.
                    onAfterTextChanged(type, editTextView.text.toSafeString())
                    editTextView.clearFocus()
                }
            }
        }

        // All three views open the same picker, so a tap anywhere on the row reaches
        // optionsClickListener with the converted model.
        private fun addQuestionAction(model: InfoQuestion) {
            inputLayout.setOnClickListener { optionsClickListener(model) }
            editTextView.setOnClickListener { optionsClickListener(model) }
            tvChoose.setOnClickListener { optionsClickListener(model) }
        }
    }
}
