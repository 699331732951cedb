/*
 * OK handler for the Google Fit dialog, keyed by action; any value other than 0 leaves the click
 * without effect.
 */
package googlefit;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Dialog OK dispatcher; 0 opens the Google Fit app's store page.
 */
public final class InstallClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final GoogleFitFragment fragment;

    public InstallClickListener(int action, GoogleFitFragment fragment) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 0:
                // fitPackageName becomes the id query value of a market URI, which ACTION_VIEW
                // hands to an app that can open it.
                fragment.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + fragment.fitPackageName)));
                break;
        }
    }
}
