package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.commands.view;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Holder for the Hilt modules of ThotCommandsViewModel. Its private constructor keeps it from
 * being instantiated.
 */
@OriginatingElement
public final class ThotCommandsViewModel_HiltModules {
    private ThotCommandsViewModel_HiltModules() {
    }

    @dagger.Module
    @InstallIn
    public static abstract class BindsModule {
        private BindsModule() {
        }
    }

    /**
     * Hilt key module. Its provide factory returns true for this view model.
     */
    @dagger.Module
    @InstallIn
    public static final class KeyModule {
        private KeyModule() {
        }
    }
}
