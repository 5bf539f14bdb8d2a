/*
 * Runs the BufferUtils entry points end to end over a temp file, a loopback socket and failing
 * inputs. The file round trip shows typed writes, append mode, select, peek and readAll agreeing
 * on one byte order. The failure test shows that okio's checked exceptions come out undeclared and
 * unchanged.
 */
package buffer;

import static buffer.BufferUtils.*;
import static org.junit.Assert.*;

import java.io.*;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import okio.ByteString;
import okio.Options;
import org.junit.Test;

public class BufferUtilsTest {

    @Test
    public void writesAndReadsBackAFile() throws Exception {
        File file = File.createTempFile("buffer", null);
        // The file now holds "line\n-42 " followed by bytes 1 and 2; append mode then adds "ab".
        buffer(sink(file)).writeUtf8("line\n").writeDecimalLong(-42).writeByte(' ').write(new byte[] {1, 2}).close();
        buffer(appendingSink(file, true)).writeUtf8("ab").close();

        BufferedSource source = buffer(source(file));
        assertEquals("line", source.readUtf8Line());
        assertEquals(-42, source.readDecimalLong());
        // The space after -42 matches option 1 and is consumed, so the next byte is 1.
        assertEquals(1, source.select(Options.of(ByteString.encodeUtf8("x"), ByteString.encodeUtf8(" "))));
        // Peeking does not consume, so readAll still starts at byte 1.
        assertEquals(1, source.peek().readByte());
        ByteArrayOutputStream rest = new ByteArrayOutputStream();
        // Four bytes remain: 1, 2, 'a' and 'b'.
        assertEquals(4, source.readAll(sink(rest)));
        assertArrayEquals(new byte[] {1, 2, 'a', 'b'}, rest.toByteArray());

        // Mask bit set forces append to false, so the file is truncated and holds only "new".
        buffer(appendingSink(file, true, 1, null)).writeUtf8("new").close();
        assertEquals("new", Files.readString(file.toPath()));
        assertEquals(3, buffer(blackhole()).writeAll(source(new ByteArrayInputStream(new byte[3]))));
    }

    @Test
    public void carriesBytesOverALoopbackSocket() throws Exception {
        try (ServerSocket server = new ServerSocket(0); Socket client = new Socket("127.0.0.1", server.getLocalPort()); Socket accepted = server.accept()) {
            // Without the flush the bytes would stay buffered and readUtf8Line on the other end
            // would block.
            buffer(sink(client)).writeUtf8("hello\n").flush();
            assertEquals("hello", buffer(source(accepted)).readUtf8Line());
        }
    }

    @Test
    public void failuresPropagate() {
        // readInt needs 4 bytes but the stream has 1, so EOFException escapes.
        assertThrows(EOFException.class, () -> buffer(source(new ByteArrayInputStream(new byte[1]))).readInt());
        assertThrows(FileNotFoundException.class, () -> source(new File("missing")));
        assertTrue(isAndroidGetsocknameError(new AssertionError("getsockname failed", new Exception())));
        // Without a cause the check is false even though the message matches.
        assertFalse(isAndroidGetsocknameError(new AssertionError("getsockname failed")));
    }
}
