/*
 * Turns a decoded bitmap resource into a byte-array resource by compressing it to JPEG at quality
 * 100 in memory.
 */
package app.transcode;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

import java.io.ByteArrayOutputStream;

import com.bumptech.glide.load.resource.bytes.BytesResource;

public class BitmapBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {

    public final Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
    public final int quality = 100;

    @Override
    public Resource<byte[]> transcode(Resource<Bitmap> data, Options options) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Compression must finish before the recycle below, since it reads the bitmap's pixels.
        data.get().compress(format, quality, byteArrayOutputStream);
        // 释放 Bitmap
        data.recycle();
        // toByteArray copies only the bytes written, so the result is sized exactly.
        return new BytesResource(byteArrayOutputStream.toByteArray());
    }
}
