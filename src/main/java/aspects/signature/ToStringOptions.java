/*
 * Holds the flags that control how signatures are printed, plus the shared type-name formatter.
 * depth selects the slot in SignatureBase's three-entry text cache, so option sets that should
 * cache separately need different depths from 0 to 2.
 */
package aspects.signature;

public final class ToStringOptions {

    public static final ToStringOptions DEFAULT;

    public static String formatTypeName(Class cls, String str, boolean useShortName) {
        // A null type, which forName produces for the wildcard "*", prints as "ANONYMOUS".
        if (cls == null) {
            return "ANONYMOUS";
        }
        // Arrays recurse on the component type and append "[]", so with short names String[][]
        // prints as "String[][]".
        if (cls.isArray()) {
            Class componentType = cls.getComponentType();
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(formatTypeName(componentType, componentType.getName(), useShortName));
            stringBuffer.append("[]");
            return stringBuffer.toString();
        } else if (useShortName) {
            String String;
            // 46 is the character '.'. The short form keeps the text after the last dot and turns
            // '$' into '.', so "java.util.Map$Entry" prints as "Map.Entry".
            int lastIndexOf = str.lastIndexOf(46);
            if (lastIndexOf != -1) {
                String = str.substring(lastIndexOf + 1);
            } else {
                String = str;
            }
            return String.replace('$', '.');
        } else {
            return str.replace('$', '.');
        }
    }

    public boolean shortNames = true;
    public boolean includeReturnType = true;
    public boolean includeModifiers = false;
    public boolean shortDeclaringTypeNames = false;
    public int depth = 0;

    public ToStringOptions() {
    }

    static {
        ToStringOptions compactOptions = new ToStringOptions();
        compactOptions.shortNames = true;
        compactOptions.includeReturnType = false;
        compactOptions.includeModifiers = false;
        compactOptions.shortDeclaringTypeNames = true;
        compactOptions.depth = 0;
        // DEFAULT keeps depth 0, so its cached text sits in slot 0.
        DEFAULT = new ToStringOptions();
        DEFAULT.shortNames = true;
        DEFAULT.includeReturnType = true;
        DEFAULT.includeModifiers = false;
        DEFAULT.shortDeclaringTypeNames = false;
        compactOptions.depth = 1;
        ToStringOptions verboseOptions = new ToStringOptions();
        verboseOptions.shortNames = false;
        verboseOptions.includeReturnType = true;
        verboseOptions.includeModifiers = true;
        verboseOptions.shortDeclaringTypeNames = false;
        verboseOptions.depth = 2;
    }

}
