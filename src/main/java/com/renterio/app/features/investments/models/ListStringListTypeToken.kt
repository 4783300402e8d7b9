/*
 * Gson type token that keeps the nested List<List<String>> type at runtime.
 */
package com.renterio.app.features.investments.models

import com.google.gson.reflect.TypeToken

internal class ListStringListTypeToken : TypeToken<List<List<String>>>()
