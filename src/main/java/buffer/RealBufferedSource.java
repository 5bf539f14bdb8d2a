/*
 * Puts this package's BufferedSource over okio's. The typed field shares one buffer with the
 * ForwardingSource delegate that super holds, so raw reads and typed reads consume the same bytes
 * in order. Every read passes through Io.io or Io.run, so EOFException and other IOExceptions
 * escape undeclared. The read methods block until enough bytes arrive or the source ends.
 */
package buffer;

import static buffer.Io.io;
import static buffer.Io.run;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import okio.Buffer;
import okio.ByteString;
import okio.Options;

/** This package's BufferedSource over okio's. */
final class RealBufferedSource extends ForwardingSource implements BufferedSource {
    private final okio.BufferedSource source;

    RealBufferedSource(okio.BufferedSource source) { super(source); this.source = source; }

    public Buffer buffer() { return source.getBuffer(); }
    /**
     * Blocks until a byte is available or the source ends, and is true only in the second case.
     */
    public boolean exhausted() { return io(source::exhausted); }
    /**
     * Throws EOFException when fewer than byteCount bytes remain; request reports the same case as
     * false instead.
     */
    public void require(long byteCount) { run(() -> source.require(byteCount)); }
    public boolean request(long byteCount) { return io(() -> source.request(byteCount)); }
    /**
     * readShort, readInt and readLong need 2, 4 and 8 bytes; readInt on a 1-byte stream ends in
     * EOFException.
     */
    public byte readByte() { return io(source::readByte); }
    public short readShort() { return io(source::readShort); }
    public int readInt() { return io(source::readInt); }
    public long readLong() { return io(source::readLong); }
    public void readFully(byte[] sink) { run(() -> source.readFully(sink)); }
    /**
     * Drains everything that remains into the adapted sink and returns the byte count.
     */
    public long readAll(Sink sink) { return io(() -> source.readAll(BufferFactory.okio(sink))); }
    public void readFully(Buffer sink, long byteCount) { run(() -> source.readFully(sink, byteCount)); }
    public ByteString readByteString(long byteCount) { return io(() -> source.readByteString(byteCount)); }
    public byte[] readByteArray(long byteCount) { return io(() -> source.readByteArray(byteCount)); }
    public byte[] readByteArray() { return io(source::readByteArray); }
    /**
     * Consumes the first option whose bytes come next and returns its index, or -1 with nothing
     * consumed; with options "x" and " " before a space, the result is 1.
     */
    public int select(Options options) { return io(() -> source.select(options)); }
    /**
     * Strips a trailing \n or \r\n and gives null at the end of input.
     */
    public String readUtf8Line() { return io(source::readUtf8Line); }
    public String readUtf8(long byteCount) { return io(() -> source.readUtf8(byteCount)); }
    public String readString(Charset charset) { return io(() -> source.readString(charset)); }
    /**
     * Stops at the first non-digit, so "-42 " gives -42 and leaves the space unread.
     */
    public long readDecimalLong() { return io(source::readDecimalLong); }
    public long readHexadecimalUnsignedLong() { return io(source::readHexadecimalUnsignedLong); }
    public void skip(long byteCount) { run(() -> source.skip(byteCount)); }
    public long indexOf(ByteString bytes) { return io(() -> source.indexOf(bytes)); }
    public long indexOfElement(ByteString targetBytes) { return io(() -> source.indexOfElement(targetBytes)); }
    /**
     * okio's peek reads ahead without consuming, and wrapping it again gives the same undeclared
     * exceptions.
     */
    public BufferedSource peek() { return new RealBufferedSource(source.peek()); }
    /**
     * Gives the same buffer as buffer().
     */
    public Buffer getBuffer() { return source.getBuffer(); }
    public InputStream inputStream() { return source.inputStream(); }
    public int read(ByteBuffer sink) throws IOException { return source.read(sink); }
    public boolean isOpen() { return source.isOpen(); }
}
