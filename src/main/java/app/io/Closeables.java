/*
 * Closes a resource while keeping any earlier error primary. With no earlier error, a close
 * failure propagates as is. Otherwise the close failure is attached to that error as suppressed.
 */
package app.io;

import java.io.Closeable;
import app.lang.Throwables;

public final class Closeables {

    public static void closeAndSuppress(Closeable closeable, Throwable throwable) {

        try {

            if (closeable != null) {

                if (throwable == null) {

                    closeable.close();

                } else {

                    try {

                        closeable.close();

                    } catch (Throwable suppressed) {

                        // Attaching rather than rethrowing keeps the close failure from masking
                        // the original error.
                        Throwables.addSuppressed(throwable, suppressed);
                    }
                }
            }
        } catch (Throwable thrown) {

            // Rethrows any failure, checked ones included, unchanged and without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {

        throw (T) thrown;
    }
}
