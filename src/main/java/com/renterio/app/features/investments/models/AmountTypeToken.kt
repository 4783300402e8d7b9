/*
 * Gson type token for deserializing Amount values from JSON text.
 */
package com.renterio.app.features.investments.models

import com.google.gson.reflect.TypeToken
import com.renterio.utilities.Amount

internal class AmountTypeToken : TypeToken<Amount>()
