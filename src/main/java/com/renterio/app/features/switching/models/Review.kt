/*
 * Holds one customer review's author, rating, title and text.
 */
package com.renterio.app.features.switching.models

import java.io.Serializable

data class Review(val author: String, val review_rating: Int, val text: String, val title: String) : Serializable
