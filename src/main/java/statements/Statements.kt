/*
 * Wraps a statements URL in an inline value class, keeping it distinct from plain strings.
 */
package statements

@JvmInline
value class Statements(val url: String)
