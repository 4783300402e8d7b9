/*
 * Holds points as lists of strings; the name is private and cannot be read outside the class.
 */
package com.renterio.app.features.investments.models

import com.renterio.utilities.empty

data class Series(
    private val name: String = String.empty(),
    val points: List<List<String>> = listOf(listOf(String.empty()))
)
