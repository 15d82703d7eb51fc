/*
 * Has two independent parts: static folder paths set by init, and a singleton that reads and
 * writes key/value pairs in a properties file in internal storage. Every get and set reloads the
 * whole file, and set rewrites it, so the file is the only state and values survive restarts. The
 * synchronized methods make callers take turns on the single instance.
 */
package com.pelvomex.xiaoniuandroid.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

/**
 * App settings kept in a properties file of the app (the user's function codes, the push alias),
 * and the app's folders, set by init when the application starts.
 */
public class AppConfig {

    private static final String PROP_FILE = "niu_config.properties";

    public static boolean LOG = true;
    public static String NIU_PATH;
    public static String NIU_IMG_PATH;
    public static String NIU_LOG_PATH;
    public static String NIU_AD_PATH;
    /** SharedPreferences file for the values the server hands to the location service. */
    public static final String NIU_DATA_BETWEEN_SERVICE = "niu_data_between_service";

    private static AppConfig appConfig;
    private final File propFile;

    private AppConfig(Context context) {
        propFile = new File(context.getFilesDir(), PROP_FILE);
    }

    /**
     * The paths stay null until this runs, so it must come before any use. External app storage is
     * preferred, with internal storage as the fallback; images, for example, go under
     * base/niu/img/.
     */
    public static void init(Context context) {
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        NIU_PATH = base.getAbsolutePath() + "/niu/";
        NIU_IMG_PATH = NIU_PATH + "img/";
        NIU_LOG_PATH = NIU_PATH + "log/";
        NIU_AD_PATH = NIU_PATH + "ad/";
    }

    public static synchronized AppConfig getAppConfig(Context context) {
        if (appConfig == null) {
            // Keeps the application context, so the singleton never holds on to an Activity.
            appConfig = new AppConfig(context.getApplicationContext());
        }
        return appConfig;
    }

    private Properties load() {
        Properties props = new Properties();
        // A missing or unreadable file gives empty properties, so get returns null instead of
        // failing.
        if (propFile.exists()) {
            try (FileInputStream in = new FileInputStream(propFile)) {
                props.load(in);
            } catch (IOException e) {
                LogUtils.printError(AppConfig.class, e.getMessage());
            }
        }
        return props;
    }

    public synchronized String get(String key) {
        return load().getProperty(key);
    }

    public synchronized void set(String key, String value) {
        // Reads the file, changes one key and writes everything back. Concurrent calls wait on the
        // lock, so no update is lost; a write error is only logged, and the value is then not
        // stored.
        Properties props = load();
        props.setProperty(key, value);
        try (FileOutputStream out = new FileOutputStream(propFile)) {
            props.store(out, null);
        } catch (IOException e) {
            LogUtils.printError(AppConfig.class, e.getMessage());
        }
    }

    public synchronized void deletePropFile() {
        propFile.delete();
    }
}
