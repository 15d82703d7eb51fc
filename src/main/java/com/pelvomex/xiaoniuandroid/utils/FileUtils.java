/*
 * Filesystem helpers on java.io.File: a depth-first recursive delete, a folder check that can
 * create the folder, and a flat listing of a folder's files as name/path maps; each returns
 * quietly on a missing path.
 */
package com.pelvomex.xiaoniuandroid.utils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * File and folder helpers.
 */
public class FileUtils {

    /** Deletes a file, or a folder with everything in it. */
    public static void deleteFile(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        // listFiles gives null for a plain file or an unreadable folder, so recursion stops there
        // and only the delete below runs.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        // Children are deleted first because File.delete does not remove a folder that still has
        // entries.
        file.delete();
    }

    /** Whether the folder exists; with create, makes it when it does not. */
    public static boolean isFolderExists(String path, boolean create) {
        File folder = new File(path);
        if (folder.isDirectory()) {
            return true;
        }
        // mkdirs also creates missing parents; it gives false when creation fails, so a path that
        // names an existing regular file yields false even with create.
        return create && folder.mkdirs();
    }

    /** The files of a folder, each as {"name", "path"}; empty when the folder is missing. */
    public static ArrayList<HashMap<String, String>> getFiles(String dir) {
        ArrayList<HashMap<String, String>> files = new ArrayList<>();
        File[] list = new File(dir).listFiles();
        if (list != null) {
            for (File file : list) {
                // Subfolders are skipped and not descended into; the order is whatever listFiles
                // returns.
                if (file.isFile()) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("name", file.getName());
                    map.put("path", file.getAbsolutePath());
                    files.add(map);
                }
            }
        }
        return files;
    }
}
