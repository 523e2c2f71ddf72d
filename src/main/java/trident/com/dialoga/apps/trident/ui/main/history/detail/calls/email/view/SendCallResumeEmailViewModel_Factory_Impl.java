package trident.com.dialoga.apps.trident.ui.main.history.detail.calls.email.view;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class SendCallResumeEmailViewModel_Factory_Impl implements SendCallResumeEmailViewModel.Factory {

    @Override
    public final SendCallResumeEmailViewModel create(String callUid) {
        throw null;
    }

}
