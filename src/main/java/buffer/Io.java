/*
 * Lets okio calls that throw IOException run where no checked exception may be declared. io calls
 * the lambda and rethrows any IOException unchanged, and run adapts a call that returns nothing.
 */
package buffer;

import java.io.IOException;

/** A call into okio, whose IOException propagates undeclared, as in app.io.Closeables. */
interface Io<T> {
    T call() throws IOException;

    interface Run {
        void run() throws IOException;
    }

    static <T> T io(Io<T> call) {
        try {
            return call.call();
        } catch (IOException thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static void run(Run run) { io(() -> { run.run(); return null; }); }

    /**
     * The cast to T is erased, so the original exception is thrown as it is; the RuntimeException
     * return type only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T { throw (T) thrown; }
}
