/*
 * Renders a method signature as text under a ToStringOptions, in the order modifiers, return type,
 * declaring type, name and parameter list. Each piece comes from a field when it is set. For
 * spec-built instances a missing piece is parsed from one dash-separated part of the spec and
 * written back to its field, so later calls skip the parsing. With DEFAULT options, a method
 * bar(int) on com.x.Foo that returns String renders as "String com.x.Foo.bar(int)".
 */
package aspects.signature;

import java.lang.reflect.Modifier;

public final class MethodSignatureImpl extends AbstractExecutableSignature {
    public Class returnType;

    public MethodSignatureImpl(int modifiers, String name, Class declaringType, Class[] parameterTypes, String[] parameterNames, Class[] exceptionTypes, Class returnType) {
        super(modifiers, name, declaringType, parameterTypes, parameterNames, exceptionTypes);
        this.returnType = returnType;
    }

    @Override
    public final String format(ToStringOptions options) {
        String str = "";
        StringBuffer buffer = new StringBuffer();
        int i = this.modifiers;
        // A modifiers value of -1 marks a spec-built instance, and part 0 is read as hex, so "9"
        // becomes 9, which is public static.
        if (i == -1) {
            this.modifiers = Integer.parseInt(getSignaturePart(0), 16);
        }
        i = this.modifiers;
        if (options.includeModifiers) {
            String modString = Modifier.toString(i);
            // Modifier.toString returns an empty string for 0, so in that case no trailing space
            // is added.
            if (modString.length() != 0) {
                str = modString + " ";
            }
        }
        buffer.append(str);
        if (options.includeReturnType) {
            Class retType = this.returnType;
            // The return type is resolved once from spec part 6 and cached in returnType.
            if (retType == null) {
                String typeName = getSignaturePart(6);
                if (this.classLoader == null) {
                    this.classLoader = MethodSignatureImpl.class.getClassLoader();
                }
                retType = SignatureFactory.forName(this.classLoader, typeName);
                this.returnType = retType;
            }
            buffer.append(ToStringOptions.formatTypeName(this.returnType, retType.getName(), options.shortNames));
        }
        if (options.includeReturnType) {
            buffer.append(" ");
        }
        if (this.declaringType == null) {
            String typeName = getSignaturePart(2);
            if (this.classLoader == null) {
                this.classLoader = MethodSignatureImpl.class.getClassLoader();
            }
            this.declaringType = SignatureFactory.forName(this.classLoader, typeName);
        }
        Class declType = this.declaringType;
        // cachedString holds the declaring type's full name, resolved from spec part 2 when
        // needed, and later calls reuse it.
        if (this.cachedString == null) {
            if (declType == null) {
                String String = getSignaturePart(2);
                if (this.classLoader == null) {
                    this.classLoader = MethodSignatureImpl.class.getClassLoader();
                }
                this.declaringType = SignatureFactory.forName(this.classLoader, String);
            }
            this.cachedString = this.declaringType.getName();
        }
        buffer.append(ToStringOptions.formatTypeName(declType, this.cachedString, options.shortDeclaringTypeNames));
        buffer.append(".");
        String str2 = this.name;
        if (str2 == null) {
            str2 = getSignaturePart(1);
            this.name = str2;
        }
        buffer.append(str2);
        Class[] displayTypes = this.parameterTypes;
        if (displayTypes == null) {
            displayTypes = parseClasses(3);
            this.parameterTypes = displayTypes;
        }
        if (displayTypes != null) {
            // Without the return type, the parameter list is collapsed to "()" for no parameters
            // and "(..)" for one or more; with it, each type is listed, separated by commas.
            if (!options.includeReturnType) {
                if (displayTypes.length == 0) {
                    buffer.append("()");
                } else {
                    buffer.append("(..)");
                }
            } else {
                buffer.append("(");
                for (int i2 = 0; i2 < displayTypes.length; i2++) {
                    if (i2 > 0) {
                        buffer.append(", ");
                    }
                    buffer.append(ToStringOptions.formatTypeName(displayTypes[i2], displayTypes[i2].getName(), options.shortNames));
                }
                buffer.append(")");
            }
        }
        // Exception types are filled from spec part 5, so the field is set after any format call,
        // but the returned text does not include them.
        if (this.exceptionTypes == null) {
            this.exceptionTypes = parseClasses(5);
        }
        return buffer.toString();
    }

    public MethodSignatureImpl(String str) {
        super(str);
    }
}
