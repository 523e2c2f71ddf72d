package trident.com.dialoga.apps.trident.ui.common.audio.snackbar;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Holder for the view model's Hilt modules. The private constructors stop it and its nested
 * modules from being instantiated.
 */
@OriginatingElement(topLevelClass = AudioSnackBarViewModel.class)
public final class AudioSnackBarViewModel_HiltModules {

    private AudioSnackBarViewModel_HiltModules() {
    }

    /**
     * Key module installed in ViewModelComponent.
     */
    @Module
    @InstallIn({ViewModelComponent.class})
    public static final class KeyModule {
        private KeyModule() {
        }
    }

    /**
     * Binds module, also installed in ViewModelComponent.
     */
    @Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class BindsModule {
        private BindsModule() {
        }
    }
}
