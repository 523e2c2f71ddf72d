/*
 * Dagger factory for CallResumeAPI: create records the module and three providers, for a
 * SocketMezuPresenceController, a MoshiSendEmailDecoder and a LoggerApi, and each get resolves all
 * three and passes them through the static helper to the module's providesCallResumeAPI, which
 * throws if the module returns null.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.calls.email.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.comms.sockets.SocketMezuPresenceController;
import trident.com.dialoga.apps.trident.logger.LoggerApi;
import trident.com.dialoga.apps.trident.ui.main.history.detail.calls.email.data.remote.mezu.MoshiSendEmailDecoder;
import trident.com.dialoga.apps.trident.ui.main.history.detail.calls.email.domain.api.CallResumeAPI;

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
public final class CallResumeModule_ProvidesCallResumeAPIFactory implements Factory<CallResumeAPI> {
  private final CallResumeModule module;

  // Supplies a SocketMezuPresenceController, which providesCallResumeAPI receives as its
  // connectionProtocol argument.
  private final Provider<SocketMezuPresenceController> connectionProtocolProvider;

  private final Provider<MoshiSendEmailDecoder> moshiSendEmailDecoderProvider;

  private final Provider<LoggerApi> loggerApiProvider;

  private CallResumeModule_ProvidesCallResumeAPIFactory(CallResumeModule module, Provider<SocketMezuPresenceController> connectionProtocolProvider, Provider<MoshiSendEmailDecoder> moshiSendEmailDecoderProvider, Provider<LoggerApi> loggerApiProvider) {
    this.module = module;
    this.connectionProtocolProvider = connectionProtocolProvider;
    this.moshiSendEmailDecoderProvider = moshiSendEmailDecoderProvider;
    this.loggerApiProvider = loggerApiProvider;
  }

  @Override
  public CallResumeAPI get() {
    // The three providers are resolved left to right on every call: controller, then decoder, then
    // logger. If an earlier one throws, the later ones are never asked.
    return providesCallResumeAPI(module, connectionProtocolProvider.get(), moshiSendEmailDecoderProvider.get(), loggerApiProvider.get());
  }

  public static CallResumeModule_ProvidesCallResumeAPIFactory create(CallResumeModule module, Provider<SocketMezuPresenceController> connectionProtocolProvider, Provider<MoshiSendEmailDecoder> moshiSendEmailDecoderProvider, Provider<LoggerApi> loggerApiProvider) {
    // Arguments go straight into the private constructor in the same order; swapping two providers
    // would not compile, because their generic types differ.
    return new CallResumeModule_ProvidesCallResumeAPIFactory(module, connectionProtocolProvider, moshiSendEmailDecoderProvider, loggerApiProvider);
  }

  public static CallResumeAPI providesCallResumeAPI(CallResumeModule instance, SocketMezuPresenceController connectionProtocol, MoshiSendEmailDecoder moshiSendEmailDecoder, LoggerApi loggerApi) {
    // checkNotNullFromProvides turns a null from the module method into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesCallResumeAPI(connectionProtocol, moshiSendEmailDecoder, loggerApi));
  }
}
