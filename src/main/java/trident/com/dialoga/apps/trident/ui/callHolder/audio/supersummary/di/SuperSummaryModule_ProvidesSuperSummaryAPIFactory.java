/*
 * Builds SuperSummaryAPI through SuperSummaryModule.providesSuperSummaryAPI from three inputs: a
 * ConnectionProtocol, a MoshiSuperSummaryResponseDecoder and a LoggerApi. Each get resolves the
 * three providers in that order and delegates to the static helper, which calls the module and
 * rejects a null result. The module instance is fixed at creation and shared by all calls, while
 * no API object is kept here.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.supersummary.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.logger.LoggerApi;
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol;
import trident.com.dialoga.apps.trident.ui.callHolder.audio.supersummary.data.remote.mezu.MoshiSuperSummaryResponseDecoder;
import trident.com.dialoga.apps.trident.ui.callHolder.audio.supersummary.domain.api.SuperSummaryAPI;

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
public final class SuperSummaryModule_ProvidesSuperSummaryAPIFactory implements Factory<SuperSummaryAPI> {
  private final SuperSummaryModule module;

  private final Provider<ConnectionProtocol> connectionProtocolProvider;

  // Takes the decoder type that SuperSummaryModule_ProvidesMoshiSuperSummaryResponseDecoderFactory
  // produces, so the two factories can be chained through a provider.
  private final Provider<MoshiSuperSummaryResponseDecoder> responseDecoderProvider;

  private final Provider<LoggerApi> loggerApiProvider;

  private SuperSummaryModule_ProvidesSuperSummaryAPIFactory(SuperSummaryModule module, Provider<ConnectionProtocol> connectionProtocolProvider, Provider<MoshiSuperSummaryResponseDecoder> responseDecoderProvider, Provider<LoggerApi> loggerApiProvider) {
    this.module = module;
    this.connectionProtocolProvider = connectionProtocolProvider;
    this.responseDecoderProvider = responseDecoderProvider;
    this.loggerApiProvider = loggerApiProvider;
  }

  @Override
  public SuperSummaryAPI get() {
    // Dependencies are resolved in parameter order; if one provider throws, the later ones are not
    // called and no API is built.
    return providesSuperSummaryAPI(module, connectionProtocolProvider.get(), responseDecoderProvider.get(), loggerApiProvider.get());
  }

  public static SuperSummaryModule_ProvidesSuperSummaryAPIFactory create(SuperSummaryModule module, Provider<ConnectionProtocol> connectionProtocolProvider, Provider<MoshiSuperSummaryResponseDecoder> responseDecoderProvider, Provider<LoggerApi> loggerApiProvider) {
    return new SuperSummaryModule_ProvidesSuperSummaryAPIFactory(module, connectionProtocolProvider, responseDecoderProvider, loggerApiProvider);
  }

  public static SuperSummaryAPI providesSuperSummaryAPI(SuperSummaryModule instance, ConnectionProtocol connectionProtocol, MoshiSuperSummaryResponseDecoder responseDecoder, LoggerApi loggerApi) {
    // checkNotNullFromProvides raises an error on a null module result, so a null SuperSummaryAPI
    // never reaches injection sites.
    return Preconditions.checkNotNullFromProvides(instance.providesSuperSummaryAPI(connectionProtocol, responseDecoder, loggerApi));
  }
}
