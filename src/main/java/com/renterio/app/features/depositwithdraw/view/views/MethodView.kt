package com.renterio.app.features.depositwithdraw.view.views

/**
 * Data model for the method screen.
 *
 * @property [institutionName]: payment source institution name
 */

data class MethodView(
    val institutionName: String,
)
