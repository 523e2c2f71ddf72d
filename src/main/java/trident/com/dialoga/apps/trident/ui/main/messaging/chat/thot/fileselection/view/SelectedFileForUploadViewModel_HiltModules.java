package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.fileselection.view;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Holder for the Hilt modules of SelectedFileForUploadViewModel. Its private constructor keeps it
 * from being instantiated.
 */
@OriginatingElement
public final class SelectedFileForUploadViewModel_HiltModules {
    private SelectedFileForUploadViewModel_HiltModules() {
    }

    @dagger.Module
    @InstallIn
    public static abstract class BindsModule {
        private BindsModule() {
        }
    }

    @dagger.Module
    @InstallIn
    public static final class KeyModule {
        private KeyModule() {
        }
    }
}
