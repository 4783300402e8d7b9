/*
 * Chooses the mandate content from the view model's current state. A MandatePreview shows the
 * consent screen, an EditMandate shows the edit screen, and any other state renders no screen.
 * Both screens send user events back through the view model's dispatch, and each gets its own
 * ComposeViewApplyAction built on the same composeView.
 */
package com.renterio.vrp_impl.ui.manage

import B0.j_2
import Q2.b_2
import androidx.compose.ui.platform.ComposeView
import com.renterio.compliance.ui.overview.address.ComposeViewApplyAction
import com.renterio.vrp_impl.ui.manage.consent.MandateConsentScreen
import com.renterio.vrp_impl.ui.manage.edit.EditMandate
import com.renterio.vrp_impl.ui.manage.edit.NewEditScreen
import com.renterio.vrp_impl.ui.manage.preview.MandatePreview

internal class ManageContentLambda(
  val fragment: MandateManagementFragment,
  val composeView: ComposeView,
) : Function2<j_2, Int, Unit> {
  override operator fun invoke(composer: j_2, changed: Int) {
    // Recomposes unless nothing changed and the composer allows skipping.
    if ((changed and 0b1011) != 0b0010 || !composer.i()) {
      // The state is read here on each recomposition, so when it changes the type checks below run
      // again and the matching screen is picked.
      val state = b_2.a(fragment.viewModel.state, composer)
      val value = state.value
      if (value is MandatePreview) {
        composer.v(-888114128)
        MandateConsentScreen(
          ComposeViewApplyAction(composeView, 9),
          state.value as MandatePreview,
          fragment.viewModel::dispatch,
          composer,
          64,
          0,
        )
        composer.I()
      } else if (value is EditMandate) {
        composer.v(-887719715)
        NewEditScreen(
          state.value as EditMandate,
          ComposeViewApplyAction(composeView, 10),
          fragment.viewModel::dispatch,
          composer,
          8,
          0,
        )
        composer.I()
      } else {
        // Any state other than the two screen types still takes its own keyed branch but draws
        // nothing inside it.
        composer.v(-887370066)
        composer.I()
      }
    } else {
      composer.D()
    }
  }
}
