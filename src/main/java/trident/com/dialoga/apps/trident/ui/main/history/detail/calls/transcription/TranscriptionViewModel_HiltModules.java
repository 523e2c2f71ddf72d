package trident.com.dialoga.apps.trident.ui.main.history.detail.calls.transcription;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
        topLevelClass = TranscriptionViewModel.class
)
public final class TranscriptionViewModel_HiltModules {
    private TranscriptionViewModel_HiltModules() {
    }

    /**
     * Installed in ViewModelComponent and declares no bindings.
     */
    @InstallIn(ViewModelComponent.class)
    @Module
    public abstract static class BindsModule {
        private BindsModule() {
        }
    }

    /**
     * Installed in ActivityRetainedComponent; its private constructor stops it being instantiated
     * from outside.
     */
    @InstallIn(ActivityRetainedComponent.class)
    @Module
    public static final class KeyModule {
        private KeyModule() {
        }
    }
}
