/*
 * Records a file name and a line number and prints them joined by a colon, so "Foo.kt" with 42
 * prints as "Foo.kt:42".
 */
package aspects.signature;

public final class SourceLocationImpl implements Hx.a_2 {

    public final String fileName;
    public final int line;

    public SourceLocationImpl(Class withinType, String fileName, int line) {
        this.fileName = fileName;
        this.line = line;
    }

    @Override
    public final String toString() {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(this.fileName);
        stringBuffer.append(":");
        stringBuffer.append(this.line);
        return stringBuffer.toString();
    }
}
