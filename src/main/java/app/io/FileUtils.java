/*
 * Publicly exposes the parent helper's file-name lookup through plain delegation.
 */
package app.io;

import java.io.File;

public final class FileUtils extends FileHelper {

    public static String getFileName(File file) {

        return FileHelper.getFileName(file);
    }
}
