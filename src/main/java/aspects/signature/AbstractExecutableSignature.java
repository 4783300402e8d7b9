/*
 * Adds parameter and exception type arrays to a signature. The resolved-value constructor stores
 * both arrays, while the spec-string constructor leaves them null for subclasses to parse on
 * demand.
 */
package aspects.signature;

public abstract class AbstractExecutableSignature extends AbstractSignature {

    public Class[] parameterTypes;
    public Class[] exceptionTypes;

    public AbstractExecutableSignature(int modifiers, String name, Class type, Class[] paramTypes, String[] paramNames, Class[] exceptionTypes) {
        super(modifiers, name, type);
        this.parameterTypes = paramTypes;
        this.exceptionTypes = exceptionTypes;
    }

    public AbstractExecutableSignature(String signatureSpec) {
        super(signatureSpec);
    }

}
