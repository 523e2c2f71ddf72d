/*
 * Supplies VoiceTranslationAgent instances to Dagger from two providers, a voice translation
 * gateway and an auth token data source. create stores both providers. Each get resolves them in
 * that order and calls newInstance, which runs the agent constructor. The factory holds no agent,
 * so every get returns a fresh instance.
 */
package trident.com.dialoga.apps.trident.comms.sockets.simultaneousTranslation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.domain.auth.AuthTokenDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class VoiceTranslationAgent_Factory implements Factory<VoiceTranslationAgent> {
  // The gateway is held as a provider, so each agent receives whatever the gateway binding yields
  // at build time; a shared gateway comes only from that binding, not from this factory.
  private final Provider<VoiceTranslationGateway> voiceTranslationGatewayProvider;

  private final Provider<AuthTokenDataSource> authTokenDataSourceProvider;

  private VoiceTranslationAgent_Factory(Provider<VoiceTranslationGateway> voiceTranslationGatewayProvider, Provider<AuthTokenDataSource> authTokenDataSourceProvider) {
    this.voiceTranslationGatewayProvider = voiceTranslationGatewayProvider;
    this.authTokenDataSourceProvider = authTokenDataSourceProvider;
  }

  @Override
  public VoiceTranslationAgent get() {
    // The gateway is resolved before the token source because Java evaluates arguments left to
    // right. An exception from either provider leaves no agent built.
    return newInstance(voiceTranslationGatewayProvider.get(), authTokenDataSourceProvider.get());
  }

  public static VoiceTranslationAgent_Factory create(Provider<VoiceTranslationGateway> voiceTranslationGatewayProvider, Provider<AuthTokenDataSource> authTokenDataSourceProvider) {
    return new VoiceTranslationAgent_Factory(voiceTranslationGatewayProvider, authTokenDataSourceProvider);
  }

  // Static so that an agent can be constructed directly from a gateway and a token source; get
  // passes its resolved values here in the same order.
  public static VoiceTranslationAgent newInstance(VoiceTranslationGateway voiceTranslationGateway, AuthTokenDataSource authTokenDataSource) {
    return new VoiceTranslationAgent(voiceTranslationGateway, authTokenDataSource);
  }
}
