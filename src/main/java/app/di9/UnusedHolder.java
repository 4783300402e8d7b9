/*
 * Holds no fields or methods; EncoderConfig pairs it with UnusedHolderEncoder.
 */
package app.di9;

public final class UnusedHolder
{
}
