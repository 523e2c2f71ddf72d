package trident.com.dialoga.apps.trident.ui.main.messaging.membersList;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class ImContactsViewModel_HiltModules {
    /**
     * Only a namespace for the two nested modules. The private constructor keeps it from being
     * instantiated.
     */
    private ImContactsViewModel_HiltModules() {}

    @dagger.Module
    @InstallIn
    public static final class KeyModule {
        private KeyModule() {}
    }

    @dagger.Module
    @InstallIn
    public abstract static class BindsModule {
        private BindsModule() {}
    }
}
