// Stand-in for Luban's OnCompressListener: the progress of one compression, told on the main thread.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {

    void onStart();

    /** The compressed file (or the source itself when it was left as is). */
    void onSuccess(File file);

    void onError(Throwable e);
}
