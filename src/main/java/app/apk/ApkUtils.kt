/*
 * Provides static helpers for installed and on-disk APKs: copying a bundled asset into private
 * storage, extracting a ZIP archive into a folder, listing the install paths of non-system
 * packages, hashing an APK's signing certificate with MD5, and finding APK files under a directory
 * tree. Each helper stands alone and shares no mutable state, so they can be called in any order.
 * Most failures are logged and turned into null, an empty value or false rather than thrown,
 * except in unzipFile, where errors from opening or reading the archive reach the caller.
 */
package app.apk

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Environment
import android.util.Log
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.Stack
import java.util.zip.ZipEntry
import java.util.zip.ZipFile

object ApkUtils {

    /**
     * Read once, when the object is first initialized.
     */
    private val storageRootPath: String = Environment.getExternalStorageDirectory().absolutePath

    /**
     * Copies a top-level asset into app-private file storage and returns its path. Returns null
     * when context is null, the name is not listed at the asset root, or the copy fails.
     */
    @JvmStatic
    fun extractAssetFile(context: Context?, name: String?): String? {
        if (context == null) {
            return null
        }
        val application = context.applicationContext
        val assetManager = application.assets
        var assList: List<String>? = null
        try {
            // Only the asset root is listed, so names inside asset subfolders never match and
            // yield null; an IOException here also leaves the list null.
            assList = assetManager.list("")?.toList()
        } catch (e: IOException) {
            Log.e("QowlUtils", "IOException: ${e.message}")
        }
        if (assList == null || !assList.contains(name)) {
            return null
        }

        // The target lives in the app's private files directory; any earlier copy is deleted so
        // the new content fully replaces it.
        val targetFile = context.getFileStreamPath(name)
        if (targetFile.exists()) {
            targetFile.delete()
        }
        var inputStream: InputStream? = null
        var fos: FileOutputStream? = null
        try {
            inputStream = context.assets.open(name!!)
            fos = FileOutputStream(targetFile)
            val buf = ByteArray(1024 * 4)
            var len = inputStream.read(buf)
            // read returns -1 at end of stream, which ends the loop.
            while (len > 0) {
                fos.write(buf, 0, len)
                len = inputStream.read(buf)
            }
            fos.flush()
        } catch (e: IOException) {
            Log.e("QowlUtils", "extractAssetFile copy Exception: ${e.message}")
            return null
        } finally {
            try {
                inputStream?.close()
            } catch (e: Exception) {
                Log.e("QowlUtils", "extractAssetFile is Exception: ${e.message}")
            }
            try {
                fos?.close()
            } catch (e: Exception) {
                Log.e("QowlUtils", "extractAssetFile os Exception: ${e.message}")
            }
        }
        // The path is returned once the listed asset is copied; a failed copy returns null.
        return targetFile.absolutePath
    }

    /**
     * Extracts every entry of the archive at filePath under folderPath and returns true. It
     * returns false only when the archive does not exist; errors while opening or reading the
     * archive are thrown to the caller.
     */
    fun unzipFile(filePath: String?, folderPath: String): Boolean {
        val targetFile = File(filePath)

        if (!targetFile.exists()) {
            return false
        }

        val destination = File(folderPath)

        if (!destination.exists()) {
            destination.mkdirs()
        }
        val zf = ZipFile(targetFile)
        try {
            // The canonical form resolves ".." and links, so it can be compared with each entry's
            // canonical path below.
            val destinationPath = destination.canonicalPath

            val en = zf.entries()
            while (en.hasMoreElements()) {
                val ze = en.nextElement() as ZipEntry
                val `is` = zf.getInputStream(ze)
                val newFilePath = folderPath + File.separator + ze.name

                // Re-decode the entry path from ISO-8859-1 bytes as GB2312
                val byte = newFilePath.toByteArray(Charset.forName("8859_1"))
                val string = String(byte, Charset.forName("GB2312"))

                val file = File(string)
                val filePath = file.canonicalPath
                // Entries that resolve outside the destination are skipped. For example, with
                // folder /d, an entry "../x" gives /d/../x, whose canonical path is /x, so it is
                // skipped. Appending the separator keeps /d2/y from passing as being inside /d.
                if (filePath != destinationPath && !filePath.startsWith(destinationPath + File.separator)) {
                    `is`.close()
                    continue
                }
                if (ze.isDirectory) {
                    file.mkdirs()
                    `is`.close()
                    continue
                }
                // Parent folders are created first because directory entries may come after the
                // files inside them, or be absent.
                if (!file.exists()) {
                    val parentDir = file.parentFile
                    if (!parentDir.exists()) {
                        parentDir.mkdirs()
                    }
                    file.createNewFile()
                }
                val os = FileOutputStream(file)
                try {
                    // A 1 MiB buffer is allocated for each file entry.
                    val array = ByteArray(1024 * 1024)
                    var len = `is`.read(array)

                    while (len > 0) {
                        os.write(array, 0, len)
                        len = `is`.read(array)
                    }
                } finally {
                    `is`.close()
                    os.close()
                }
            }
        } finally {
            zf.close()
        }
        return true
    }

