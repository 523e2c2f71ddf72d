package trident.com.dialoga.apps.trident.messi.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.comms.sockets.OnMezuConnectSuccessDelegate;
import trident.com.dialoga.apps.trident.comms.sockets.OnMezuConnectSuccessUnsentMessageRetry;
import trident.com.dialoga.apps.trident.domain.auth.UpdateUserProfileDataUseCase;
import trident.com.dialoga.apps.trident.mezu.contact.ContactProtocol;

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
public final class MessiModule_ProvidesOnMezuConnectSuccessDelegateFactory implements Factory<OnMezuConnectSuccessDelegate> {
  private final MessiModule module;

  private final Provider<UpdateUserProfileDataUseCase> updateUserProfileDataUseCaseProvider;

  private final Provider<ContactProtocol> contactProtocolProvider;

  private final Provider<OnMezuConnectSuccessUnsentMessageRetry> unsentMessageRetryProvider;

  public MessiModule_ProvidesOnMezuConnectSuccessDelegateFactory(MessiModule module,
      Provider<UpdateUserProfileDataUseCase> updateUserProfileDataUseCaseProvider,
      Provider<ContactProtocol> contactProtocolProvider,
      Provider<OnMezuConnectSuccessUnsentMessageRetry> unsentMessageRetryProvider) {
    this.module = module;
    this.updateUserProfileDataUseCaseProvider = updateUserProfileDataUseCaseProvider;
    this.contactProtocolProvider = contactProtocolProvider;
    this.unsentMessageRetryProvider = unsentMessageRetryProvider;
  }

  @Override
  public OnMezuConnectSuccessDelegate get() {
    return providesOnMezuConnectSuccessDelegate(module, updateUserProfileDataUseCaseProvider.get(), contactProtocolProvider.get(), unsentMessageRetryProvider.get());
  }

  public static MessiModule_ProvidesOnMezuConnectSuccessDelegateFactory create(MessiModule module,
      Provider<UpdateUserProfileDataUseCase> updateUserProfileDataUseCaseProvider,
      Provider<ContactProtocol> contactProtocolProvider,
      Provider<OnMezuConnectSuccessUnsentMessageRetry> unsentMessageRetryProvider) {
    return new MessiModule_ProvidesOnMezuConnectSuccessDelegateFactory(module, updateUserProfileDataUseCaseProvider, contactProtocolProvider, unsentMessageRetryProvider);
  }

  public static OnMezuConnectSuccessDelegate providesOnMezuConnectSuccessDelegate(
      MessiModule instance, UpdateUserProfileDataUseCase updateUserProfileDataUseCase,
      ContactProtocol contactProtocol, OnMezuConnectSuccessUnsentMessageRetry unsentMessageRetry) {
    return Preconditions.checkNotNullFromProvides(instance.providesOnMezuConnectSuccessDelegate(updateUserProfileDataUseCase, contactProtocol, unsentMessageRetry));
  }
}
