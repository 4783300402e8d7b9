/*
 * Stateless type taken as the ClientContext constructor's second argument.
 */
package app.di9;

public final class EmptyPlaceholder
{
}
