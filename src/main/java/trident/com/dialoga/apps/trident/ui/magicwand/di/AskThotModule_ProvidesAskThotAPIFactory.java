/*
 * Turns a ConnectionProtocol and a MoshiAskThotDecoder into the AskThotAPI binding. get() takes
 * one of each from its providers and passes them, with the module, to the static
 * providesAskThotAPI, which calls the module method. The static create and providesAskThotAPI
 * methods let component code either hold a factory or call the module directly.
 */
package trident.com.dialoga.apps.trident.ui.magicwand.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol;
import trident.com.dialoga.apps.trident.ui.magicwand.chat.data.mezu.MoshiAskThotDecoder;
import trident.com.dialoga.apps.trident.ui.magicwand.chat.domain.api.AskThotAPI;

/**
 * Singleton is only recorded here. get() itself caches nothing, so a single shared AskThotAPI
 * depends on the component that wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava", "cast", "deprecation", "nullness:initialization.field.uninitialized"})
public final class AskThotModule_ProvidesAskThotAPIFactory implements Factory<AskThotAPI> {
  private final AskThotModule module;

  private final Provider<ConnectionProtocol> connectionProtocolProvider;
  private final Provider<MoshiAskThotDecoder> moshiAskThotDecoderProvider;

  private AskThotModule_ProvidesAskThotAPIFactory(AskThotModule module, Provider<ConnectionProtocol> connectionProtocolProvider, Provider<MoshiAskThotDecoder> moshiAskThotDecoderProvider) {
    this.module = module;
    this.connectionProtocolProvider = connectionProtocolProvider;
    this.moshiAskThotDecoderProvider = moshiAskThotDecoderProvider;
  }

  @Override
  public AskThotAPI get() {
    // Both providers are resolved on every call, the connection first and then the decoder.
    return providesAskThotAPI(module, connectionProtocolProvider.get(), moshiAskThotDecoderProvider.get());
  }

  public static AskThotModule_ProvidesAskThotAPIFactory create(AskThotModule module, Provider<ConnectionProtocol> connectionProtocolProvider, Provider<MoshiAskThotDecoder> moshiAskThotDecoderProvider) {
    return new AskThotModule_ProvidesAskThotAPIFactory(module, connectionProtocolProvider, moshiAskThotDecoderProvider);
  }

  public static AskThotAPI providesAskThotAPI(AskThotModule instance, ConnectionProtocol connectionProtocol, MoshiAskThotDecoder moshiAskThotDecoder) {
    // checkNotNullFromProvides throws if the module returns null, so the failure shows up here and
    // not at an injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesAskThotAPI(connectionProtocol, moshiAskThotDecoder));
  }
}
