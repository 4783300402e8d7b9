/*
 * Declares no members; EncoderConfig still registers an encoder for it.
 */
package app.di9;

public final class ReservedPlaceholder
{
}
