// Stand-in for androidx.core's FileProvider: a ContentProvider that hands the app's own files to
// other apps (e.g. the camera) as content://<authority>/<root>/<relative path> URIs and serves them.
// The roots are fixed (files, cache, external_files, external_cache, external, pictures); no paths
// XML is read.
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FileProvider extends ContentProvider {

    private static final String[] DEFAULT_COLUMNS = {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE};

    private String authority;

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public void attachInfo(Context context, ProviderInfo info) {
        super.attachInfo(context, info);
        // Access is given per URI (Intent.FLAG_GRANT_*_URI_PERMISSION), never to everyone.
        if (info.exported) {
            throw new SecurityException("FileProvider 不可导出 (android:exported=\"false\")");
        }
        if (!info.grantUriPermissions) {
            throw new SecurityException("FileProvider 需要 android:grantUriPermissions=\"true\"");
        }
        authority = info.authority;
    }

    /**
     * The content URI of a file under one of the app's storage roots, e.g.
     * content://com.example.fileprovider/external/Pictures/JPEG_1.jpg.
     *
     * @throws IllegalArgumentException when the file is outside every root
     */
    public static Uri getUriForFile(Context context, String authority, File file) {
        String path = canonical(file);
        String bestName = null;
        String bestRoot = null;
        // Unlike androidx, which looks up the provider declared for this authority and throws
        // IllegalArgumentException when there is none, this stub takes its roots from the context
        // for any authority string.
        for (Map.Entry<String, File> root : roots(context).entrySet()) {
            String rootPath = canonical(root.getValue());
            if (isInside(path, rootPath) && (bestRoot == null || rootPath.length() > bestRoot.length())) {
                bestName = root.getKey();
                bestRoot = rootPath;
            }
        }
        if (bestName == null) {
            throw new IllegalArgumentException("文件不在可共享的目录中: " + path);
        }
        String relative = path.length() > bestRoot.length() ? path.substring(bestRoot.length() + (bestRoot.endsWith("/") ? 0 : 1)) : "";
        Uri.Builder builder = new Uri.Builder().scheme("content").authority(authority).appendPath(bestName);
        for (String segment : relative.split("/")) {
            if (!segment.isEmpty()) {
                builder.appendPath(segment);
            }
        }
        return builder.build();
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File file = fileForUri(uri);
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        File file = fileForUri(uri);
        String[] columns = projection != null ? projection : DEFAULT_COLUMNS;
        String[] outColumns = new String[columns.length];
        Object[] values = new Object[columns.length];
        int n = 0;
        for (String column : columns) {
            if (OpenableColumns.DISPLAY_NAME.equals(column)) {
                outColumns[n] = OpenableColumns.DISPLAY_NAME;
                values[n++] = file.getName();
            } else if (OpenableColumns.SIZE.equals(column)) {
                outColumns[n] = OpenableColumns.SIZE;
                values[n++] = file.length();
            }
        }
        String[] cols = new String[n];
        Object[] vals = new Object[n];
        System.arraycopy(outColumns, 0, cols, 0, n);
        System.arraycopy(values, 0, vals, 0, n);
        MatrixCursor cursor = new MatrixCursor(cols, 1);
        cursor.addRow(vals);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        File file = fileForUri(uri);
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        if (dot >= 0) {
            String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase());
            if (mime != null) {
                return mime;
            }
        }
        return "application/octet-stream";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("FileProvider 不支持插入");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("FileProvider 不支持更新");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return fileForUri(uri).delete() ? 1 : 0;
    }

    /** Maps content://authority/root/a/b back to <root dir>/a/b, refusing anything outside the root. */
    private File fileForUri(Uri uri) {
        // Unlike androidx, which maps a URI to a file without comparing its authority, this stub
        // refuses a URI of another authority once attachInfo has set one.
        if (authority != null && !authority.equals(uri.getAuthority())) {
            throw new IllegalArgumentException("未知的 authority: " + uri);
        }
        List<String> segments = uri.getPathSegments();
        if (segments.isEmpty()) {
            throw new IllegalArgumentException("缺少目录名: " + uri);
        }
        File rootDir = roots(getContext()).get(segments.get(0));
        if (rootDir == null) {
            throw new IllegalArgumentException("未知的目录名: " + uri);
        }
        File file = rootDir;
        for (int i = 1; i < segments.size(); i++) {
            file = new File(file, segments.get(i));
        }
        String path = canonical(file);
        if (!isInside(path, canonical(rootDir))) {
            throw new SecurityException("路径越出共享目录: " + uri);
        }
        return new File(path);
    }

    private static Map<String, File> roots(Context context) {
        Map<String, File> roots = new LinkedHashMap<>();
        putRoot(roots, "files", context.getFilesDir());
        putRoot(roots, "cache", context.getCacheDir());
        putRoot(roots, "external_files", context.getExternalFilesDir(null));
        putRoot(roots, "external_cache", context.getExternalCacheDir());
        putRoot(roots, "external", Environment.getExternalStorageDirectory());
        // Normally inside "external"; named on its own so it is found wherever the system keeps it.
        putRoot(roots, "pictures", Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
        return roots;
    }

    private static void putRoot(Map<String, File> roots, String name, File dir) {
        if (dir != null) {
            roots.put(name, dir);
        }
    }

    private static boolean isInside(String path, String rootPath) {
        if (TextUtils.isEmpty(rootPath)) {
            return false;
        }
        String prefix = rootPath.endsWith("/") ? rootPath : rootPath + "/";
        return path.equals(rootPath) || path.startsWith(prefix);
    }

    private static String canonical(File file) {
        try {
            return file.getCanonicalPath();
        } catch (IOException e) {
            // Unlike androidx, which throws IllegalArgumentException when a canonical path cannot
            // be resolved, this stub falls back to the absolute path.
            return file.getAbsolutePath();
        }
    }
}
