/*
 * Sends each settings preference click to a static MainMenuSettingsFragment handler, picked by an
 * integer id fixed at construction.
 */
package trident.com.dialoga.apps.trident.ui.main.settings;

import androidx.preference.Preference;

public final class MainMenuSettingsClickListener implements Preference.OnPreferenceClickListener {
    public final int clickId;
    public final MainMenuSettingsFragment fragment;

    public MainMenuSettingsClickListener(MainMenuSettingsFragment fragment, int clickId) {
        this.clickId = clickId;
        this.fragment = fragment;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        // Ids 0, 1 and 2 pick logout, contacts and presence, and any other id falls to about. Only
        // contacts returns false, so the Preference goes on with its own click handling.
        switch (clickId){
            case 0: MainMenuSettingsFragment.onLogoutClick(fragment, preference); return true;
            case 1: MainMenuSettingsFragment.onContactsClick(fragment, preference); return false;
            case 2: MainMenuSettingsFragment.onMezuPresenceClick(fragment, preference); return true;
            default: MainMenuSettingsFragment.onAboutClick(fragment, preference); return true;
        }
    }
}
