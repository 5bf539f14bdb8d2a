/*
 * Robolectric tests for app helpers. LeanbackChecker follows the android.software.leanback system
 * feature and is false for a null context. Closeables.closeAndSuppress rethrows a close failure
 * when nothing is pending and otherwise attaches it to the pending throwable.
 * FileUtils.getFileName keeps only the last path element.
 */
package app;

import static org.junit.Assert.*;

import android.content.Context;
import app.device.LeanbackChecker;
import app.io.Closeables;
import app.io.FileUtils;
import java.io.File;
import java.io.IOException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void leanbackFollowsTheSystemFeature() {
        Context context = RuntimeEnvironment.getApplication();
        assertFalse(LeanbackChecker.instance.isLeanbackDevice(context));
        // The shadow package manager changes what the real check sees, so the result flips from
        // false to true.
        Shadows.shadowOf(context.getPackageManager()).setSystemFeature("android.software.leanback", true);
        assertTrue(LeanbackChecker.instance.isLeanbackDevice(context));
        assertFalse(LeanbackChecker.instance.isLeanbackDevice(null));
    }

    @Test
    public void closeAndSuppressAndFileName() {
        IOException failure = new IOException();
        // With a null pending throwable, the same close failure is rethrown.
        assertSame(failure, assertThrows(IOException.class, () -> Closeables.closeAndSuppress(() -> { throw failure; }, null)));
        Throwable pending = new Error();
        // With a pending Error, the call does not throw; the close failure becomes the first
        // suppressed throwable.
        Closeables.closeAndSuppress(() -> { throw failure; }, pending);
        assertSame(failure, pending.getSuppressed()[0]);
        assertEquals("b.txt", FileUtils.getFileName(new File("a", "b.txt")));
    }
}
