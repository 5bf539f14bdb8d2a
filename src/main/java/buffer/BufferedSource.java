/*
 * Read side of a buffered stream, combining Source with ReadableByteChannel. Fixed-size reads
 * declare EOFException when too few bytes remain. Whole-stream reads such as readAll and
 * readByteArray() declare none. peek() returns another BufferedSource.
 */
package buffer;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;
import okio.Buffer;
import okio.ByteString;
import okio.Options;

public interface BufferedSource extends Source, ReadableByteChannel {
  /**
   * Both buffer() and getBuffer() return an okio Buffer.
   */
  Buffer buffer();

  boolean exhausted();

  /**
   * Signals a shortfall by throwing EOFException, while request below reports it through a
   * boolean.
   */
  void require(long byteCount) throws EOFException;

  boolean request(long byteCount);

  byte readByte() throws EOFException;

  short readShort() throws EOFException;

  int readInt() throws EOFException;

  long readLong() throws EOFException;

  void readFully(byte[] sink) throws EOFException;

  long readAll(Sink sink);

  void readFully(Buffer sink, long byteCount) throws EOFException;

  ByteString readByteString(long byteCount) throws EOFException;

  byte[] readByteArray(long byteCount) throws EOFException;

  byte[] readByteArray();

  /**
   * Matches the next bytes against an okio Options set and returns an int.
   */
  int select(Options options);

  String readUtf8Line() throws EOFException;

  String readUtf8(long byteCount) throws EOFException;

  String readString(Charset charset);

  long readDecimalLong() throws EOFException;

  long readHexadecimalUnsignedLong() throws EOFException;

  void skip(long byteCount);

  long indexOf(ByteString bytes);

  long indexOfElement(ByteString targetBytes);

  BufferedSource peek();

  Buffer getBuffer();

  InputStream inputStream();
}
