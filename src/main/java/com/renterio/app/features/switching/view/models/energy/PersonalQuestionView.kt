/*
 * Holds one personal-details question for a list, with the user's mutable answer kept next to the
 * InfoQuestion data. fromModel and toModel convert to and from the domain model. Diff compares
 * rows for DiffUtil, and getTitle picks the label to show.
 */
package com.renterio.app.features.switching.view.models.energy

import android.content.Context

import androidx.recyclerview.widget.DiffUtil

import com.renterio.app.R
import com.renterio.app.features.switching.models.energy.InfoQuestion
import com.renterio.app.features.switching.models.energy.InfoQuestionOption
import com.renterio.app.features.switching.models.energy.InfoQuestionType

data class PersonalQuestionView(
    val id: String,
    val title: String,
    val type: InfoQuestionType,
    val optionsList: List<InfoQuestionOption>? = null,
    var selectedOption: InfoQuestionOption? = null,
    var selectedValue: String? = null
) {

    companion object {
        fun fromModel(model: InfoQuestion) =
            PersonalQuestionView(
                id = model.id,
                title = model.title,
                type = model.type,
                optionsList = model.optionsList
            )
    }

    class Diff : DiffUtil.ItemCallback<PersonalQuestionView>() {
        override fun areItemsTheSame(
            oldItem: PersonalQuestionView, newItem: PersonalQuestionView
        ): Boolean {
            // Rows are the same item only when all six fields are equal, including selectedOption
            // and selectedValue.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: PersonalQuestionView, newItem: PersonalQuestionView
        ): Boolean {
            return oldItem.title == newItem.title
        }

    }

    /**
     * The answer fields are not copied, so only id, title, type and options go back into the
     * model.
     */
    fun toModel() =
        InfoQuestion(
            id = id,
            title = title,
            type = type,
            optionsList = optionsList
        )

    /**
     * PHONE questions show a fixed resource string, not their own title.
     */
    fun getTitle(context: Context): CharSequence {
        return if (type == InfoQuestionType.PHONE) {
            context.getString(R.string.yourPhoneNumberKey)
        } else {
            title
        }
    }
}
