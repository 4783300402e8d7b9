/*
 * Empty final class with no fields or methods, and it cannot be subclassed.
 */
package misc.placeholder;

public final class Reserved1 {
}
