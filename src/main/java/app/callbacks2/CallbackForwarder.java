/*
 * Forwards callbacks from several unrelated interfaces to one stored target object, which each
 * callback method casts to the type it expects. Only onActivityResult reads dispatchKind to choose
 * among three upload popup fragments. Every other callback ignores dispatchKind, so which methods
 * may be called depends on which target was passed in.
 */
package app.callbacks2;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;
import androidx.preference.Preference;

import java.util.BitSet;
import java.util.List;

import org.apache.hc.core5.util.Tokenizer;

import trident.com.dialoga.apps.trident.adapters.OnDocumentFileFound;
import trident.com.dialoga.apps.trident.comms.sockets.OnMezuConnectedListener;
import trident.com.dialoga.apps.trident.mezu.MezuClient;
import trident.com.dialoga.apps.trident.ui.common.externalScheduleMessageEdition.ExternalScheduleMessageFragment;
import trident.com.dialoga.apps.trident.ui.common.externalScheduleMessageEdition.ScheduledTimeListener;
import trident.com.dialoga.apps.trident.ui.common.pickers.DatePickerFragment;
import trident.com.dialoga.apps.trident.ui.common.pickers.TimePickerFragment;
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.UploadFilePopupFragment;
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.UploadFileWithShortcutsPopupFragment;
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.thot.UploadThotFilePopupFragment;
import trident.com.dialoga.apps.trident.ui.main.settings.about.MainMenuAboutFragment;

public final class CallbackForwarder
        implements
        OnMezuConnectedListener,
        OnDocumentFileFound,
        DatePickerFragment.DatePickerListener,
        Preference.OnPreferenceClickListener,
        Tokenizer.Delimiter,
        ActivityResultCallback {

    // Selects which target the activity result is forwarded to.
    public final int dispatchKind;
    /**
     * This must be the object the invoked callback expects, such as a BitSet for test or an
     * ExternalScheduleMessageFragment for onDateSelected; any other type makes the cast throw
     * ClassCastException.
     */
    public final Object target;
    public CallbackForwarder(
            Object target,
            int dispatchKind) {

        this.dispatchKind = dispatchKind;
        this.target = target;
    }

    @Override
    public void onActivityResult(Object o) {
        // Kinds 0 and 1 expect a List of results, and every other kind expects a single Uri; for
        // example, kind 5 falls to the default branch and casts o to Uri.
        switch (dispatchKind) {
            case 0:
                UploadFilePopupFragment.onFilesSelected((UploadFilePopupFragment) this.target, (List) o);
                break;

            case 1:
                UploadFileWithShortcutsPopupFragment.onFilesSelected((UploadFileWithShortcutsPopupFragment) this.target, (List) o);
                break;

            default:
                UploadThotFilePopupFragment.onFileSelected((UploadThotFilePopupFragment) this.target, (Uri) o);
        }
    }

    // Kind 0 with a MezuClient target: the presence controller's connect event reaches the client.
    @Override
    public void onMezuConnected() {
        ((MezuClient) this.target).onMezuConnected();
    }

    @Override
    public void onDateSelected(int year, int month, int day) {
        // Picking a date opens a time picker, and the chosen year, month and day travel inside the
        // ScheduledTimeListener so they can be combined with the time later.
        TimePickerFragment fragment = new TimePickerFragment();
        ExternalScheduleMessageFragment f = (ExternalScheduleMessageFragment) this.target;

        fragment.setTimeListener(new ScheduledTimeListener(year, month, day, f, 0));
        // Showing the picker on the target's child fragment manager ties it to that fragment's
        // lifecycle; "timePicker" is its fragment tag.
        fragment.show(f.getChildFragmentManager(), "timePicker");
    }


    @Override
    public boolean onPreferenceClick(Preference it) {
        MainMenuAboutFragment.onPrivacyPolicyClicked((MainMenuAboutFragment) target, it);
        // Returning true tells the preference framework the click was handled.
        return true;
    }

    @Override
    public boolean test(char it) {
        // The char widens to an int bit index, and a set bit marks that character as a delimiter;
        // indexes beyond the BitSet's length read as false.
        return ((BitSet) target).get(it);
    }
}
