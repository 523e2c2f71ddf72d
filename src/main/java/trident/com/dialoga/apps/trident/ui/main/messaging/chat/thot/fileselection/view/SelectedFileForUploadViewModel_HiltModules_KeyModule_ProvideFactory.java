package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.fileselection.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SelectedFileForUploadViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    @Override // javax.inject.Provider
    public final Object get() {
        // Always true. The value only marks the view model as present in the key set.
        return Boolean.TRUE;
    }

    private static final class InstanceHolder {
        static {
            new SelectedFileForUploadViewModel_HiltModules_KeyModule_ProvideFactory();
        }
    }
}
