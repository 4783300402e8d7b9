/*
 * Pairs a link text resource id with its URL; it is Serializable so the question types that hold
 * it stay serializable.
 */
package com.renterio.app.features.youraccount.view.model

import java.io.Serializable

data class CancellationQuestionURL(val spanText: Int, val url: String) : Serializable
