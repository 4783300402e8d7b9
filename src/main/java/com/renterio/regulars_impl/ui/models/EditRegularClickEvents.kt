/*
 * Bundles the edit screen's click callbacks; every lambda defaults to a no-op and nested groups to
 * empty instances.
 */
package com.renterio.regulars_impl.ui.models

data class EditRegularClickEvents(
    val onBackClicked: () -> Unit = {},
    val onHelpClicked: () -> Unit = {},
    val detailsEvents: EditRegularDetailsEvents = EditRegularDetailsEvents(),
    val buttonEvents: EditRegularButtonEvents = EditRegularButtonEvents(),
    )
