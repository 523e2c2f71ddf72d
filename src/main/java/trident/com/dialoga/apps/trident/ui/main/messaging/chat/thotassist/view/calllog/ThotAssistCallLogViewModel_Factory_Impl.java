package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.calllog;

import dagger.internal.DaggerGenerated;

/**
 * Holds no fields, so no dependency reaches a view model built here.
 */
@DaggerGenerated
public final class ThotAssistCallLogViewModel_Factory_Impl implements ThotAssistCallLogViewModel.Factory {

    // Always throws a NullPointerException.
    @Override
    public final ThotAssistCallLogViewModel create(String callId) {
        throw null;
    }
}
