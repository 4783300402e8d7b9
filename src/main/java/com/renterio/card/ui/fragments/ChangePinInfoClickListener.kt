/*
 * Turns clicks on the change PIN info screen into a NavigateBack effect sent to the view model's
 * changePinInfoEvents; both branches send the same effect whatever the id.
 */
package com.renterio.card.ui.fragments

import android.view.View
import com.renterio.card.ui.models.ChangePinInfoViewEffect

class ChangePinInfoClickListener(
  private val fragment: ChangePinInfoFragment,
  private val id: Int,
) : View.OnClickListener {
  public override fun onClick(view: View?): Unit = when (id) {
    0 -> this.fragment.viewModel.value.changePinInfoEvents.send(ChangePinInfoViewEffect.NavigateBack)
    else -> this.fragment.viewModel.value.changePinInfoEvents.send(ChangePinInfoViewEffect.NavigateBack)
  }
}
