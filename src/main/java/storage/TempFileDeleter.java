/*
 * Deletes one named file from the app's private storage through Context.deleteFile. The static
 * registry map is shared by every instance.
 */
package storage;

import android.content.Context;

import java.util.HashMap;

public final class TempFileDeleter {

    public static final HashMap registry = new HashMap();

    public final Context context;
    public final String fileName;

    public TempFileDeleter(Context context, String str) {
        this.context = context;
        this.fileName = str;
    }

    public final synchronized void deleteFile() {
        context.deleteFile(this.fileName);
    }
}
