/*
 * Serializable sealed base type for entries in the pocket list; Pocket extends it.
 */
package com.renterio.pockets.ui.list

import java.io.Serializable

sealed class DisplayablePocket : Serializable
