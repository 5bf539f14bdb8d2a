/*
 * Static entry points that turn files, output and input streams and sockets into Sink and Source
 * objects, and wrap them in BufferedSink or BufferedSource views. Every method passes its
 * arguments straight to PlatformIo or BufferFactory and returns that result unchanged. The class
 * holds no state and needs no call order.
 */
package buffer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

public final class BufferUtils {
    /**
     * Any FileNotFoundException comes from PlatformIo and is passed on unchanged.
     */
    public static final Sink sink(File receiver) throws FileNotFoundException {
        return PlatformIo.sink(receiver);
    }

    public static final Sink blackhole() {
        return BufferFactory.blackhole();
    }

    public static final BufferedSink buffer(Sink receiver) {
        return BufferFactory.buffer(receiver);
    }

    public static final BufferedSource buffer(Source receiver) {
        return BufferFactory.buffer(receiver);
    }

    public static final boolean isAndroidGetsocknameError(AssertionError receiver) {
        return PlatformIo.isAndroidGetsocknameError(receiver);
    }

    public static final Sink appendingSink(File receiver, boolean append) throws FileNotFoundException {
        return PlatformIo.appendingSink(receiver, append);
    }

    public static final Sink sink(OutputStream receiver) {
        return PlatformIo.sink(receiver);
    }

    /**
     * Any IOException from the socket delegate reaches the caller as is.
     */
    public static final Sink sink(Socket receiver) throws IOException {
        return PlatformIo.sink(receiver);
    }

    /**
     * All four arguments go to PlatformIo as given, including mask and unused.
     */
    public static Sink appendingSink(File receiver, boolean append, int mask, Object unused) throws FileNotFoundException {
        return PlatformIo.appendingSink(receiver, append, mask, unused);
    }

    public static final Source source(File receiver) {
        return PlatformIo.source(receiver);
    }

    public static final Source source(InputStream receiver) {
        return PlatformIo.source(receiver);
    }

    public static final Source source(Socket receiver) throws IOException {
        return PlatformIo.source(receiver);
    }
}
