/*
 * Lists the logged-in and logged-out states plus three logout-related steps.
 */
package com.renterio.app.features.home.view.model

enum class LogInOutStatus {
  LOGGED_IN,
  LOGGED_OUT,
  LOGOUT_CLICKED,
  LOGOUT_DATA_DELETED,
  LOGOUT_RESTART
}
