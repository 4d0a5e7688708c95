package common;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Picks an image from the gallery or takes one with the camera, for the avatar change. */
public final class ImagePicker {
    /** Where the last photo the camera was asked to take is written. */
    public static String cameraImagePath;

    private ImagePicker() {
    }

    public static void openCamera(Activity activity, int requestCode) {
        File photo = new File(activity.getCacheDir(), "camera/avatar_" + System.currentTimeMillis() + ".jpg");
        photo.getParentFile().mkdirs();
        cameraImagePath = photo.getPath();
        Uri output = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileProvider", photo);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, output)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void openPicker(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), requestCode);
    }

    public static boolean fileExists(String path) {
        return path != null && new File(path).isFile();
    }

    /** The images a picker returned, or null for none. */
    public static Uri[] parseResultUris(Intent data) {
        ClipData clip = data.getClipData();
        if (clip != null && clip.getItemCount() > 0) {
            Uri[] uris = new Uri[clip.getItemCount()];
            for (int i = 0; i < uris.length; i++) {
                uris[i] = clip.getItemAt(i).getUri();
            }
            return uris;
        }
        return data.getData() == null ? null : new Uri[]{data.getData()};
    }

    /** A file path for the image: the file itself, or a copy of a content image in the cache. */
    public static String getRealPath(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        File copy = new File(context.getCacheDir(), "picked/" + System.currentTimeMillis() + ".jpg");
        copy.getParentFile().mkdirs();
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return copy.getPath();
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
