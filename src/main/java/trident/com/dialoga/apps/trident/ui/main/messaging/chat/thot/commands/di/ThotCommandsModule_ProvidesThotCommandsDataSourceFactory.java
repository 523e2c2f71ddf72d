package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.commands.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the Thot commands data source binding.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ThotCommandsModule_ProvidesThotCommandsDataSourceFactory implements Factory {
    @Override // javax.inject.Provider
    public final Object get() {
        throw null;
    }
}
