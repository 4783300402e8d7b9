/*
 * Builds the navigation action from the feedback survey screen to the confirm-feedback screen,
 * carrying the chosen question. A private data class pairs the action id with the question. It
 * packs the question into a Bundle under the key "question" each time arguments is read. The
 * companion factory is the only way to create the action and returns it typed as NavDirections.
 */
package com.renterio.app.features.youraccount.view.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.renterio.app.R
import com.renterio.app.features.youraccount.view.model.CancellationQuestionType

import java.io.Serializable

class CancellationSurveyUserFeedbackFragmentDirections private constructor() {
  private data class FromCancellationSurveyUserFeedbackFragmentToCancellationConfirmFeedbackFragment(
    public val question: CancellationQuestionType
  ) : NavDirections {
    public override val actionId: Int =
        R.id.from_cancellationSurveyUserFeedbackFragment_to_cancellationConfirmFeedbackFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable. Enums pass the Serializable branch because
        // every Kotlin enum is Serializable. Any other type throws here when arguments is read,
        // not when the action is built.
        if (Parcelable::class.java.isAssignableFrom(CancellationQuestionType::class.java)) {
          result.putParcelable("question", this.question as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CancellationQuestionType::class.java)) {
          result.putSerializable("question", this.question as Serializable)
        } else {
          throw UnsupportedOperationException(CancellationQuestionType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public
        fun fromCancellationSurveyUserFeedbackFragmentToCancellationConfirmFeedbackFragment(question: CancellationQuestionType):
        NavDirections =
        FromCancellationSurveyUserFeedbackFragmentToCancellationConfirmFeedbackFragment(question)
  }
}
