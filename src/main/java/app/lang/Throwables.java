/*
 * Records one throwable as suppressed by another, through Throwable.addSuppressed.
 */
package app.lang;

public final class Throwables {

    public static void addSuppressed(Throwable throwable, Throwable suppressed) {

        throwable.addSuppressed(suppressed);
    }
}
