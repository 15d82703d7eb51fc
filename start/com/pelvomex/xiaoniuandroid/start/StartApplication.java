/*
 * Carries the app's private data directory across runs so that a later start continues where the
 * last one ended. onCreate copies the saved data/app tree over the app's data directory before
 * NiuApplication starts. save replaces that tree with a fresh copy of the app's directory, and
 * StartApp calls it when the run ends.
 */
package com.pelvomex.xiaoniuandroid.start;

import com.pelvomex.xiaoniuandroid.application.NiuApplication;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Comparator;
import java.util.stream.Stream;

/**
 * The app as the start command runs it: before the application starts, the app's data (settings,
 * databases, files) of the last run is put back from the data directory, so that a second start
 * goes on where the first one ended; save() writes it back.
 */
public class StartApplication extends NiuApplication {

    static File dataDir() {
        return new File(System.getProperty("data", "start-data"), "app");
    }

    @Override
    public void onCreate() {
        // The copy must happen before super.onCreate, so that the settings and databases
        // NiuApplication reads at start are already the restored ones.
        copy(dataDir().toPath(), getDataDir().toPath());
        super.onCreate();
    }

    void save() {
        // Deleting first means files the app removed during the run do not come back on the next
        // start, because copy only adds and overwrites.
        delete(dataDir().toPath());
        copy(getDataDir().toPath(), dataDir().toPath());
    }

    private static void delete(Path dir) {
        if (!Files.exists(dir)) {
            return;
        }
        try (Stream<Path> paths = Files.walk(dir)) {
            // Reverse order puts every entry ahead of its parent directory, so each directory is
            // already empty when Files.delete reaches it.
            for (Path path : (Iterable<Path>) paths.sorted(Comparator.reverseOrder())::iterator) {
                Files.delete(path);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void copy(Path from, Path to) {
        if (!Files.isDirectory(from)) {
            // On a first start there is no saved directory, so nothing is copied and the app
            // starts with empty data.
            return;
        }
        try (Stream<Path> paths = Files.walk(from)) {
            // Files.walk gives a directory before its contents, so each target directory exists
            // before the files inside it are copied.
            for (Path path : (Iterable<Path>) paths::iterator) {
                Path target = to.resolve(from.relativize(path).toString());
                if (Files.isDirectory(path)) {
                    Files.createDirectories(target);
                } else {
                    Files.copy(path, target, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
