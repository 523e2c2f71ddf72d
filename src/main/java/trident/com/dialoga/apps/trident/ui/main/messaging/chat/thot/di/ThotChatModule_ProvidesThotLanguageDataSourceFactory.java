package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the Thot language data source binding.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ThotChatModule_ProvidesThotLanguageDataSourceFactory implements Factory {
    @Override // javax.inject.Provider
    public final Object get() {
        throw null;
    }
}
