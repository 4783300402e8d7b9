/*
 * Gson type token for deserializing a Fees value from JSON text.
 */
package com.renterio.app.features.investments.models

import com.google.gson.reflect.TypeToken

internal class FeesTypeToken : TypeToken<Fees>()
