/*
 * Supplies SimultaneousTranslationAgent instances to Dagger from two providers, a simultaneous
 * translation gateway and an auth token data source. create stores the providers. Each get
 * resolves the gateway and then the token source, and passes both to newInstance, which calls the
 * agent constructor. Every get builds a new agent, because this factory caches nothing.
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
public final class SimultaneousTranslationAgent_Factory implements Factory<SimultaneousTranslationAgent> {
  // Held as a provider, so the gateway an agent receives is whatever the gateway binding returns
  // when that agent is built, not when the factory is created.
  private final Provider<SimultaneousTranslationGateway> simultaneousTranslationGatewayProvider;

  private final Provider<AuthTokenDataSource> authTokenDataSourceProvider;

  private SimultaneousTranslationAgent_Factory(Provider<SimultaneousTranslationGateway> simultaneousTranslationGatewayProvider, Provider<AuthTokenDataSource> authTokenDataSourceProvider) {
    this.simultaneousTranslationGatewayProvider = simultaneousTranslationGatewayProvider;
    this.authTokenDataSourceProvider = authTokenDataSourceProvider;
  }

  @Override
  public SimultaneousTranslationAgent get() {
    // The gateway is fetched before the auth token source because arguments are evaluated left to
    // right. If either provider throws, the agent is not constructed.
    return newInstance(simultaneousTranslationGatewayProvider.get(), authTokenDataSourceProvider.get());
  }

  public static SimultaneousTranslationAgent_Factory create(Provider<SimultaneousTranslationGateway> simultaneousTranslationGatewayProvider, Provider<AuthTokenDataSource> authTokenDataSourceProvider) {
    return new SimultaneousTranslationAgent_Factory(simultaneousTranslationGatewayProvider, authTokenDataSourceProvider);
  }

  // Static so that an agent can be built from an existing gateway and token source without a
  // factory; the parameter order matches what get passes.
  public static SimultaneousTranslationAgent newInstance(SimultaneousTranslationGateway simultaneousTranslationGateway, AuthTokenDataSource authTokenDataSource) {
    return new SimultaneousTranslationAgent(simultaneousTranslationGateway, authTokenDataSource);
  }
}
