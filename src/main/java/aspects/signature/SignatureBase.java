/*
 * Holds the common state and text caching for signatures built either from resolved values or from
 * a dash-separated spec string that subclasses parse lazily. getSignaturePart and parseClasses
 * read the parts of the spec. toString and formatCached go through the subclass's format and keep
 * each result in a per-instance soft cache indexed by the options' depth.
 */
package aspects.signature;

import java.lang.ref.SoftReference;
import java.util.StringTokenizer;

public abstract class SignatureBase implements Gx.b_2 {

    public int modifiers;
    public String name;
    public Class declaringType;
    public ClassLoader classLoader;

    // Cached name of the declaring type.
    public String cachedString;

    public String signatureSpec;

    public SoftStringCache cache;
    public static boolean cacheEnabled = true;

    public SignatureBase(int modifiers, String name, Class declaringType) {
        classLoader = null;
        this.modifiers = modifiers;
        this.name = name;
        this.declaringType = declaringType;
    }

    // Returns the dash-separated part of the signature spec at the given index.
    public final String getSignaturePart(int partNum) {
        String str = signatureSpec;
        int dashPos1 = str.indexOf('-');
        int start = 0;
        // Each pass moves past one more dash. For "a-b-c" and part 1, start becomes 2 and the next
        // dash is at 3, giving "b"; the last part runs to the end of the string.
        while (partNum-- > 0) {
            start = dashPos1 + 1;
            dashPos1 = str.indexOf('-', start);
        }
        return str.substring(start, (dashPos1 == -1) ? str.length() : dashPos1);
    }

    public final Class[] parseClasses(int partNum) {
        String nextToken;
        String String = getSignaturePart(partNum);
        // Each part holds colon-separated type names, so "int:java.lang.String" yields two classes
        // and an empty part yields a zero-length array.
        StringTokenizer stringTokenizer = new StringTokenizer(String, ":");
        int countTokens = stringTokenizer.countTokens();
        Class[] clsArr = new Class[countTokens];
        for (int index = 0; index < countTokens; index++) {
            nextToken = stringTokenizer.nextToken();
            if (classLoader == null) {
                // Falls back to the class loader of the runtime subclass.
                classLoader = getClass().getClassLoader();
            }
            clsArr[index] = SignatureFactory.forName(classLoader, nextToken);
        }
        return clsArr;
    }

    @Override
    public final String toString() {
        return formatCached(ToStringOptions.DEFAULT);
    }

    public abstract String format(ToStringOptions toStringOptions);

    public final String formatCached(ToStringOptions flags) {
        String result = null;
        // cacheEnabled is static, so a single failure to build a cache turns caching off for every
        // instance.
        if (cacheEnabled) {
            SoftStringCache c = this.cache;

            // A newly made cache is empty, so the first call always formats.
            if (c == null) {
                try {
                    this.cache = new SoftStringCache();
                } catch (Throwable t) {
                    cacheEnabled = false;
                }
            } else {
                final String[] arrayReference = (String[]) c.values.get();
                if (arrayReference != null) {
                    result = arrayReference[flags.depth];
                }
            }
        }

        if (result == null) {
            result = this.format(flags);
        }

        if (cacheEnabled) {
            SoftStringCache c = this.cache;

            String[] arrayReference = (String[]) c.values.get();

            // The garbage collector may have cleared the soft reference, so a new three-slot array
            // replaces it.
            if (arrayReference == null) {
                arrayReference = new String[3];
                c.values = new SoftReference(arrayReference);
            }

            // depth must be 0, 1 or 2 to fit the array, and option sets that share a depth share a
            // slot.
            arrayReference[flags.depth] = result;
        }

        return result;
    }

    public SignatureBase(String signatureSpec) {
        // -1 tells format that the modifiers still need parsing from the spec.
        modifiers = -1;
        classLoader = null;
        this.signatureSpec = signatureSpec;
    }

    public static final class SoftStringCache {

        public SoftReference values;

        public SoftStringCache() {

            final String[] arrayReference = new String[3];
            values = new SoftReference(arrayReference);
        }
    }
}
