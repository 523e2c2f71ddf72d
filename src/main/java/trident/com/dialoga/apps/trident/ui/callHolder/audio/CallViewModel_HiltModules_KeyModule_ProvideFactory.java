package trident.com.dialoga.apps.trident.ui.callHolder.audio;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class CallViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    
    /**
     * The static block creates an instance on first load but keeps no reference.
     */
    private static final class InstanceHolder {
        static {
            new CallViewModel_HiltModules_KeyModule_ProvideFactory();
        }
    }

    @Override
    public final Object get() {
        return Boolean.TRUE;
    }
}
