package trident.com.dialoga.apps.trident.blockintervals.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BlockIntervalsModule_ProvidesCallLLMHistoryAPIFactory implements Factory {

    @Override
    public final Object get() {
        throw null;
    }
}
