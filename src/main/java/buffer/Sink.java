/*
 * Byte receiver that takes data from an okio Buffer and can be flushed and closed.
 */
package buffer;

import java.io.Closeable;
import java.io.Flushable;
import okio.Buffer;
import okio.Timeout;

public interface Sink extends Closeable, Flushable {
  void write(Buffer source, long byteCount);

  void flush();

  Timeout timeout();

  /**
   * Redeclared so that closing throws no checked exception.
   */
  @Override void close();
}
