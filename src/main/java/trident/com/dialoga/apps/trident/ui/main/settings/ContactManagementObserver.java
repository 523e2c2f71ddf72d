/*
 * Observer for a ContactManagementFragment whose label decides how each value is read. Label 0
 * expects an Event carrying a SettingsViewModel.SettingsMessage and shows it as a toast. Label 1
 * passes a Pair to the add-progress update, and any other label passes it to the delete-progress
 * update.
 */
package trident.com.dialoga.apps.trident.ui.main.settings;

import androidx.lifecycle.Observer;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

import trident.com.dialoga.apps.trident.utils.Event;
import trident.com.dialoga.apps.trident.utils.ToastUtilsKt;

public final class ContactManagementObserver implements Observer {
    public final int label;
    public final ContactManagementFragment fragment;

    public ContactManagementObserver(ContactManagementFragment contactManagementFragment, int i) {
        this.label = i;
        this.fragment = contactManagementFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ContactManagementFragment contactManagementFragment = this.fragment;
        switch (this.label) {
            case 0: {
                Event event = (Event) obj;
                int noValue = ContactManagementFragment.NO_VALUE;
                // When consume returns null, no toast is shown.
                SettingsViewModel.SettingsMessage settingsMessage = (SettingsViewModel.SettingsMessage) event.consume();
                if (settingsMessage != null) {
                    int messageRes;
                    // Maps the message's enum position to a string resource. For example, ordinal
                    // 2 picks the third resource, while ordinals 4 and 5 share a single one.
                    switch (settingsMessage.ordinal()) {
                        case 0:
                            messageRes = 2131951856;
                            break;
                        case 1:
                            messageRes = 2131951854;
                            break;
                        case 2:
                            messageRes = 2131951857;
                            break;
                        case 3:
                            messageRes = 2131951855;
                            break;
                        case 4:
                        case 5:
                            messageRes = 2131952158;
                            break;
                        // An ordinal above 5 throws NoWhenBranchMatchedException, so a new
                        // SettingsMessage constant needs its own case here.
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    ToastUtilsKt.showToastFromResource(contactManagementFragment.getContext(), messageRes, 0);
                }
                return;
            }
            // Every label other than 0 expects a Pair, or the cast throws ClassCastException.
            case 1:
                ContactManagementFragment.updateAddProgress(contactManagementFragment, (Pair) obj);
                return;
            default:
                ContactManagementFragment.updateDeleteProgress(contactManagementFragment, (Pair) obj);
                return;
        }
    }
}
