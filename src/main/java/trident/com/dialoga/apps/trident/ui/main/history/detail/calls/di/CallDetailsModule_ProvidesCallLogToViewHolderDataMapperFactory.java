package trident.com.dialoga.apps.trident.ui.main.history.detail.calls.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.main.history.list.view.CallLogToViewHolderDataMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CallDetailsModule_ProvidesCallLogToViewHolderDataMapperFactory implements Factory<CallLogToViewHolderDataMapper> {
  private final CallDetailsModule module;

  private CallDetailsModule_ProvidesCallLogToViewHolderDataMapperFactory(CallDetailsModule module) {
    this.module = module;
  }

  @Override
  public CallLogToViewHolderDataMapper get() {
    return providesCallLogToViewHolderDataMapper(module);
  }

  public static CallDetailsModule_ProvidesCallLogToViewHolderDataMapperFactory create(CallDetailsModule module) {
    return new CallDetailsModule_ProvidesCallLogToViewHolderDataMapperFactory(module);
  }

  public static CallLogToViewHolderDataMapper providesCallLogToViewHolderDataMapper(CallDetailsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesCallLogToViewHolderDataMapper());
  }
}
