package trident.com.dialoga.apps.trident.ui.main.history.detail.calls.transcription;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TranscriptionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public final Boolean get() {
        return Boolean.TRUE;
    }

    /**
     * Loading the holder creates a factory that no field keeps.
     */
    private static final class InstanceHolder {
        static {
            new TranscriptionViewModel_HiltModules_KeyModule_ProvideFactory();
        }
    }
}
