/*
 * Supplies the IMLanguageProfileAPI binding by delegating to
 * ProfileLanguageModule.providesIMLanguageProfileAPI with a ConnectionProtocol taken from its
 * provider. The component obtains the factory through create, then calls get whenever the binding
 * is needed. Each get pulls a ConnectionProtocol from the provider and passes it through the
 * static helper, which rejects a null result.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.translation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.translation.domain.api.IMLanguageProfileAPI;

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
public final class ProfileLanguageModule_ProvidesIMLanguageProfileAPIFactory implements Factory<IMLanguageProfileAPI> {
  // Module instance whose method builds the API; it is held so get can call that method on every
  // request.
  private final ProfileLanguageModule module;

  private final Provider<ConnectionProtocol> connectionProtocolProvider;

  private ProfileLanguageModule_ProvidesIMLanguageProfileAPIFactory(ProfileLanguageModule module, Provider<ConnectionProtocol> connectionProtocolProvider) {
    this.module = module;
    this.connectionProtocolProvider = connectionProtocolProvider;
  }

  @Override
  public IMLanguageProfileAPI get() {
    // Nothing is cached, so every call resolves the connection provider and invokes the module
    // method again.
    return providesIMLanguageProfileAPI(module, connectionProtocolProvider.get());
  }

  public static ProfileLanguageModule_ProvidesIMLanguageProfileAPIFactory create(ProfileLanguageModule module, Provider<ConnectionProtocol> connectionProtocolProvider) {
    return new ProfileLanguageModule_ProvidesIMLanguageProfileAPIFactory(module, connectionProtocolProvider);
  }

  public static IMLanguageProfileAPI providesIMLanguageProfileAPI(ProfileLanguageModule instance, ConnectionProtocol connectionProtocol) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null API is never handed out.
    return Preconditions.checkNotNullFromProvides(instance.providesIMLanguageProfileAPI(connectionProtocol));
  }
}
