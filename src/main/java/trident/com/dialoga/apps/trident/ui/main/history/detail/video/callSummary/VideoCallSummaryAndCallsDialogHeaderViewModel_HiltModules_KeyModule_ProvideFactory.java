package trident.com.dialoga.apps.trident.ui.main.history.detail.video.callSummary;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class VideoCallSummaryAndCallsDialogHeaderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    @Override
    public final Object get() {
        return true;
    }

    /**
     * Holder idiom: the instance is created on first use of this class, and class initialization
     * makes that thread-safe.
     */
    private static final class InstanceHolder {
        private static final VideoCallSummaryAndCallsDialogHeaderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoCallSummaryAndCallsDialogHeaderViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
