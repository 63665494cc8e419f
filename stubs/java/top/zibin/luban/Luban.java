// Stand-in for Luban (top.zibin:Luban, not served here): compresses one image to a JPEG in the
// cache folder on a worker thread and calls back on the main thread. Files up to ignoreBy KB are
// handed back as they are.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class Luban {
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    private final Context mContext;
    private String mPath;
    private int mIgnoreSize = 100;
    private boolean mFocusAlpha;
    private OnCompressListener mListener;

    private Luban(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Luban with(Context context) {
        return new Luban(context);
    }

    public Luban load(String path) {
        mPath = path;
        return this;
    }

    public Luban ignoreBy(int size) {
        mIgnoreSize = size;
        return this;
    }

    public Luban setFocusAlpha(boolean focusAlpha) {
        mFocusAlpha = focusAlpha;
        return this;
    }

    public Luban setCompressListener(OnCompressListener listener) {
        mListener = listener;
        return this;
    }

    public void launch() {
        final OnCompressListener listener = mListener;
        sMainHandler.post(() -> {
            if (listener != null) {
                listener.onStart();
            }
        });
        new Thread(() -> {
            try {
                final File result = compress();
                sMainHandler.post(() -> {
                    if (listener != null) {
                        listener.onSuccess(result);
                    }
                });
            } catch (final Exception e) {
                sMainHandler.post(() -> {
                    if (listener != null) {
                        listener.onError(e);
                    }
                });
            }
        }).start();
    }

    private File compress() throws IOException {
        File source = new File(mPath);
        if (!source.isFile()) {
            throw new IOException("file not found: " + mPath);
        }
        if (source.length() <= mIgnoreSize * 1024L) {
            return source;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(mPath, options);
        // 长边压到 1280 左右
        int longSide = Math.max(options.outWidth, options.outHeight);
        // This doubling picks the largest power of two that keeps the long side at least 1280 px,
        // e.g. 5000 px gives 2 (2500 px); the real Luban derives the sample from the long side and
        // aspect ratio with its own thresholds and also rotates JPEGs by their EXIF orientation,
        // which is skipped here.
        int sample = 1;
        while (longSide / (sample * 2) >= 1280) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(mPath, options);
        if (bitmap == null) {
            throw new IOException("not an image: " + mPath);
        }
        File dir = new File(mContext.getCacheDir(), "luban_disk_cache");
        dir.mkdirs();
        boolean png = mFocusAlpha && bitmap.hasAlpha();
        File out = new File(dir, System.currentTimeMillis() + (int) (Math.random() * 1000) + (png ? ".png" : ".jpg"));
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 60, fos);
        }
        bitmap.recycle();
        return out;
    }
}
