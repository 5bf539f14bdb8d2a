/*
 * Puts this package's BufferedSink over okio's. The same okio sink is held twice: ForwardingSink
 * uses it for raw write, flush and close, and the typed field serves the buffered calls. Each
 * write method returns this so calls can be chained, and okio's IOException passes through Io.run
 * or Io.io undeclared.
 */
package buffer;

import static buffer.Io.io;
import static buffer.Io.run;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import okio.Buffer;
import okio.ByteString;

/** This package's BufferedSink over okio's. */
final class RealBufferedSink extends ForwardingSink implements BufferedSink {
    private final okio.BufferedSink sink;

    /**
     * The same object goes to super, so raw writes, flush and close reach the same buffer as the
     * typed writes and no bytes are split between two buffers.
     */
    RealBufferedSink(okio.BufferedSink sink) { super(sink); this.sink = sink; }

    /**
     * This is okio's own buffer, not a copy; bytes placed in it reach the underlying sink only
     * after emit, flush or close.
     */
    public Buffer buffer() { return sink.getBuffer(); }
    public BufferedSink write(byte[] source) { run(() -> sink.write(source)); return this; }
    public BufferedSink write(byte[] source, int offset, int byteCount) { run(() -> sink.write(source, offset, byteCount)); return this; }
    /**
     * Reads the source until it is exhausted through the BufferFactory adapter and returns the
     * byte count, for example 3 for a stream of 3 bytes.
     */
    public long writeAll(Source source) { return io(() -> sink.writeAll(BufferFactory.okio(source))); }
    public BufferedSink writeUtf8(String string) { run(() -> sink.writeUtf8(string)); return this; }
    public BufferedSink writeUtf8(String string, int beginIndex, int endIndex) { run(() -> sink.writeUtf8(string, beginIndex, endIndex)); return this; }
    public BufferedSink writeDecimalLong(long v) { run(() -> sink.writeDecimalLong(v)); return this; }
    public BufferedSink writeHexadecimalUnsignedLong(long v) { run(() -> sink.writeHexadecimalUnsignedLong(v)); return this; }
    public BufferedSink writeByteString(ByteString byteString) { run(() -> sink.write(byteString)); return this; }
    /**
     * Writes only full segments and keeps a partial tail buffered.
     */
    public BufferedSink emitCompleteSegments() { run(sink::emitCompleteSegments); return this; }
    /**
     * Writes all buffered bytes onward but does not flush the underlying sink.
     */
    public BufferedSink emit() { run(sink::emit); return this; }
    public OutputStream outputStream() { return sink.outputStream(); }
    /**
     * Only the low 8 bits of b are written.
     */
    public BufferedSink writeByte(int b) { run(() -> sink.writeByte(b)); return this; }
    public BufferedSink writeShort(int s) { run(() -> sink.writeShort(s)); return this; }
    public BufferedSink writeInt(int i) { run(() -> sink.writeInt(i)); return this; }
    /**
     * Declares IOException, as a channel write does, instead of going through run.
     */
    public int write(ByteBuffer source) throws IOException { return sink.write(source); }
    public boolean isOpen() { return sink.isOpen(); }
}
