/*
 * Fills three fields of a NotificationActionService from providers captured at construction.
 * injectMembers takes a value from each provider when it runs and writes it through a static
 * per-field method, which can also set one field alone. The order is phone utilities, then the
 * client, then the outgoing audio call use case.
 */
package trident.com.dialoga.apps.trident.services;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import trident.com.dialoga.apps.trident.messi.MessiClient;
import trident.com.dialoga.apps.trident.ui.calls.audio.domain.usecase.MakeOutgoingAudioCallUseCase;
import trident.com.dialoga.apps.trident.utils.PhoneUtils2;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationActionService_MembersInjector implements MembersInjector<NotificationActionService> {
  // Kept as providers, so each injectMembers call fetches current values; sharing or creating
  // objects is up to each binding.
  private final Provider<PhoneUtils2> phoneUtils2Provider;

  private final Provider<MessiClient> messiClientProvider;

  private final Provider<MakeOutgoingAudioCallUseCase> makeOutgoingAudioCallUseCaseProvider;

  public NotificationActionService_MembersInjector(Provider<PhoneUtils2> phoneUtils2Provider, Provider<MessiClient> messiClientProvider, Provider<MakeOutgoingAudioCallUseCase> makeOutgoingAudioCallUseCaseProvider) {
    this.phoneUtils2Provider = phoneUtils2Provider;
    this.messiClientProvider = messiClientProvider;
    this.makeOutgoingAudioCallUseCaseProvider = makeOutgoingAudioCallUseCaseProvider;
  }

  // Same as the constructor, with the three providers in the same order.
  public static MembersInjector<NotificationActionService> create(Provider<PhoneUtils2> phoneUtils2Provider, Provider<MessiClient> messiClientProvider, Provider<MakeOutgoingAudioCallUseCase> makeOutgoingAudioCallUseCaseProvider) {
    return new NotificationActionService_MembersInjector(phoneUtils2Provider, messiClientProvider, makeOutgoingAudioCallUseCaseProvider);
  }

  @Override
  public void injectMembers(NotificationActionService instance) {
    // If a provider throws here or below, the fields not yet reached keep their prior values.
    injectPhoneUtils2(instance, phoneUtils2Provider.get());
    injectMessiClient(instance, messiClientProvider.get());
    injectMakeOutgoingAudioCallUseCase(instance, makeOutgoingAudioCallUseCaseProvider.get());
  }

  // The annotation names the target field in full. The method writes it directly, so that field
  // must stay accessible from this package.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.services.NotificationActionService.phoneUtils2")
  public static void injectPhoneUtils2(NotificationActionService instance, PhoneUtils2 phoneUtils2) {
    instance.phoneUtils2 = phoneUtils2;
  }

  // Stores the client as given, without a null check.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.services.NotificationActionService.messiClient")
  public static void injectMessiClient(NotificationActionService instance, MessiClient messiClient) {
    instance.messiClient = messiClient;
  }

  // Writes the use case field; it is the last assignment injectMembers makes.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.services.NotificationActionService.makeOutgoingAudioCallUseCase")
  public static void injectMakeOutgoingAudioCallUseCase(NotificationActionService instance, MakeOutgoingAudioCallUseCase makeOutgoingAudioCallUseCase) {
    instance.makeOutgoingAudioCallUseCase = makeOutgoingAudioCallUseCase;
  }
}
