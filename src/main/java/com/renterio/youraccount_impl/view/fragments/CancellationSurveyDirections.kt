/*
 * Describes the single navigation action from the survey screen to the confirm feedback screen. An
 * instance carries the chosen question and reports the action id from ViewIds. Reading arguments
 * packs the question into a Bundle under the key "question", which
 * ConfirmFeedbackFragmentArgs.fromBundle reads back, so the two keys must stay in step. Equality
 * and hashing depend only on the question.
 */
package com.renterio.youraccount_impl.view.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.resourceids.ViewIds
import com.renterio.youraccount_impl.view.model.CancellationQuestionType
import java.io.Serializable

public class CancellationSurveyDirections private constructor() {
  public companion object

  public class FromCancellationSurveyUserFeedbackFragmentToCancellationConfirmFeedbackFragment(
    public val question: CancellationQuestionType
  ) : NavDirections {
    public override val actionId: Int =
        ViewIds.from_cancellationSurveyUserFeedbackFragment_to_cancellationConfirmFeedbackFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check runs on every read of arguments. Parcelable is tried first, so a type
        // implementing both interfaces is stored as a Parcelable, and a type implementing neither
        // throws instead of producing a Bundle.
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

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is FromCancellationSurveyUserFeedbackFragmentToCancellationConfirmFeedbackFragment)
          return false
      if (this.question != other.question) return false
      return true
    }

    public override fun hashCode(): Int = this.question.hashCode()

    public override fun toString(): String =
        "FromCancellationSurveyUserFeedbackFragmentToCancellationConfirmFeedbackFragment(question=$question)"
  }
}
