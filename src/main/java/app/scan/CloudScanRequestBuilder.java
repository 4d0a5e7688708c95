/*
 * Builds an unexecuted Retrofit call that asks a cloud service about APK files by their SHA-1
 * hashes. For each path it hashes the file, re-encodes the hash as Base64 and adds a matching
 * QowlScanPackageBean and CheckApks.Query to the caller's two lists, in the same order. Every
 * query then goes into one protobuf request. That request is printed as JSON and posted as the
 * request body. The caller executes the returned call and matches replies back to files through
 * the Base64 SHA-1 stored in paths.
 */
package app.scan;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.protobuf.ByteString;
import com.googlecode.protobuf.format.JsonFormat;
import com.mobile.qowlsdk.entities.QowlScanPackageBean;
import com.mobile.qowlsdk.net.RetrofitManager;
import com.mobile.qowlsdk.net.entities.ResultCheckApks;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import zion.styx.apk.Apk;
import zion.styx.apk.Apk.CheckApks;
import zion.styx.common.Common;
import zion.styx.file.File.FileHash;

public final class CloudScanRequestBuilder {

    public static volatile CloudScanRequestBuilder instance = null;

    /**
     * path holds the files to hash. paths and queries are output lists that the method appends to
     * and also returns through. Unreadable files are skipped and add nothing to either list.
     */
    public final Call<ResultCheckApks> buildScanCall(
            Context context,
            List<String> path,
            ArrayList<QowlScanPackageBean> paths,
            ArrayList<CheckApks.Query> queries
    ) {
        for (String apk: path) {
            File file = new File(apk);
            // SHA-1 of the file as upper-case hex, null if it could not be read
            String sha1 = null;
            FileInputStream fis = null;
            DigestInputStream dis = null;
            try {
                MessageDigest messageDigest = MessageDigest.getInstance("SHA-1");
                fis = new FileInputStream(file);
                dis = new DigestInputStream(fis, messageDigest);
                // Reading through the DigestInputStream feeds every byte into the digest. The loop
                // only drains the file, and the 100 KB buffer contents are discarded.
                byte[] readBuffer = new byte[102400];
                while (dis.read(readBuffer) > 0) {
                }
                byte[] digest = dis.getMessageDigest().digest();
                StringBuilder hex = new StringBuilder(digest.length * 2);
                for (byte b : digest) {
                    // %02X gives each byte two upper-case hex digits with its sign removed: byte
                    // -1 gives "FF" and byte 10 gives "0A". A SHA-1 therefore always yields 40
                    // characters.
                    hex.append(String.format("%02X", b));
                }
                sha1 = hex.toString();
            } catch (FileNotFoundException e) {
                Log.e("SHA1Utils", "FileNotFoundException : message = " + e.getMessage());
            } catch (Exception e) {
                Log.e("SHA1Utils", "Exception : message = " + e.getMessage());
            } finally {
                // fis and dis are closed separately, each with its own catch, so a failure closing
                // one still lets the other be closed.
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (IOException e) {
                        Log.e("SHA1Utils", "IOException : message = " + e.getMessage());
                    }
                }
                if (dis != null) {
                    try {
                        dis.close();
                    } catch (IOException e) {
                        Log.e("SHA1Utils", "IOException : message = " + e.getMessage());
                    }
                }
            }
            // sha1 stays null after any exception, and isEmpty treats null as empty, so that file
            // is skipped.
            if (TextUtils.isEmpty(sha1)) {
                Log.i("QowlCloudEngine", "scanPathList: " + sha1 + "     path:" + apk +  "   file sha1 is empty");
                continue;
            }
            Log.i("QowlCloudEngine", "scanPathList: " + sha1
                    + "     path:" + apk + "   file:" + file.exists());

            // Turns the hex text back into raw digest bytes: 40 characters give 20 bytes. Each
            // byte is high digit times 16 plus low digit, e.g. "A3" gives 10*16+3 = 163, which
            // casts to byte -93.
            byte[] buf = new byte[sha1.length() / 2];
            for (int i = 0; i < buf.length; i++) {
                int index0 = i * 2;
                int index1 = index0 + 1;

                buf[i] = (byte)(
                        Integer.parseInt(sha1.substring(index0, index0 + 1), 16) * 16
                        + Integer.parseInt(sha1.substring(index1, index1 + 1), 16)
                );
            }

            // NO_WRAP keeps the output on one line. 20 digest bytes encode to 28 ASCII characters,
            // ending in one '=' pad.
            byte[] encode = Base64.encode(buf,Base64.NO_WRAP);
            // The sha1 field carries the bytes of the Base64 text, not the raw 20-byte digest.
            FileHash fileHash = FileHash.newBuilder()
                    .setSha1(ByteString.copyFrom(encode))
                    .build();
            QowlScanPackageBean pathBean = new QowlScanPackageBean();
            pathBean.setPath(apk);
            // toStringUtf8 recovers the same 28-character Base64 string, and ScanTask compares
            // reply hashes against it.
            pathBean.setSha1(fileHash.getSha1().toStringUtf8());
            paths.add(pathBean);
            CheckApks.Query query = CheckApks.Query.newBuilder()
                    .setFileHash(fileHash)
                    .build();
            queries.add(query);
        }
        Log.i("QowlCloudEngine", "queryList: " + queries.size());
        // The request is built even when queries is empty, for example when no file could be read.
        CheckApks.Request request = CheckApks.Request.newBuilder()
                .setCliAttrs(Common.ClientAttributes.newBuilder()
                        .setProduct("qowlsdk")
                        .setCombo("qowlDemo")
                        .build()
                )
                .setMode(Apk.QueryMode.QM_WITH_EXTRA)
                .addAllQueries(queries)
                .build();
        // The protobuf message is serialized as JSON text, not binary, to match the JSON media
        // type of the body.
        String json = JsonFormat.printToString(request);
        Log.i("OKHttp-----", json);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);

        // The call is only created here; no network traffic happens until the caller executes or
        // enqueues it.
        Call<ResultCheckApks> responseBodyCall = RetrofitManager.Companion.getCloudApi(context)
                .getCloudScanService().scanCloud(body);
        return responseBodyCall;
    }

}
