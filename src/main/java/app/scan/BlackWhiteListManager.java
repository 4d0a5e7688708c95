/*
 * Loads a JSON array of black/white list entries from a file into the entries field. loadFromFile
 * reads the whole file as UTF-8 text and hands it to parseList. parseList turns each array element
 * into an object of the requested class. Any failure, from opening the file to parsing, is only
 * printed, and entries keeps its previous value.
 */
package app.scan;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.mobile.qowlsdk.entities.BlackWhiteListInfo;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;

public final class BlackWhiteListManager {

    public static volatile BlackWhiteListManager instance;

    public ArrayList<BlackWhiteListInfo> entries;

    /**
     * Parses in two steps: first into a list of untyped JsonObjects through the type token, then
     * each element into clazz with a fresh Gson. A non-array top-level value fails in the first
     * step.
     */
    public final <T> ArrayList<T> parseList(String json, Class<T> clazz) {
        TypeToken<ArrayList<JsonObject>> typeToken = new BlackWhiteListTypeToken();
        ArrayList<JsonObject> array = new Gson().fromJson(json, typeToken.getType());

        // The result keeps the array's order, one object per element.
        ArrayList<T> entries = new ArrayList<>();
        for (int i = 0; i < array.size(); i++) {
            entries.add(new Gson().fromJson(array.get(i), clazz));
        }
        return entries;
    }

    public final void loadFromFile(String path) {
        //创建流
        try (InputStream is = new FileInputStream(path)) {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // Reads in 1 KB chunks until read returns -1, so files of any length end up whole in
            // bos.
            byte[] buffer = new byte[1024];
            int len = 0;
            //进行读取文件操作
            while (true) {
                len = is.read(buffer);
                if (len == -1)
                    break;
                // Only the first len bytes are written, because the last chunk usually fills only
                // part of the buffer.
                bos.write(buffer, 0, len);
            }
            //根据 ByteArrayOutputStream bos 获取到Byte数组，并转换为字符串
            String json = bos.toString("UTF-8");
            // The previous entries value is replaced only after the parse succeeds.
            entries = parseList(json, BlackWhiteListInfo.class);
            Log.i("BlackWhiteListManager", "init: " + entries);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
