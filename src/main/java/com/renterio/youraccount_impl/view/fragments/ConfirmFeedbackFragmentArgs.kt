/*
 * Rebuilds the confirm screen's argument from a Bundle written by CancellationSurveyDirections,
 * using the same "question" key. fromBundle fails fast: a missing key, a null value or a question
 * type that is neither Parcelable nor Serializable each throw. As a result, every constructed
 * instance holds a non-null question. Equality and hash depend only on that question.
 */
package com.renterio.youraccount_impl.view.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.youraccount_impl.view.model.CancellationQuestionType
import java.io.Serializable

public data class ConfirmFeedbackFragmentArgs(
  public val question: CancellationQuestionType
) : NavArgs {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ConfirmFeedbackFragmentArgs) return false
    if (this.question != other.question) return false
    return true
  }

  override fun hashCode(): Int = this.question.hashCode()

  override fun toString(): String =
      """CancellationConfirmFeedbackFragmentArgs("""+ "question="+question+")"

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ConfirmFeedbackFragmentArgs {
      // The class loader is set before any read, so a Parcelable question can be unmarshalled
      // using this module's classes.
      bundle.setClassLoader(ConfirmFeedbackFragmentArgs::class.java.classLoader)
      val __question : CancellationQuestionType?
      if (bundle.containsKey("question")) {
        if (Parcelable::class.java.isAssignableFrom(CancellationQuestionType::class.java) ||
            Serializable::class.java.isAssignableFrom(CancellationQuestionType::class.java)) {
          // bundle.get returns the stored object however it was written, so one cast covers both
          // the Parcelable and the Serializable case.
          __question = bundle.get("question") as CancellationQuestionType?
        } else {
          throw UnsupportedOperationException(CancellationQuestionType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__question == null) {
          throw IllegalArgumentException("Argument \"question\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"question\" is missing and does not have an android:defaultValue")
      }
      return ConfirmFeedbackFragmentArgs(__question)
    }
  }
}
