/*
 * Empty type with no state, registered with its own encoder in EncoderConfig.
 */
package app.di9;

public final class SpareHolder
{
}
