/*
 * Answers, on the phone's behalf, what the app sends outside itself in photo flows. AppRunner
 * calls install when it is built, answerPermissions on every pump pass while it plays the device,
 * and answer for implicit starts no app activity resolves; locate is called on its own. The camera
 * path writes a JPEG through the caller's content resolver and delivers the result at once, while
 * the album path returns an intent for AppRunner to open. MediaStoreProvider, registered under the
 * media store authority, lists files from the public picture folders.
 */
package com.pelvomex.xiaoniuandroid.start;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the phone itself gives the app around a photo, played by the harness: the system's
 * permission dialog (answered 允许), the camera app (it takes a small picture into the file the app
 * names), the album app (the app's own GalleryActivity, over the phone's pictures), the media
 * store (the pictures under the external storage's Pictures and DCIM folders) and, when a step
 * asks, a GPS fix.
 */
final class Device {

    /**
     * The last request answered per activity, compared by identity, so a request is granted only
     * once even though pump asks on every pass; the weak keys let closed activities be collected.
     */
    private static final Map<Activity, Object> ANSWERED = new WeakHashMap<>();

    private Device() {
    }

    /** The phone's GPS gets a fix at this point, now (the start command's step gps). */
    static void locate(Context context, double longitude, double latitude) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLongitude(longitude);
        fix.setLatitude(latitude);
        fix.setAccuracy(5);
        fix.setTime(System.currentTimeMillis());
        System.out.println("(系统定位) GPS " + longitude + ", " + latitude);
        // Accuracy 5 m and the current wall-clock time; simulateLocation passes the location to
        // the location manager's shadow, which serves it to the app.
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
    }

    /** Puts the media store on the phone. */
    static void install() {
        // Binds the provider to MediaStore.AUTHORITY, so content URIs under it, such as the images
        // table, reach MediaStoreProvider.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
    }

    /**
     * Answers the system's permission dialog the activity asked for (the user taps 允许); false
     * when it asked nothing new.
     */
    static boolean answerPermissions(Activity activity) {
        if (activity == null) {
            return false;
        }
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Null means the activity never asked; the same request object as last time means it was
        // already answered.
        if (request == null || ANSWERED.get(activity) == request) {
            return false;
        }
        ANSWERED.put(activity, request);
        shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        // A new int array is all zeros, which equals PERMISSION_GRANTED, so every permission is
        // reported granted.
        int[] results = new int[request.requestedPermissions.length];
        System.out.println("(系统权限) 允许 " + String.join(", ", request.requestedPermissions));
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        return true;
    }

    /**
     * The phone's answer to an intent no activity of the app takes: the album's screen to open
     * (an image pick), or null after the camera took its picture (the result is delivered to
     * caller) or when the phone has nothing for it.
     */
    static Intent answer(Intent intent, int requestCode, Activity caller) {
        // Any image MIME type with ACTION_PICK opens the app's GalleryActivity by class name;
        // AppRunner records the pick intent on that screen, so its result returns to the caller.
        if (Intent.ACTION_PICK.equals(intent.getAction()) && intent.getType() != null && intent.getType().startsWith("image/")) {
            System.out.println("(系统相册) 选择图片");
            return new Intent().setClassName(caller, "com.pelvomex.xiaoniuandroid.activity.GalleryActivity");
        }
        if (MediaStore.ACTION_IMAGE_CAPTURE.equals(intent.getAction())) {
            // Without EXTRA_OUTPUT nothing is written, and the caller gets RESULT_CANCELED.
            Uri output = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            boolean taken = output != null && takePicture(caller, output);
            System.out.println("(系统相机) " + (taken ? "拍照 " + output : "未拍照"));
            // The result intent is empty: the picture exists only at the output URI the app named.
            shadowOf(caller).receiveResult(intent, taken ? Activity.RESULT_OK : Activity.RESULT_CANCELED, new Intent());
            return null;
        }
        // Any other intent is only logged, and the permission request action is left out of the
        // log.
        if (!"android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())) {
            // (the system's permission dialog is answered by answerPermissions)
            System.out.println("(外部应用) " + intent);
        }
        return null;
    }

    /** A small JPEG with the time on it, written where the app asked. */
    private static boolean takePicture(Activity caller, Uri output) {
        // 320×240 keeps the file small; the timestamp drawn on it makes each shot different.
        Bitmap bitmap = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(70, 110, 160));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setTextSize(28);
        canvas.drawText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()), 20, 130, paint);
        // Any failure to open or write is logged and counted as no picture taken, which becomes
        // RESULT_CANCELED.
        try (OutputStream out = caller.getContentResolver().openOutputStream(output)) {
            return out != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
        } catch (Exception e) {
            System.out.println("(系统相机) 保存失败：" + e);
            return false;
        }
    }

    /** The phone's media store: its images are the pictures under Pictures and DCIM, newest first. */
    public static class MediaStoreProvider extends ContentProvider {

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Both folders are scanned on every query, so files written since the last query show
            // up.
            List<File> pictures = new ArrayList<>();
            for (String folder : new String[] {Environment.DIRECTORY_PICTURES, Environment.DIRECTORY_DCIM}) {
                collect(Environment.getExternalStoragePublicDirectory(folder), pictures);
            }
            // Newest first by modification time.
            pictures.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
            // Selection, its arguments and the sort order are ignored; without a projection only
            // the id and the path are returned.
            String[] columns = projection != null ? projection
                    : new String[] {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA};
            MatrixCursor cursor = new MatrixCursor(columns);
            for (int i = 0; i < pictures.size(); i++) {
                File file = pictures.get(i);
                Object[] row = new Object[columns.length];
                for (int c = 0; c < columns.length; c++) {
                    switch (columns[c]) {
                        case MediaStore.Images.Media._ID:
                            // Ids are 1-based positions in this query's order, so they shift when
                            // newer files arrive.
                            row[c] = i + 1;
                            break;
                        case MediaStore.Images.Media.DATA:
                            row[c] = file.getAbsolutePath();
                            break;
                        case MediaStore.Images.Media.DISPLAY_NAME:
                            row[c] = file.getName();
                            break;
                        case MediaStore.Images.Media.DATE_ADDED:
                            // DATE_ADDED is in seconds, hence the division by 1000.
                            row[c] = file.lastModified() / 1000;
                            break;
                        default:
                            // Columns the provider does not know come back null.
                            row[c] = null;
                    }
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        private static void collect(File dir, List<File> into) {
            // A missing or unreadable folder lists as null and adds nothing.
            File[] files = dir == null ? null : dir.listFiles();
            if (files == null) {
                return;
            }
            for (File f : files) {
                String name = f.getName().toLowerCase();
                if (f.isDirectory()) {
                    collect(f, into);
                } else if (f.length() > 0 && (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png"))) {
                    into.add(f);
                }
            }
        }

        @Override
        public String getType(Uri uri) {
            // Every URI reports JPEG, png files included.
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes are not supported: insert returns null, and delete and update return 0.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
