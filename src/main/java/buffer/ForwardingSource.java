/*
 * Adapts an okio.Source to this package's Source. Read goes through Io.io, so its IOException
 * escapes undeclared, while close still declares IOException as okio does.
 */
package buffer;

import static buffer.Io.io;

import java.io.IOException;
import okio.Buffer;
import okio.Timeout;

/** This package's Source over okio's. */
class ForwardingSource implements Source {
    private final okio.Source delegate;

    ForwardingSource(okio.Source delegate) { this.delegate = delegate; }

    public long read(Buffer sink, long byteCount) { return io(() -> delegate.read(sink, byteCount)); }
    public Timeout timeout() { return delegate.timeout(); }
    public void close() throws IOException { delegate.close(); }
}
