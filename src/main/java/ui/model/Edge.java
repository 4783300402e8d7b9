/*
 * Enum with two values, naming the Start and End side.
 */
package ui.model;

public enum Edge {
  Start,
  End
}
