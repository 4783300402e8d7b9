/*
 * Declares no members of its own; it only extends G_2.
 */
package app.builtins;

import bv.G_2;

public interface BuiltInsSupport extends G_2 {
}
