package trident.com.dialoga.apps.trident.ui.main.messaging.chat.translation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory for this module's provider; the component calls get() when it needs the binding.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ProfileLanguageModule_ProvidesIMLanguageProfileAPIFactory implements
        Factory {
    @Override
    public final Object get() {
        throw null;
    }
}
