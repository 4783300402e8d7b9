/*
 * Per-call record whose toString ignores the caller, source and arguments and prints only the
 * static part's text.
 */
package aspects.signature;

/**
 * Holds a static part together with the caller, source and arguments of one invocation.
 */
public final class ExecutionInvocation {

    public final Gx.a_2 signature;
    public final Object caller;
    public final Object sourceNode;
    public final Object[] args;

    public ExecutionInvocation(Gx.a_2 signature, Object caller, Object sourceNode, Object[] args) {
        this.signature = signature;
        this.caller = caller;
        this.sourceNode = sourceNode;
        this.args = args;
    }

    @Override
    public final String toString() {
        // toString requires signature to be a StaticPart; with any other Gx.a_2 implementation
        // this cast throws ClassCastException.
        return ((StaticPart) this.signature).toString();
    }

    public static final class StaticPart implements Gx.a_2 {

        public final String methodName;
        public final Gx.b_2 sourceLocation;

        public StaticPart(int id, String kind, Gx.b_2 sourceLocation, Hx.a_2 blockReference) {
            this.methodName = kind;
            this.sourceLocation = sourceLocation;
        }

        @Override
        public final String toString() {
            ToStringOptions options = ToStringOptions.DEFAULT;

            StringBuffer buf = new StringBuffer();

            String shortName;

            // Only the text after the last dash is kept, so the kind "method-execution" prints as
            // "execution", and a kind with no dash prints whole.
            int dotPos = methodName.lastIndexOf('-');

            shortName = (dotPos == -1) ? methodName : methodName.substring(dotPos + 1);

            buf.append(shortName);
            buf.append("(");
            // sourceLocation must be a SignatureBase, and its default-option text is read through
            // the per-depth cache, giving for example "execution(String com.x.Foo.bar(int))".
            buf.append(((SignatureBase) sourceLocation).formatCached(options));
            buf.append(")");
            return buf.toString();
        }

    }
}
