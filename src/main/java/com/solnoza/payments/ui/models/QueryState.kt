package com.solnoza.payments.ui.models

import com.solnoza.payments.core.domain.utils.DefaultValue

/**
 * State for query view focus
 *
 * - Focused: Text input is focused
 * - UnFocused: Text input is unfocused
 */
internal sealed class QueryState private constructor(val inner: String) {

    /**
     * Query State - Focused when the Text input is focused
     * @property value Value in the query
     */
    data class Focused(
        val value: String
    ): QueryState(value)

    /**
     * Query State - UnFocused when the Text input is unfocused
     * @property value Value in the query
     */
    data class UnFocused(
        val value: String
    ): QueryState(value)

    /**
     * Starts unfocused with an empty query. Both subclasses pass their value to the base, so inner
     * always holds the current text.
     */
    internal companion object: DefaultValue<QueryState> {
        override fun default(): QueryState {
            return UnFocused("")
        }
    }
}
