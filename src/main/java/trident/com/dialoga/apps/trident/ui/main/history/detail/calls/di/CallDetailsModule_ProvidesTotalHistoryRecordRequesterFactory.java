package trident.com.dialoga.apps.trident.ui.main.history.detail.calls.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol;
import trident.com.dialoga.apps.trident.ui.main.history.list.domain.services.TotalHistoryRecordRequester;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CallDetailsModule_ProvidesTotalHistoryRecordRequesterFactory implements Factory<TotalHistoryRecordRequester> {
  private final CallDetailsModule module;

  private final Provider<ConnectionProtocol> connectionProtocolProvider;

  private CallDetailsModule_ProvidesTotalHistoryRecordRequesterFactory(CallDetailsModule module, Provider<ConnectionProtocol> connectionProtocolProvider) {
    this.module = module;
    this.connectionProtocolProvider = connectionProtocolProvider;
  }

  @Override
  public TotalHistoryRecordRequester get() {
    return providesTotalHistoryRecordRequester(module, connectionProtocolProvider.get());
  }

  public static CallDetailsModule_ProvidesTotalHistoryRecordRequesterFactory create(CallDetailsModule module, Provider<ConnectionProtocol> connectionProtocolProvider) {
    return new CallDetailsModule_ProvidesTotalHistoryRecordRequesterFactory(module, connectionProtocolProvider);
  }

  public static TotalHistoryRecordRequester providesTotalHistoryRecordRequester(CallDetailsModule instance, ConnectionProtocol connectionProtocol) {
    return Preconditions.checkNotNullFromProvides(instance.providesTotalHistoryRecordRequester(connectionProtocol));
  }
}
