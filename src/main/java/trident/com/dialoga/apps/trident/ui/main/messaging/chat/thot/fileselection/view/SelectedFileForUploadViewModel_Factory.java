package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.fileselection.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for SelectedFileForUploadViewModel.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SelectedFileForUploadViewModel_Factory implements Factory {
    @Override // javax.inject.Provider
    public final Object get() {
        throw null;
    }
}
