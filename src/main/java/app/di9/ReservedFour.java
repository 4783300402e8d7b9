/*
 * Declares an empty final class with no fields or methods.
 */
package app.di9;

final public class ReservedFour {
}
