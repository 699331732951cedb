// Stand-in for androidx.viewbinding:viewbinding (Google Maven only): the interface generated bindings implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
