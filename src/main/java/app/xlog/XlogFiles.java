package app.xlog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.nio.file.Files;

/**
 * File work of the log upload: the folder of copies, the copies themselves, and the list of files
 * whose upload failed (upload_failed.txt in the log folder).
 */
public class XlogFiles {
    public XlogFiles(int mode) {
    }

    public boolean ensureDir(String path) {
        File dir = new File(path);
        return dir.isDirectory() || dir.mkdirs();
    }

    public void copyFile(String source, String target) {
        try (FileOutputStream out = new FileOutputStream(target)) {
            Files.copy(new File(source).toPath(), out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void markFailed(String logDir, String fileName) {
        try (Writer writer = new FileWriter(new File(logDir, "upload_failed.txt"), true)) {
            writer.write(fileName + "\n");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
