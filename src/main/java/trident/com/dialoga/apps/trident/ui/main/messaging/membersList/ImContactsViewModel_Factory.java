package trident.com.dialoga.apps.trident.ui.main.messaging.membersList;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory entry for ImContactsViewModel. It takes no providers.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ImContactsViewModel_Factory implements Factory {
    @Override
    public final Object get() {
        throw null;
    }
}
