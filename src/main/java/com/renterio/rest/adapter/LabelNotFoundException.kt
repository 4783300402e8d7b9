/*
 * Thrown when a required label key is absent from the parsed JSON.
 */
package com.renterio.rest.adapter

data class LabelNotFoundException(private val labelKey: String) : IllegalArgumentException("Label '$labelKey' not found in the json")
