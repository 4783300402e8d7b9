/*
 * Adds no members; it only forms a subtype of BuiltInsSupport.
 */
package app.builtins;

public interface DeclarationSupport extends BuiltInsSupport {
}
