/*
 * Wraps a SecurityQuestion as a list row that can also hold an answer, converting to and from the
 * model and diffing rows for a RecyclerView.
 */
package com.renterio.app.features.switching.view.models.energy

import androidx.recyclerview.widget.DiffUtil
import com.renterio.app.features.switching.models.energy.SecurityQuestion
import com.renterio.app.features.switching.models.energy.SecurityQuestionType

data class SecurityQuestionView(
    val id: String,
    val title: String,
    val hint: String?,
    val type: SecurityQuestionType,
    var selectedValue: String? = null
) {
    /**
     * Leaves out selectedValue, so any answer is not carried into the model.
     */
    fun toModel() = SecurityQuestion(id, title, hint, type)

    internal class Diff : DiffUtil.ItemCallback<SecurityQuestionView>() {
        override fun areItemsTheSame(
            oldItem: SecurityQuestionView,
            newItem: SecurityQuestionView
        ): Boolean {
            // Rows count as the same item by id alone.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: SecurityQuestionView,
            newItem: SecurityQuestionView
        ): Boolean {
            // Rows with the same title count as unchanged content, whatever their hint, type or
            // selectedValue.
            return oldItem.title == newItem.title
        }
    }

    companion object {
        fun fromModel(model: SecurityQuestion): SecurityQuestionView {
            // selectedValue starts as null.
            return SecurityQuestionView(model.id, model.title, model.hint, model.type)
        }
    }
}
