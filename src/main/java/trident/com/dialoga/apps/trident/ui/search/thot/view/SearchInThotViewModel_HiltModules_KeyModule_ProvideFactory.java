package trident.com.dialoga.apps.trident.ui.search.thot.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchInThotViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    @Override
    public final Object get() {
        // Always supplies the same Boolean.TRUE instance.
        return Boolean.TRUE;
    }

    /**
     * InstanceHolder is initialised on first access, so the shared instance is created lazily and
     * only once.
     */
    private static final class InstanceHolder {
        private static final SearchInThotViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchInThotViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
