/*
 * Wraps an Int string resource id in its own typed holder.
 */
package com.renterio.app.features.switching.view.models

data class ErrorStringId(val errorStringId: Int)
