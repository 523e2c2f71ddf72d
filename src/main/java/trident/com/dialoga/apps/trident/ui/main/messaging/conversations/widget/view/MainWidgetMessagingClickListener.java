/*
 * Click listener class whose kind, fixed at construction, picks the fragment handler a click runs.
 * Kinds 0 to 10 each map to one handler. Kind 3 dismisses the fragment directly, and kind 5 alone
 * also passes the clicked view. Any value outside 0 to 10 falls through to the eleventh handler.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view;

import android.view.View;

public final class MainWidgetMessagingClickListener implements View.OnClickListener {
    /**
     * Values outside 0 to 10 are not rejected; they run onEleventhActionClick, so a new kind needs
     * its own case before default.
     */
    public final int kind;
    public final MainWidgetMessagingFragment fragment;

    public MainWidgetMessagingClickListener(MainWidgetMessagingFragment mainWidgetMessagingFragment, int i) {
        this.kind = i;
        this.fragment = mainWidgetMessagingFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MainWidgetMessagingFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                MainWidgetMessagingFragment.onFirstActionClick(fragment);
                return;
            case 1:
                MainWidgetMessagingFragment.onSecondActionClick(fragment);
                return;
            case 2:
                MainWidgetMessagingFragment.onThirdActionClick(fragment);
                return;
            case 3:
                {
                    MainWidgetMessagingFragment.Companion companion = MainWidgetMessagingFragment.Companion;
                    // Closes the fragment without going through a named handler.
                    fragment.dismiss();
                    return;
                }
            case 4:
                MainWidgetMessagingFragment.onFourthActionClick(fragment);
                return;
            case 5:
                // Only this handler is given the clicked view.
                MainWidgetMessagingFragment.onFifthActionClick(fragment, view);
                return;
            case 6:
                MainWidgetMessagingFragment.onSixthActionClick(fragment);
                return;
            case 7:
                MainWidgetMessagingFragment.onSeventhActionClick(fragment);
                return;
            case 8:
                MainWidgetMessagingFragment.onEighthActionClick(fragment);
                return;
            case 9:
                MainWidgetMessagingFragment.onNinthActionClick(fragment);
                return;
            case 10:
                MainWidgetMessagingFragment.onTenthActionClick(fragment);
                return;
            default:
                MainWidgetMessagingFragment.onEleventhActionClick(fragment);
                return;
        }
    }
}
