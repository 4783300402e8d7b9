/*
 * Carries the one required question argument for the confirm-feedback screen through an Android
 * Bundle. toBundle writes it under the "question" key and fromBundle reads it back, so the two
 * must use the same key.
 */
package com.renterio.app.features.youraccount.view.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.app.features.youraccount.view.model.CancellationQuestionType
import java.io.Serializable

data class CancellationConfirmFeedbackFragmentArgs(
  val question: CancellationQuestionType
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked before Serializable, so a type that is both is stored as Parcelable. A
    // type that is neither fails when the Bundle is written, not later when it is read.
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

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CancellationConfirmFeedbackFragmentArgs {
      // The class loader is set before reading so that a parcelled question can be rebuilt with
      // the loader that loaded this class.
      bundle.setClassLoader(CancellationConfirmFeedbackFragmentArgs::class.java.classLoader)
      val __question : CancellationQuestionType?
      if (bundle.containsKey("question")) {
        if (Parcelable::class.java.isAssignableFrom(CancellationQuestionType::class.java) ||
            Serializable::class.java.isAssignableFrom(CancellationQuestionType::class.java)) {
          __question = bundle.get("question") as CancellationQuestionType?
        } else {
          throw UnsupportedOperationException(CancellationQuestionType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected just like a missing key, so the built
        // args always hold a non-null question.
        if (__question == null) {
          throw IllegalArgumentException("Argument \"question\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"question\" is missing and does not have an android:defaultValue")
      }
      return CancellationConfirmFeedbackFragmentArgs(__question)
    }
  }
}
