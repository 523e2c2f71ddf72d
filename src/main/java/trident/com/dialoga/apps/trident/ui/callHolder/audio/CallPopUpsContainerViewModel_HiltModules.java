package trident.com.dialoga.apps.trident.ui.callHolder.audio;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class CallPopUpsContainerViewModel_HiltModules {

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

    /**
     * Private constructors here and in both nested modules prevent creating instances of these
     * holders.
     */
    private CallPopUpsContainerViewModel_HiltModules() {
    }
}
