/*
 * Says whether the flow edits the current user's address or a custom one.
 */
package com.renterio.address.view.models

enum class RetrieveAddressMode {
    CURRENT_USER_ADDRESS,
    CUSTOM_ADDRESS
}
