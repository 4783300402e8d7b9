/*
 * Abstract base with one nested final subclass whose private constructor limits creation to code
 * inside this outer class.
 */
package app.variants;

public abstract class SealedVariantBase {

    public static final class SealedVariant extends SealedVariantBase {

        private SealedVariant() {
            super();
        }
    }
}
