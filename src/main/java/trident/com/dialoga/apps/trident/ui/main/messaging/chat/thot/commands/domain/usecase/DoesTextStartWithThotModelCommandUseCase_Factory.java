/*
 * Factory for the use case whose get never yields an instance, because throwing null raises a
 * NullPointerException on every call.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.commands.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DoesTextStartWithThotModelCommandUseCase_Factory implements Factory {
    @Override // javax.inject.Provider
    public final Object get() {
        throw null;
    }
}
