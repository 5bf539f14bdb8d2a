/*
 * Returns only the last name element of a file's path, dropping its parent directories.
 */
package app.io;

import java.io.File;

public class FileHelper {

    public static String getFileName(File file) {

        return file.getName();
    }
}
