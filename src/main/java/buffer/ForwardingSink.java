/*
 * Adapts an okio.Sink to this package's Sink by passing each call straight through. Write, flush
 * and close go through Io.run, so okio's IOException escapes without being declared.
 */
package buffer;

import static buffer.Io.run;

import okio.Buffer;
import okio.Timeout;

/** This package's Sink over okio's. */
class ForwardingSink implements Sink {
    private final okio.Sink delegate;

    ForwardingSink(okio.Sink delegate) { this.delegate = delegate; }

    public void write(Buffer source, long byteCount) { run(() -> delegate.write(source, byteCount)); }
    public void flush() { run(delegate::flush); }
    public Timeout timeout() { return delegate.timeout(); }
    public void close() { run(delegate::close); }
}
