/*
 * Opens files, streams and sockets as this package's Sink or Source by wrapping okio's own in
 * ForwardingSink or ForwardingSource. In the defaults bridge, mask 1 with append true gives (1 &
 * 1) == 0, which is false, so the file is truncated rather than appended to; mask 0 keeps append
 * as passed.
 */
package buffer;

import static buffer.Io.io;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import okio.Okio;

final class PlatformIo {
    static Sink sink(File file) throws FileNotFoundException { return new ForwardingSink(Okio.sink(file)); }

    static Sink appendingSink(File file, boolean append) throws FileNotFoundException { return new ForwardingSink(Okio.sink(file, append)); }

    /** The defaults bridge: bit 1 of mask set gives append its default, false. */
    static Sink appendingSink(File file, boolean append, int mask, Object unused) throws FileNotFoundException { return appendingSink(file, (mask & 1) == 0 && append); }

    static Sink sink(OutputStream out) { return new ForwardingSink(Okio.sink(out)); }

    static Sink sink(Socket socket) throws IOException { return new ForwardingSink(Okio.sink(socket)); }

    /**
     * Okio.source(file) throws FileNotFoundException for a missing file, and io lets it escape
     * without a throws clause.
     */
    static Source source(File file) { return new ForwardingSource(io(() -> Okio.source(file))); }

    static Source source(InputStream in) { return new ForwardingSource(Okio.source(in)); }

    static Source source(Socket socket) throws IOException { return new ForwardingSource(Okio.source(socket)); }

    static boolean isAndroidGetsocknameError(AssertionError error) {
        // True only when the error has a cause and its message contains that text; a null message
        // becomes "null" through String.valueOf and never matches.
        return error.getCause() != null && String.valueOf(error.getMessage()).contains("getsockname failed");
    }
}
