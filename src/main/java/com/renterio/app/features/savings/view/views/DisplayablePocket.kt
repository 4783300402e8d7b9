/*
 * Serializable sealed root for pocket display items, extended here by DeactivatedInterestPocket.
 */
package com.renterio.app.features.savings.view.views

import java.io.Serializable

sealed class DisplayablePocket : Serializable
