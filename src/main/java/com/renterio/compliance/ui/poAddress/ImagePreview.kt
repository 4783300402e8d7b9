/*
 * Effect carrying one image URI string; ActivityResultHandler sends it for picked or captured
 * images.
 */
package com.renterio.compliance.ui.poAddress

internal data class ImagePreview(val uri: String) : DocumentRequirements.Effect
