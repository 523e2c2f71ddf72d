package trident.com.dialoga.apps.trident.ui.main.history.detail.video.callSummary;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class VideoCallSummaryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    @Override
    public final Object get() {
        return true;
    }

    /**
     * Holder idiom: the instance is created lazily and thread-safely on first access.
     */
    private static final class InstanceHolder {
        private static final VideoCallSummaryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoCallSummaryViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
