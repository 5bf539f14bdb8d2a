/*
 * Builds this package's buffered sinks and sources on top of okio. Each buffer factory adapts this
 * package's Sink or Source to okio's type, lets Okio.buffer wrap it, and wraps okio's buffered
 * result back into RealBufferedSink or RealBufferedSource, so callers only ever handle this
 * package's types. The anonymous adapters below forward each call one to one and add no buffering.
 */
package buffer;

import java.io.IOException;
import okio.Buffer;
import okio.Okio;
import okio.Timeout;

final class BufferFactory {
    /**
     * Okio.blackhole discards every byte written to it; ForwardingSink gives it this package's
     * Sink type.
     */
    static Sink blackhole() { return new ForwardingSink(Okio.blackhole()); }

    static BufferedSink buffer(Sink sink) { return new RealBufferedSink(Okio.buffer(okio(sink))); }

    static BufferedSource buffer(Source source) { return new RealBufferedSource(Okio.buffer(okio(source))); }

    // Carry this package's Sink and Source over to okio's.
    static okio.Sink okio(Sink sink) {
        return new okio.Sink() {
            public void write(Buffer source, long byteCount) { sink.write(source, byteCount); }
            public void flush() { sink.flush(); }
            public Timeout timeout() { return sink.timeout(); }
            public void close() { sink.close(); }
        };
    }

    static okio.Source okio(Source source) {
        return new okio.Source() {
            public long read(Buffer sink, long byteCount) { return source.read(sink, byteCount); }
            public Timeout timeout() { return source.timeout(); }
            public void close() throws IOException { source.close(); }
        };
    }
}
