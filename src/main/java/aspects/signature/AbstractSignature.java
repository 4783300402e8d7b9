/*
 * Pass-through layer that forwards either resolved modifiers, name and type, or a spec string, to
 * SignatureBase.
 */
package aspects.signature;

public abstract class AbstractSignature extends SignatureBase {

    public AbstractSignature(int modifiers, String name, Class type) {
        super(modifiers, name, type);
    }

    public AbstractSignature(String signatureSpec) {
        super(signatureSpec);
    }

}
