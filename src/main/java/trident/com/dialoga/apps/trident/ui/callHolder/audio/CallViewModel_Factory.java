package trident.com.dialoga.apps.trident.ui.callHolder.audio;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class CallViewModel_Factory implements Factory {

    @Override
    public final Object get() { throw null; }
}
