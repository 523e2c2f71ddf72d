/*
 * Fragment attach hook. When the attached fragment is an AudioDeviceSelectorDialog, it gives the
 * dialog a listener built from the stored MessiCall; other fragments are ignored.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;

import trident.com.dialoga.apps.trident.messi.MessiCall;

public final class MessiCallAttachListener implements FragmentOnAttachListener {
    public final MessiCall messiCall;

    public MessiCallAttachListener(final MessiCall messiCall) {
        this.messiCall = messiCall;
    }

    @Override
    public final void onAttachFragment(final FragmentManager fragmentManager, final Fragment fragment) {
        final int n = CallActivity.NONE_CODE;
        // A new CallActivity$onAudioDevicesPressed$1$1 is made on every attach, so a reattached
        // dialog gets a fresh listener for the same call.
        if (fragment instanceof AudioDeviceSelectorDialog) {
            ((AudioDeviceSelectorDialog)fragment).setListener(new CallActivity$onAudioDevicesPressed$1$1(this.messiCall));
        }
    }
}
