package trident.com.dialoga.apps.trident.ui.main.messaging.membersList;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ImContactsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    /**
     * Always returns the shared Boolean.TRUE constant and needs no dependencies, so every call
     * gives the same object.
     */
    @Override
    public final Object get() {
        return Boolean.TRUE;
    }

    private static final class InstanceHolder {
        static {
            new ImContactsViewModel_HiltModules_KeyModule_ProvideFactory();
        }
    }
}
