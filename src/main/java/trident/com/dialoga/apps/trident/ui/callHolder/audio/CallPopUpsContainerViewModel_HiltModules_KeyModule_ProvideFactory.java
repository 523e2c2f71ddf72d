package trident.com.dialoga.apps.trident.ui.callHolder.audio;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class CallPopUpsContainerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    
    /**
     * The static block creates an instance when InstanceHolder first loads, but keeps no reference
     * to it.
     */
    private static final class InstanceHolder {
        static {
            new CallPopUpsContainerViewModel_HiltModules_KeyModule_ProvideFactory();
        }
    }

    @Override
    public final Object get() {
        return Boolean.TRUE;
    }
}
