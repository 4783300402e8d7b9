/*
 * Gson type token for deserializing a CurrentQuote from JSON text.
 */
package com.renterio.app.features.investments.models

import com.google.gson.reflect.TypeToken

internal class CurrentQuoteTypeToken : TypeToken<CurrentQuote>()
