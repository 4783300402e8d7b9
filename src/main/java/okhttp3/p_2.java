/*
 * ResponseBody whose media type, length and source are fixed at construction. The three overrides
 * return them as given, without reading, buffering or counting the body.
 */
package okhttp3;

import org.jetbrains.annotations.NotNull;

public final class p_2 extends ResponseBody {
    public final MediaType contentType;
    public final long contentLength;
    public final Tw.j_2 source;

    public p_2(MediaType contentType, long contentLength, Tw.j_2 source) {
        super();
        this.contentType = contentType;
        this.contentLength = contentLength;
        this.source = source;
    }

    @Override
    public final long contentLength() {
        return contentLength;
    }

    @Override
    public final MediaType contentType() {
        return contentType;
    }

    @Override
    @NotNull
    public final Tw.j_2 source() {
        return source;
    }
}
