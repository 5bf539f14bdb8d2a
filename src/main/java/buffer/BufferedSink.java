/*
 * Write side of a buffered stream, combining Sink with WritableByteChannel. Most write methods
 * return BufferedSink so calls can be chained, and buffer() exposes the okio Buffer behind it.
 */
package buffer;

import java.io.OutputStream;
import java.nio.channels.WritableByteChannel;
import okio.Buffer;
import okio.ByteString;

public interface BufferedSink extends Sink, WritableByteChannel {
  Buffer buffer();

  /**
   * Returns the same sink type, so calls can be chained, for example writeUtf8(s).writeByte(10).
   */
  BufferedSink write(byte[] source);

  BufferedSink write(byte[] source, int offset, int byteCount);

  long writeAll(Source source);

  BufferedSink writeUtf8(String string);

  BufferedSink writeUtf8(String string, int beginIndex, int endIndex);

  BufferedSink writeDecimalLong(long v);

  BufferedSink writeHexadecimalUnsignedLong(long v);

  /**
   * Redeclared without a checked exception, matching Sink.flush.
   */
  @Override void flush();

  BufferedSink writeByteString(ByteString byteString);

  BufferedSink emitCompleteSegments();

  BufferedSink emit();

  OutputStream outputStream();

  BufferedSink writeByte(int b);

  BufferedSink writeShort(int s);

  BufferedSink writeInt(int i);
}
