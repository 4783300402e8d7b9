/*
 * Declares no fields or methods; instances carry no state.
 */
package app.di9;

public final class EmptyMarker
{
}
