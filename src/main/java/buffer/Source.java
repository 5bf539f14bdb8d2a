/*
 * Byte supplier that reads into an okio Buffer and has a timeout.
 */
package buffer;

import java.io.Closeable;
import java.io.IOException;
import okio.Buffer;
import okio.Timeout;

public interface Source extends Closeable {
  long read(Buffer sink, long byteCount);

  Timeout timeout();

  /**
   * Unlike Sink.close, this close may throw IOException.
   */
  @Override void close() throws IOException;
}
