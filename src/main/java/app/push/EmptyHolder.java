/*
 * Final class with no members beyond the implicit default constructor.
 */
package app.push;

public final class EmptyHolder {}
