/*
 * ActivityResultCallback shared by several launchers, where kind tells which result type to expect
 * and which fragment handler to call. Kind 0 receives a List, kinds 1 to 3 an ActivityResult, kind
 * 4 an ArrayList, and every other kind a Boolean permission answer.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.ArrayList;
import java.util.List;

public final class MainWidgetMessagingResultCallback implements ActivityResultCallback {
    public final int kind;
    public final MainWidgetMessagingFragment fragment;

    public MainWidgetMessagingResultCallback(MainWidgetMessagingFragment mainWidgetMessagingFragment, int i) {
        this.kind = i;
        this.fragment = mainWidgetMessagingFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // The casts rely on the kind matching its launcher's contract; pairing a kind with a
        // launcher of another result type throws ClassCastException when the result arrives.
        int i = this.kind;
        if (i == 0) {
            MainWidgetMessagingFragment.onPickedListResult(this.fragment, (List) obj);
        } else if (i == 1) {
            MainWidgetMessagingFragment.handleFirstActivityResult(this.fragment, (ActivityResult) obj);
        } else if (i == 2) {
            MainWidgetMessagingFragment.handleSecondActivityResult(this.fragment, (ActivityResult) obj);
        } else if (i == 3) {
            MainWidgetMessagingFragment.handleThirdActivityResult(this.fragment, (ActivityResult) obj);
        } else if (i == 4) {
            MainWidgetMessagingFragment.onArrayListResult(this.fragment, (ArrayList) obj);
        } else {
            MainWidgetMessagingFragment.onPermissionResult(this.fragment, (Boolean) obj);
        }
    }
}
