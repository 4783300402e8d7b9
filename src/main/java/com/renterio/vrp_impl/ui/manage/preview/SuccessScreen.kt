/*
 * Preview mandate event carrying only a string id.
 */
package com.renterio.vrp_impl.ui.manage.preview

data class SuccessScreen(
    val id: String,
) : PreviewMandateEvent
