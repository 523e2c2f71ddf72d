package trident.com.dialoga.apps.trident.ui.callHolder.audio.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty qualifier and scope metadata means this binding has no qualifier and is unscoped.
 */
@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class CurrentCallModule_ProvidesCallTPVDataSourceFactory implements Factory {
    @Override
    public final Object get() {
        throw null;
    }
}