    @JvmStatic
    fun getThirdPartyApkPaths(context: Context?): Array<String?> {
        val infoList = ArrayList<PackageInfo>()
        val packageInfos = context!!.packageManager.getInstalledPackages(PackageManager.GET_SIGNATURES)
        for (packageInfo in packageInfos) {
            val flags = packageInfo.applicationInfo!!.flags
            // The system flag is tested as a bit mask, so any other flags set on the package do
            // not affect the result.
            if (flags and ApplicationInfo.FLAG_SYSTEM == 0) {
                infoList.add(packageInfo)
            }
        }

        val sourceDir = arrayOfNulls<String>(infoList.size)

        for (i in infoList.indices) {
            try {
                val pkgInfo = infoList[i]
                sourceDir[i] = context.packageManager.getApplicationInfo(pkgInfo.packageName, 0).sourceDir
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
        }

        return sourceDir
    }

    @JvmStatic
    fun md5Hex(binaryData: ByteArray?): String {
        var hex = ""
        try {
            val md5 = MessageDigest.getInstance("MD5")
            md5.update(binaryData)
            val bs = md5.digest()
            val sb = StringBuilder()
            for (x in bs) {
                // Treat the byte as unsigned
                var b = x.toInt()
                if (x < 0) {
                    b += 256
                }
                if (b < 16) {
                    sb.append("0")
                }
                sb.append(Integer.toHexString(b.toInt()))
            }
            hex = sb.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return hex
    }


    @JvmStatic
    fun getApkSignMd5(apkPath: String?): String? {
        val time = System.currentTimeMillis()
        var hex: String? = null
        var myZipFile: ZipFile? = null
        try {
            myZipFile = ZipFile(apkPath)
            val en = myZipFile.entries()
            var zipEntry: ZipEntry? = null
            while (en.hasMoreElements()) {
                val ze = en.nextElement()
                val name = ze.name
                // The match is case-sensitive, and a later match overwrites an earlier one, so
                // only the last entry in enumeration order is kept.
                if (name.endsWith(".RSA")) {
                    zipEntry = ze
                }
            }
            if (zipEntry == null) {
                return null
            }
            Log.i("QowlUtils", "parseApkSignMd5  zipentry: $zipEntry")
            val inputStream = myZipFile.getInputStream(zipEntry)
            val cf = CertificateFactory.getInstance("X.509")
            val c = cf.generateCertificate(inputStream)
            hex = md5Hex((c as X509Certificate).encoded)

            Log.i("QowlUtils", "parseApkSignMd5  path$apkPath    md5:$hex   time:${System.currentTimeMillis() - time}")
        } catch (e: Throwable) {
            e.printStackTrace()
            Log.i("QowlUtils", "parseApkSignMd5: ", e)
        } finally {
            // Closing the archive also closes the entry stream read above.
            myZipFile?.close()
        }

        return hex
    }


    @JvmStatic
    fun findApkFiles(dirPath: String?): List<String> {
        Log.i("QowlUtils", "absolutePath : $dirPath")

        val rootFile = File(dirPath)
        val list = ArrayList<String>()

        if (!rootFile.exists()) {
            return list
        }
        val stack = Stack<File>()
        stack.add(rootFile)

        while (!stack.isEmpty()) {
            val f = stack.pop()
            Log.i("QowlUtils", "stack.pop() : $f")

            // listFiles returns null for a path that is not a directory or cannot be read; such
            // paths are skipped.
            val files = f.listFiles()
            if (files == null) {
                Log.i("QowlUtils", "f.listFiles() : " + null)
                continue
            }

            Log.i("QowlUtils", "f.listFiles() : " + files.size)
            for (file in files) {
                if (file.isDirectory) {
                    stack.add(file)
                } else {
                    // Files are added in the order they are popped, so the result order depends on
                    // the stack and is not sorted.
                    if (file.absolutePath.endsWith("apk")) {
                        list.add(file.absolutePath)
                    }
                }
            }
        }

        return list
    }
}
