package trident.com.dialoga.apps.trident.ui.main.messaging.textactions.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class TextActionsModule_ProvidesMoshiLLMResponseDecoderFactory implements Factory {
    @Override
    public final Object get() {
        throw null;
    }
}
