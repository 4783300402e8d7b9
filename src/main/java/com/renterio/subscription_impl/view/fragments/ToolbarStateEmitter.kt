/*
 * Applies each toolbar state to the fragment's toolbar by its type. Default only sets the toolbar
 * state. NoThanks also sets the right button text and color. NoThanksWithoutStartIcon additionally
 * clears the start icon.
 */
package com.renterio.subscription_impl.view.fragments

import com.renterio.subscription_impl.view.models.SubscriptionsOptionsView
import com.renterio.ui.view.appbar.PlumToolbar
import extensions.resolveDataValue
import kotlinx.coroutines.flow.FlowCollector

class ToolbarStateEmitter(private val fragment: SubscriptionsOptionsFragment) :
  FlowCollector<SubscriptionsOptionsView.ToolbarState> {
  override suspend fun emit(value: SubscriptionsOptionsView.ToolbarState) {
    with(fragment.binding.toolbar) {
      when (value) {
        is SubscriptionsOptionsView.ToolbarState.NoThanks -> {
          // rightTextString is a string resource id, looked up through the toolbar's context.
          setRightButtonText(context.getString(value.rightTextString))
          // The color is resolved from rightTextColor against the same context.
          setRightTextColor(resolveDataValue(context, value.rightTextColor))
          setToolbarState(value.toolbarState)
        }

        is SubscriptionsOptionsView.ToolbarState.Default -> {

          setToolbarState(value.toolbarState)
        }

        is SubscriptionsOptionsView.ToolbarState.NoThanksWithoutStartIcon -> {
          // This is the only branch that changes the start icon.
          setStartIcon(PlumToolbar.PlumToolbarIcon.NO_ICON)
          setRightButtonText(context.getString(value.rightTextString))
          setRightTextColor(
            resolveDataValue(
              context,
              value.rightTextColor
            )
          )
          setToolbarState(value.toolbarState)
        }
      }
    }
  }
}
