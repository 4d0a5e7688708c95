/*
 * Static file helpers: reading a text file into a string, stream-to-file copying, deletion of
 * single files and directory trees, copy or move of one file, and an MD5 hex digest. copyFile
 * builds on deleteFile and writeStream, and md5 uses HEX_DIGITS to render the digest bytes. Most
 * failures are printed and reported as false or an empty string instead of being thrown.
 */
package app.apk;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.DigestInputStream;
import java.security.MessageDigest;

import runtime.KotlinIntrinsics;

public final class FileUtils {
    /**
     * Uppercase hex alphabet, indexed by a 4-bit value (0 to 15) in md5.
     */
    public static final char[] HEX_DIGITS;
    public static final FileUtils INSTANCE = null;

    static {
        // The line separator is read and discarded; readFileToString always joins lines with '\n'.
        System.getProperty("line.separator");
        HEX_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
    }

    /**
     * A null name throws, and a missing file gives "". Otherwise every line gets a '\n' appended,
     * so "a\r\nb" reads back as "a\nb\n" with a trailing newline.
     */
    public static final String readFileToString(String fileName) {
        String str = "";
        if (fileName != null) {
            File file = new File(fileName);
            if (!file.exists()) {
                return "";
            }
            StringBuffer sbf = new StringBuffer();
            BufferedReader reader = null;
            try {
                try {
                    reader = new BufferedReader(new FileReader(file));
                    while (true) {
                        String readLine = reader.readLine();
                        if (readLine == null) {
                            break;
                        }
                        sbf.append(readLine).append('\n');
                    }
                    reader.close();
                    str = sbf.toString();
                    KotlinIntrinsics.checkExpressionValueIsNotNull(str, "sbf.toString()");
                    return str;
                } catch (IOException e) {
                    e.printStackTrace();
                    // Returns whatever was read before the failure
                    str = sbf.toString();
                    KotlinIntrinsics.checkExpressionValueIsNotNull(str, "sbf.toString()");
                    return str;
                }
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e2) {
                        e2.printStackTrace();
                    }
                }
            }
        } else {
            KotlinIntrinsics.throwParameterIsNullException("fileName");
            throw null;
        }
    }

    /**
     * Copies the input in 8192-byte chunks. It closes both streams in every case, the caller's
     * input stream included. It returns true once the whole input has been written.
     */
    public static final boolean writeStream(File desFile, InputStream is) {
        boolean isSuccess = false;
        OutputStream os = null;
        try {
            os = new BufferedOutputStream(new FileOutputStream(desFile));
            byte[] buffer = new byte[8192];
            while (true) {
                int len = is.read(buffer, 0, 8192);
                if (len == -1) {
                    break;
                }
                os.write(buffer, 0, len);
            }
            isSuccess = true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return isSuccess;
    }

    /**
     * Only directories are removed. An existing regular file returns false and is kept, and an
     * absent path counts as success. The first child that cannot be deleted stops the walk, which
     * leaves the tree partly removed.
     */
    public static final boolean deleteRecursively(File file) {
        if (!file.exists()) {
            return true;
        }
        if (!file.isDirectory()) {
            return false;
        }
        File[] listFiles = file.listFiles();
        if (listFiles != null && (!(listFiles.length == 0))) {
            for (File tmpFile : listFiles) {
                KotlinIntrinsics.checkExpressionValueIsNotNull(tmpFile, "file");
                if (tmpFile.isFile()) {
                    if (!tmpFile.delete()) {
                        return false;
                    }
                }
                if (tmpFile.isDirectory() && !deleteRecursively(tmpFile)) {
                    return false;
                }
            }
        }
        return file.delete();
    }

    /**
     * True when the path is absent or a regular file was deleted, and false for a directory.
     */
    public static final boolean deleteFile(File file) {
        return !file.exists() || (file.isFile() && file.delete());
    }

    /**
     * Returns false if source and destination are the same, or if the source is not a regular
     * file. An existing destination is always deleted first, whatever overwrite is. When overwrite
     * is true, the source is deleted after a successful copy, so the call acts as a move.
     */
    public static final boolean copyFile(File srcFile, File desFile, FileCopyListener listener, boolean overwrite) {
        if (KotlinIntrinsics.areEqual(srcFile, desFile)) {
            return false;
        }
        if (!srcFile.exists() || !srcFile.isFile()) {
            return false;
        }
        if (desFile.exists() && !desFile.delete()) {
            return false;
        }
        File parentFile = desFile.getParentFile();
        // The destination needs a parent: a bare name such as new File("x") has a null parent and
        // fails. The parent is created if it is missing, and it fails if it exists but is not a
        // directory.
        if (!(parentFile != null && (parentFile.exists() ? parentFile.isDirectory() : parentFile.mkdirs()))) {
            return false;
        }
        try {
            FileInputStream fis = new FileInputStream(srcFile);
            if (writeStream(desFile, fis)) {
                if (overwrite && !deleteFile(srcFile)) {
                    return false;
                }
                return true;
            }
            return false;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * A null file or any read or digest error yields "". Otherwise the result is 32 uppercase hex
     * characters, because MD5 gives 16 bytes and length << 1 is 32.
     */
    public static final String md5(File file) {
        byte[] digests = null;
        DigestInputStream dis = null;
        if (file != null) {
            try {
                try {
                    FileInputStream fis = new FileInputStream(file);
                    MessageDigest md = MessageDigest.getInstance("MD5");
                    dis = new DigestInputStream(fis, md);
                    byte[] buffer = new byte[262144];
                    // Reading through the DigestInputStream in 256 KiB chunks feeds every byte
                    // into the digest. The loop body has nothing else to do.
                    while (dis.read(buffer) > 0) {
                    }
                    digests = dis.getMessageDigest().digest();
                    if (dis != null) {
                        try {
                            dis.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                    if (dis != null) {
                        try {
                            dis.close();
                        } catch (IOException e3) {
                            e3.printStackTrace();
                        }
                    }
                }
            } catch (Throwable th) {
                if (dis != null) {
                    try {
                        dis.close();
                    } catch (IOException e4) {
                        e4.printStackTrace();
                    }
                }
                throw th;
            }
        }
        if (digests != null) {
            int length = digests.length;
            if (length > 0) {
                int charCount = length << 1;
                char[] ac = new char[charCount];
                int k = 0;
                for (byte b : digests) {
                    int j = k + 1;
                    // The & 15 removes sign extension: byte 0xA7 is -89, and -89 >> 4 is -6, which
                    // & 15 turns into 10. So this byte becomes 'A' here and '7' below.
                    ac[k] = HEX_DIGITS[(b >> 4) & 15];
                    k = j + 1;
                    ac[j] = HEX_DIGITS[b & 15];
                }
                return new String(ac);
            }
        }
        return "";
    }

    /**
     * Declares no methods; it only types the listener argument of copyFile.
     */
    public interface FileCopyListener {
    }
}
