package trident.com.dialoga.apps.trident.ui.callHolder.video.view.language;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Holds the two Hilt modules for the languages view model. The private constructor keeps the
 * holder itself from being instantiated.
 */
@OriginatingElement
public final class VideoCallLanguagesViewModel_HiltModules {
    private VideoCallLanguagesViewModel_HiltModules() {}

    @dagger.Module
    @InstallIn
    public abstract static class BindsModule {
        private BindsModule() {}
    }

    @dagger.Module
    @InstallIn
    public static final class KeyModule {
        private KeyModule() {}
    }
}
