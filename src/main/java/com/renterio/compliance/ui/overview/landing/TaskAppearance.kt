/*
 * Row display data: icon and explanation resource ids, title, optional upload status.
 */
package com.renterio.compliance.ui.overview.landing

data class TaskAppearance(
    val icon: Int,
    val explanation: Int,
    val title: String,
    val subtitleState: UploadStatus? = null,
) {
}
