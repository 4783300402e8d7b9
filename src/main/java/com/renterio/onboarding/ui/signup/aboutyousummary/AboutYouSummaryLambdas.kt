/*
 * Supplies remembered composable lambdas for the about-you summary screen. Three of them draw the
 * screen in its content, loading and error states, and one hosts snackbars that draw each message
 * through the error-styled toast lambda. Each lambda checks its change flags first. When nothing
 * changed and skipping is allowed, it calls composer.D() instead of drawing.
 */
package com.renterio.onboarding.ui.signup.aboutyousummary

import B0.j_2
import J0.a_2
import com.renterio.ui.compose.toast.SnackBarState
import java.time.LocalDate
import q0.l3_2
import q0.s3_2
import q0.v3_2
import toast.ToastSnackbar

// Composable lambdas of the about-you summary: the snackbar host, its error snackbar and
// sample content, loading and error screens.
internal object AboutYouSummaryLambdas {
  /**
   * Sample user with every UserInfo field filled. ModelMapper(0) returns Unit, so events sent from
   * this screen do nothing.
   */
  val contentPreview: a_2 = a_2(126677819, false) { composer: j_2, i: Int ->
    // Skip when the inputs are unchanged and the composer allows skipping
    if ((i and 0b1011 != 0b0010) || !composer.i()) {
      AboutYouSummaryScreen(
        state = AboutYouSummaryState(screenState = AboutYouSummaryView.ScreenState.CONTENT, userInfo = UserInfo(
          firstName = "Alex",
          lastName = "Sample",
          dateOfBirth = LocalDate.parse("1994-12-17"),
          nationalityCountryCode = "GR",
          address = UserAddress2("Example Company", "10", "Floor 1", "Sampletown", "Example Street", "AB1 2CD", "United Kingdom"),
          email = "alex.sample@mail.example"
        )),
        sendEvent = ModelMapper(index = 0),
        composer = composer,
        changed = 56
      )
    } else {
      composer.D()
    }
  }

  /**
   * Only screenState is set, so userInfo keeps its default. Index 1 is again an event sink that
   * does nothing.
   */
  val loadingPreview: a_2 = a_2(1625954648, false) { composer: j_2, i: Int ->
    if ((i and 0b1011 != 0b0010) || !composer.i()) {
      AboutYouSummaryScreen(
        state = AboutYouSummaryState(screenState = AboutYouSummaryView.ScreenState.LOADING), sendEvent = ModelMapper(index = 1), composer = composer, changed = 56)
    } else {
      composer.D()
    }
  }

  val errorPreview: a_2 = a_2(-1031420148, false) { composer: j_2, i: Int ->
    if ((i and 0b1011 != 0b0010) || !composer.i()) {
      AboutYouSummaryScreen(
        state = AboutYouSummaryState(screenState = AboutYouSummaryView.ScreenState.ERROR), sendEvent = ModelMapper(index = 2), composer = composer, changed = 56)
    } else {
      composer.D()
    }
  }

  val snackbarHost: a_2 = a_2(570376871, false) { snackBarHostState: v3_2, composer: j_2, i: Int ->
    var i1 = i
    // Record whether the host state changed when the caller did not say
    if (i1 and 0b1110 == 0) {
      // composer.J reports whether the state differs from the last composition. 4 marks it changed
      // and 2 unchanged, so with i = 0 and an unchanged state, i1 becomes 2.
      i1 = i1 or (if (composer.J(snackBarHostState)) 4 else 2)
    }
    // Skipping needs the masked flags to equal 18 exactly: bit value 2 for the unchanged host
    // state plus 16, with the other checked bits clear.
    if ((i1 and 0b1011011 != 18) || !composer.i()) {
      // errorSnackbar is declared below, but it is read only when this lambda runs, after the
      // object has set it.
      s3_2.b(snackBarHostState, null, errorSnackbar, composer, i1 and 0b01110 or 0x180, 2)
    } else {
      composer.D()
    }
  }

  val errorSnackbar: a_2 = a_2(667604532, false) { snackbarData: l3_2, composer: j_2, i: Int ->
    ToastSnackbar(snackbarData = snackbarData, title = null, snackBarState = SnackBarState.ERROR, composer = composer, changed = 392)
  }
}
