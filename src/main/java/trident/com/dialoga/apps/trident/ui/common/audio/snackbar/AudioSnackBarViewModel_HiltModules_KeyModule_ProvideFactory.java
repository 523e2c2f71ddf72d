package trident.com.dialoga.apps.trident.ui.common.audio.snackbar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class AudioSnackBarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    @Override
    public final Object get() {
        // Every request gets the same value, Boolean.TRUE.
        return Boolean.TRUE;
    }

    /**
     * Loading this holder creates one factory instance, which is not stored anywhere.
     */
    private static final class InstanceHolder {
        static {
            new AudioSnackBarViewModel_HiltModules_KeyModule_ProvideFactory();
        }

        private InstanceHolder() {
        }
    }
}
