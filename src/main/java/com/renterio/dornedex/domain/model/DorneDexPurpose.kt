/*
 * Groups a greeting, a list of choices and a footer, all with defaults; only footer may be null.
 */
package com.renterio.dornedex.domain.model

data class DorneDexPurpose(
    val greeting: Greeting = Greeting(),
    val choices: List<Choice> = emptyList(),
    val footer: Footer? = null,
)
