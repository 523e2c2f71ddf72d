package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.logger.LoggerApi;
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.data.remote.mezu.MoshiTHOTAssistMessagesDecoder;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.api.THOTAssistMessagesAPI;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava", "cast", "deprecation", "nullness:initialization.field.uninitialized"})
public final class ThotAssistModule_ProvidesTHOTAssistMessagesAPIFactory implements Factory<THOTAssistMessagesAPI> {
  private final ThotAssistModule module;

  private final Provider<ConnectionProtocol> connectionProtocolProvider;
  private final Provider<MoshiTHOTAssistMessagesDecoder> moshiTHOTAssistMessagesDecoderProvider;
  private final Provider<LoggerApi> loggerApiProvider;

  private ThotAssistModule_ProvidesTHOTAssistMessagesAPIFactory(ThotAssistModule module, Provider<ConnectionProtocol> connectionProtocolProvider, Provider<MoshiTHOTAssistMessagesDecoder> moshiTHOTAssistMessagesDecoderProvider, Provider<LoggerApi> loggerApiProvider) {
    this.module = module;
    this.connectionProtocolProvider = connectionProtocolProvider;
    this.moshiTHOTAssistMessagesDecoderProvider = moshiTHOTAssistMessagesDecoderProvider;
    this.loggerApiProvider = loggerApiProvider;
  }

  @Override
  public THOTAssistMessagesAPI get() {
    return providesTHOTAssistMessagesAPI(module, connectionProtocolProvider.get(), moshiTHOTAssistMessagesDecoderProvider.get(), loggerApiProvider.get());
  }

  public static ThotAssistModule_ProvidesTHOTAssistMessagesAPIFactory create(ThotAssistModule module, Provider<ConnectionProtocol> connectionProtocolProvider, Provider<MoshiTHOTAssistMessagesDecoder> moshiTHOTAssistMessagesDecoderProvider, Provider<LoggerApi> loggerApiProvider) {
    return new ThotAssistModule_ProvidesTHOTAssistMessagesAPIFactory(module, connectionProtocolProvider, moshiTHOTAssistMessagesDecoderProvider, loggerApiProvider);
  }

  public static THOTAssistMessagesAPI providesTHOTAssistMessagesAPI(ThotAssistModule instance, ConnectionProtocol connectionProtocol, MoshiTHOTAssistMessagesDecoder moshiTHOTAssistMessagesDecoder, LoggerApi loggerApi) {
    return Preconditions.checkNotNullFromProvides(instance.providesTHOTAssistMessagesAPI(connectionProtocol, moshiTHOTAssistMessagesDecoder, loggerApi));
  }
}
