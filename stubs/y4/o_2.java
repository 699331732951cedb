// Stand-in for Google Fit's Application (play-services-fitness, not served): the package that wrote the data.
package y4;

import fitdata.SourceApp;

public final class o_2 extends SourceApp {
    /** Application.GOOGLE_FIT's stand-in: Play services itself */
    public static final o_2 s = new o_2("com.google.android.gms");

    public o_2(String packageName) {
        super(packageName);
    }
}
