/*
 * Effect carrying a single URI string, uriToSave, for the camera flow.
 */
package com.renterio.compliance.ui.poAddress

internal data class OpenCamera(val uriToSave: String) : DocumentRequirements.Effect
