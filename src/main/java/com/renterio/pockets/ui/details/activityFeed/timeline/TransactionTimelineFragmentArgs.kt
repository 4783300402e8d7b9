package com.renterio.pockets.ui.details.activityFeed.timeline

import android.os.Bundle
import androidx.navigation.NavArgs

/** The timeline's argument: the id of the transaction to show (the pocket activity's action and link). */
data class TransactionTimelineFragmentArgs(
  val id: String,
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TransactionTimelineFragmentArgs {
      bundle.setClassLoader(TransactionTimelineFragmentArgs::class.java.classLoader)
      require(bundle.containsKey("id")) { "Required argument \"id\" is missing and does not have an android:defaultValue" }
      return TransactionTimelineFragmentArgs(bundle.getString("id")!!)
    }
  }
}
