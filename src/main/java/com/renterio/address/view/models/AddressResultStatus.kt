/*
 * Lists the three states of an address call: running, succeeded or failed.
 */
package com.renterio.address.view.models

enum class AddressResultStatus {
    EXECUTING_CALL,
    SUCCESSFUL_CALL,
    FAILED_CALL
}
