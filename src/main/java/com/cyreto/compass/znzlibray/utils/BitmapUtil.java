/*
 * Turns views and resources into bitmaps and writes bitmaps out as full-quality JPEG files, either
 * into the app cache or into the shared Pictures directory. Both file-writing methods go through
 * write, which reports success as a boolean so each caller decides what to do on failure.
 */
package com.cyreto.compass.znzlibray.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import com.cyreto.compass.znzlibray.ZnzApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片工具
 */
public final class BitmapUtil {
    private BitmapUtil() {
    }

    /** 写入缓存目录的 jpg 文件 */
    public static File BitmapToFile(Bitmap bitmap) {
        File file = new File(ZnzApplication.getContext().getCacheDir(), "img_" + System.currentTimeMillis() + ".jpg");
        // On failure the partly written file is deleted and null is returned, so callers must
        // check for null.
        if (!write(bitmap, file)) {
            file.delete();
            return null;
        }
        return file;
    }

    /** 截取 view 当前的样子, 未布局的先测量 */
    public static Bitmap getViewBitmap(View view) {
        // A view that has not been laid out is measured with no size limit and laid out at its
        // natural size.
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(spec, spec);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        // Math.max keeps each side at least 1 pixel, because createBitmap rejects a zero width or
        // height.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static Bitmap getResourceBitmap(Context context, int res) {
        return BitmapFactory.decodeResource(context.getResources(), res);
    }

    /** 保存到相册目录并通知媒体库 */
    public static void saveImageToGallery(Context context, Bitmap bitmap) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File file = new File(dir, "znz_" + System.currentTimeMillis() + ".jpg");
        if (write(bitmap, file)) {
            // The media scanner is told only about files that were written.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        }
    }

    private static boolean write(Bitmap bitmap, File file) {
        // try-with-resources closes the stream on both paths; an IOException is logged and turned
        // into false.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
