/*
 * Listener the activity's constructors register; once the activity's context becomes available it
 * calls injectCountryPrefixes, which injects at most once.
 */
package trident.com.dialoga.apps.trident.ui.main.dial.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_CountryPrefixesActivity$1 implements OnContextAvailableListener {
    final Hilt_CountryPrefixesActivity activity;

    Hilt_CountryPrefixesActivity$1(Hilt_CountryPrefixesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        activity.injectCountryPrefixes();
    }
}
