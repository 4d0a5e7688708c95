/*
 * Decrypts a whole file with AES, taking the key as a Base64 string, and streams the plaintext
 * into a destination file. The destination is created, along with any missing parent directories,
 * before decryption starts. A missing or non-regular source file makes the call return quietly
 * without touching the destination. Any other failure, checked exceptions included, is rethrown
 * unchecked through sneakyThrow.
 */
package app.apk;

import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherOutputStream;
import javax.crypto.spec.SecretKeySpec;

import runtime.KotlinIntrinsics;

import kotlin.text.Charsets;

public final class AesFileCrypto {
    // Decrypts the source file into the destination file with a Base64-encoded AES key
    public static final void decryptFile(String base64, String srcFilePath, String desFilePath) {
        try {
            // A null key fails here, before either file is looked at or created.
            if (base64 == null) {
                KotlinIntrinsics.throwParameterIsNullException("key");
                throw null;
            }
            File srcFile = new File(srcFilePath);
            File desFile = new File(desFilePath);
            if (!srcFile.exists() || !srcFile.isFile()) {
                return;
            }
            if (!desFile.getParentFile().exists()) {
                desFile.getParentFile().mkdirs();
            }
            // If the destination already exists, createNewFile leaves it alone, but the
            // FileOutputStream opened below truncates it, so old content never survives.
            desFile.createNewFile();
            // Both streams are closed on every path, also when the key or a read or write fails.
            try (FileInputStream fis = new FileInputStream(srcFile);
                 FileOutputStream fos = new FileOutputStream(desFile)) {
                byte[] bytes = base64.getBytes(Charsets.UTF_8);
                KotlinIntrinsics.checkExpressionValueIsNotNull(bytes, "(this as java.lang.String).getBytes(charset)");
                // Flag 0 is Base64.DEFAULT. The decoded key must be 16, 24 or 32 bytes, or
                // cipher.init throws and the error leaves through sneakyThrow.
                byte[] key = Base64.decode(bytes, 0);
                KotlinIntrinsics.checkExpressionValueIsNotNull(key, "Base64.decode(base64.toB\u2026eArray(), Base64.DEFAULT)");
                SecretKeySpec sk = new SecretKeySpec(key, "AES");
                byte[] encodedKey = sk.getEncoded();
                SecretKeySpec skeySpec = new SecretKeySpec(encodedKey, "AES");
                // A bare "AES" transformation uses the provider's default mode and padding, and
                // mode 2 is Cipher.DECRYPT_MODE, so the source must have been encrypted with the
                // same defaults.
                Cipher cipher = Cipher.getInstance("AES");
                cipher.init(2, skeySpec);
                CipherOutputStream cipherOutputStream = new CipherOutputStream(fos, cipher);
                byte[] buffer = new byte[1024];
                while (true) {
                    int r = fis.read(buffer);
                    if (r == -1) {
                        // Closing the cipher stream runs the final cipher step, which removes
                        // padding and writes the last block; skipping it would drop the plaintext
                        // tail.
                        cipherOutputStream.close();
                        fos.close();
                        fis.close();
                        return;
                    }
                    cipherOutputStream.write(buffer, 0, r);
                    cipherOutputStream.flush();
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
