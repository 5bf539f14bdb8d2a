// Stand-in for Google Play services.
package ed;

import java.util.function.Consumer;

public final class i_2 {
    private final Exception failure;

    public i_2(Exception failure) {
        this.failure = failure;
    }

    public void f(Consumer<Object> listener) {
        if (failure == null) {
            listener.accept(null);
        }
    }

    public void d(Consumer<Exception> listener) {
        if (failure != null) {
            listener.accept(failure);
        }
    }
}
