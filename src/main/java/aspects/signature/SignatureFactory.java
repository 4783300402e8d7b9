/*
 * Builds method signatures, static parts and invocation records for one declaring type and one
 * signature text. forName turns type names into Class objects and handles the wildcard, primitive
 * names and missing classes. createMethodSignature calls it for each type string, createStaticPart
 * wraps a signature with a numbered id, and the static create methods pair a static part with
 * per-call values.
 */
package aspects.signature;

import java.util.Hashtable;
import java.util.StringTokenizer;

public final class SignatureFactory {

    public static final Hashtable primitiveTypes;

    static {
        // Class.forName cannot load primitive names such as "int", so those names are looked up
        // here first.
        Hashtable hashtable = new Hashtable();

        primitiveTypes = hashtable;
        hashtable.put("void", Void.TYPE);
        hashtable.put("boolean", Boolean.TYPE);
        hashtable.put("byte", Byte.TYPE);
        hashtable.put("char", Character.TYPE);
        hashtable.put("short", Short.TYPE);
        hashtable.put("int", Integer.TYPE);
        hashtable.put("long", Long.TYPE);
        hashtable.put("float", Float.TYPE);
        hashtable.put("double", Double.TYPE);
    }

    public final ClassLoader classLoader;
    public final Class declaringType;
    public final String signatureText;

    public int nextId;

    public static Class classNotFoundType;

    public static final Object[] NO_ARGS = new Object[0];

    public SignatureFactory(String str, Class cls) {
        this.signatureText = str;
        this.declaringType = cls;
        nextId = 0;
        // declaringType must be non-null, because its class loader is read here.
        this.classLoader = cls.getClassLoader();
    }

    public static Class forName(ClassLoader classLoader, String str) {
        Class notFoundType;
        // The wildcard "*" resolves to null, which ToStringOptions.formatTypeName prints as
        // "ANONYMOUS".
        if (str.equals("*")) {
            return null;
        }
        Class primitive = (Class) primitiveTypes.get(str);
        if (primitive != null) {
            return primitive;
        }
        try {
            if (classLoader == null) {
                return Class.forName(str);
            }
            // With a loader, the class is loaded without running its static initializer; without
            // one, Class.forName uses the loader of this class.
            return Class.forName(str, false, classLoader);
        } catch (ClassNotFoundException unused) {
            Class cached = classNotFoundType;
            if (cached != null) {
                return cached;
            }
            try {
                notFoundType = Class.forName("java.lang.ClassNotFoundException");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            classNotFoundType = notFoundType;
            return notFoundType;
        }
    }

    public final MethodSignatureImpl createMethodSignature(String name, String declaringTypeStr, String paramTypeStr, String paramNamesStr, String returnTypeStr) {
        SignatureFactory signatureFactory = this;
        // Modifiers are always recorded as public.
        int modifiers = Integer.parseInt("1", 16);
        String str = declaringTypeStr;
        Class declaring = forName(signatureFactory.classLoader, str);
        // Parameter types are colon-separated: "int:java.lang.String" gives int.class and
        // String.class, and an empty string gives none.
        StringTokenizer stringTokenizer = new StringTokenizer(paramTypeStr, ":");
        int countTokens = stringTokenizer.countTokens();
        Class[] paramTypes = new Class[countTokens];
        for (int i = 0; i < countTokens; i++) {
            paramTypes[i] = forName(signatureFactory.classLoader, stringTokenizer.nextToken());
        }
        // Parameter names are split the same way into a parallel array.
        StringTokenizer namesTokenizer = new StringTokenizer(paramNamesStr, ":");
        int namesCount = namesTokenizer.countTokens();
        String[] paramNames = new String[namesCount];
        for (int i = 0; i < namesCount; i++) {
            paramNames[i] = namesTokenizer.nextToken();
        }
        // No exception types are recorded.
        StringTokenizer exceptionsTokenizer = new StringTokenizer(new StringBuilder().toString(), ":");
        int exceptionsCount = exceptionsTokenizer.countTokens();
        Class[] exceptionTypes = new Class[exceptionsCount];
        for (int i = 0; i < exceptionsCount; i++) {
            exceptionTypes[i] = forName(signatureFactory.classLoader, exceptionsTokenizer.nextToken());
        }
        String str2 = returnTypeStr;
        Class returnType = forName(signatureFactory.classLoader, str2);
        return new MethodSignatureImpl(modifiers, name, declaring, paramTypes, paramNames, exceptionTypes, returnType);
    }

    public final ExecutionInvocation.StaticPart createStaticPart(MethodSignatureImpl signature, int line) {
        // Each call uses the current nextId and then increments it, so ids run 0, 1, 2 in call
        // order; the kind text later prints as "execution".
        return new ExecutionInvocation.StaticPart(nextId++, "method-execution", signature, new SourceLocationImpl(declaringType, signatureText, line));
    }

    public static ExecutionInvocation createInvocation(Gx.a_2 signature, Object sourceNode, Object sourceSegment) {
        // Every invocation built here without arguments shares the one empty NO_ARGS array.
        return new ExecutionInvocation(signature, sourceNode, sourceSegment, NO_ARGS);
    }

    public static ExecutionInvocation createInvocationWithArg(Gx.a_2 signature, Object sourceNode, Object sourceSegment, Object arg) {
        // The single argument is wrapped in a new one-element array.
        return new ExecutionInvocation(signature, sourceNode, sourceSegment, new Object[]{arg});
    }

}
