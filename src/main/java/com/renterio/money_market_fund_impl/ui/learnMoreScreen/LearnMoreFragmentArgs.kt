/*
 * Holds the learn-more page's arguments. fromBundle rebuilds them from the keys "title", "content"
 * and "type", and falls back to the defaults when a key is missing.
 */
package com.renterio.money_market_fund_impl.ui.learnMoreScreen

import android.os.Bundle
import androidx.navigation.NavArgs

/** What FundDetailsDestinations.ToLearnMoreFragment hands the learn-more page: its title, text and topic. */
data class LearnMoreFragmentArgs(
  val title: String = "",
  val content: String = "",
  val type: LearnMoreType = LearnMoreType.BOND,
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LearnMoreFragmentArgs {
      // Sets the class loader before reading the serializable topic out of the bundle.
      bundle.setClassLoader(LearnMoreFragmentArgs::class.java.classLoader)
      return LearnMoreFragmentArgs(
        title = bundle.getString("title") ?: "",
        content = bundle.getString("content") ?: "",
        type = bundle.getSerializable("type") as LearnMoreType? ?: LearnMoreType.BOND,
      )
    }
  }
}
