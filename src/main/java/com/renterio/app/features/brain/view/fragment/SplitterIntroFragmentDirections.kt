/*
 * Builds the one navigation action from the splitter intro screen into the splitter graph; the
 * action carries a single addFundFlow flag.
 */
package com.renterio.app.features.brain.view.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renterio.app.R

class SplitterIntroFragmentDirections private constructor() {
  private data class ActionSplitterIntroFragmentToNavGraphSplitter(
    val addFundFlow: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_splitterIntroFragment_to_nav_graph_splitter

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The flag is always written, so the destination gets false rather than a missing key when
        // the caller leaves the default.
        result.putBoolean("addFundFlow", this.addFundFlow)
        return result
      }
  }

  companion object {
    public fun actionSplitterIntroFragmentToNavGraphSplitter(addFundFlow: Boolean = false):
        NavDirections = ActionSplitterIntroFragmentToNavGraphSplitter(addFundFlow)
  }
}
