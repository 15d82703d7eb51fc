// Stand-in for Luban (image compression): scales a photo down with BitmapFactory's inSampleSize,
// turns it upright by its EXIF orientation and writes it as a JPEG into the app's cache, on a
// background thread (named Luban); the listener hears onStart / onSuccess / onError on the main thread.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Handler;
import android.os.Looper;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class Luban {

    /** Longest side, in pixels, that a compressed image keeps at most (before halving stops). */
    private static final int MAX_SIDE = 1920;
    /**
     * Luban itself writes at quality 60, and as PNG when alpha is to be kept; this stub always
     * writes JPEG at 75.
     */
    private static final int JPEG_QUALITY = 75;
    private static final String CACHE_DIR_NAME = "luban";

    /** One thread, named Luban, that compresses in turn and ends when nothing is left to do. */
    private static final ExecutorService EXECUTOR = new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS,
            new LinkedBlockingQueue<Runnable>(), runnable -> new Thread(runnable, "Luban"));

    private Luban() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private final List<File> sources = new ArrayList<>();
        private int ignoreSizeKb = 100;
        private CompressionPredicate predicate;
        private OnCompressListener listener;

        private Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        /** Adds an image to compress. */
        public Builder load(File file) {
            sources.add(file);
            return this;
        }

        /** Files of at most this many KB are handed back uncompressed. */
        public Builder ignoreBy(int sizeKb) {
            this.ignoreSizeKb = sizeKb;
            return this;
        }

        public Builder filter(CompressionPredicate predicate) {
            this.predicate = predicate;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        /** Compresses every loaded file in turn; each gives onStart, then onSuccess or onError. */
        public void launch() {
            final Handler main = new Handler(Looper.getMainLooper());
            final List<File> files = new ArrayList<>(sources);
            final OnCompressListener l = listener;
            for (final File source : files) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (l != null) {
                            l.onStart();
                        }
                    }
                });
                EXECUTOR.execute(new Runnable() {
                    @Override
                    public void run() {
                        File result = null;
                        Throwable error = null;
                        try {
                            result = compress(source);
                        } catch (Throwable e) {
                            error = e;
                        }
                        final File r = result;
                        final Throwable t = error;
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                if (l == null) {
                                    return;
                                }
                                if (t != null) {
                                    l.onError(t);
                                } else {
                                    l.onSuccess(r);
                                }
                            }
                        });
                    }
                });
            }
        }

        private File compress(File source) throws IOException {
            if (source == null || !source.isFile()) {
                throw new IOException("图片文件不存在: " + source);
            }
            String path = source.getAbsolutePath();
            if (predicate != null && !predicate.apply(path)) {
                return source;
            }
            if (source.length() <= ignoreSizeKb * 1024L) {
                return source;
            }
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            decode(source, bounds);
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
                throw new IOException("无法识别的图片: " + path);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize(bounds.outWidth, bounds.outHeight);
            Bitmap bitmap = decode(source, options);
            if (bitmap == null) {
                throw new IOException("图片解码失败: " + path);
            }
            int degrees = rotationOf(path);
            if (degrees != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(degrees);
                Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                if (rotated != bitmap) {
                    bitmap.recycle();
                    bitmap = rotated;
                }
            }
            File target = new File(targetDir(), System.currentTimeMillis() + "_" + (int) (Math.random() * 10000) + ".jpg");
            OutputStream out = new FileOutputStream(target);
            try {
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out)) {
                    throw new IOException("图片压缩失败: " + path);
                }
            } finally {
                out.close();
                bitmap.recycle();
            }
            // A compressed copy larger than the source (already small, unrotated) is not kept.
            if (degrees == 0 && target.length() >= source.length()) {
                target.delete();
                return source;
            }
            return target;
        }

        private Bitmap decode(File file, BitmapFactory.Options options) throws IOException {
            InputStream in = new BufferedInputStream(new FileInputStream(file));
            try {
                return BitmapFactory.decodeStream(in, null, options);
            } finally {
                in.close();
            }
        }

        private File targetDir() throws IOException {
            File base = context.getExternalCacheDir();
            if (base == null) {
                base = context.getCacheDir();
            }
            File dir = new File(base, CACHE_DIR_NAME);
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("无法创建目录: " + dir);
            }
            return dir;
        }
    }

    /** The power of two that brings the longer side down to MAX_SIDE or less. */
    private static int sampleSize(int width, int height) {
        // Luban itself picks the sample size from the aspect ratio and a long side near 1280
        // pixels; this stub only doubles it until the longer side fits MAX_SIDE, e.g. 5000 px:
        // 5000/1 and 5000/2 = 2500 are over 1920, 5000/4 = 1250 is not, so 4.
        int longer = Math.max(width, height);
        int sample = 1;
        while (longer / sample > MAX_SIDE) {
            sample *= 2;
        }
        return sample;
    }

    private static int rotationOf(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }
}
