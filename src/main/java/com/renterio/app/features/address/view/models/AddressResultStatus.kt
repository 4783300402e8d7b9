/*
 * The three stages of an address request, which the update screen maps to spinners, errors and
 * navigation.
 */
package com.renterio.app.features.address.view.models

enum class AddressResultStatus {
  EXECUTING_CALL,
  SUCCESSFUL_CALL,
  FAILED_CALL
}
