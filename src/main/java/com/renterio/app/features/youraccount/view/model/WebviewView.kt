/*
 * Serializable title-and-URL pair; both fields default to String.empty() when omitted.
 */
package com.renterio.app.features.youraccount.view.model

import com.renterio.app.utils.empty

import java.io.Serializable

data class WebviewView(
    val webviewTitle: String = String.empty(),
    val webviewUrl: String = String.empty()
) : Serializable
