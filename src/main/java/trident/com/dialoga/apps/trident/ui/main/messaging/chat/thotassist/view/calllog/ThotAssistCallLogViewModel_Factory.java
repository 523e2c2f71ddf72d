/*
 * Builds ThotAssistCallLogViewModel instances that need one value known only at runtime, the call
 * UID, plus five use cases supplied by Dagger providers. The instance method get takes the UID,
 * pulls a value from each provider at that moment and passes everything to newInstance, which
 * calls the view-model constructor. It is not a no-argument factory;
 * ThotAssistCallLogViewModel_Factory_Impl adapts its get(String) to
 * ThotAssistCallLogViewModel.Factory.create.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.calllog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.domain.usecase.SendMessageToThotUseCase;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.usecases.FetchRemoteThotAssistMessagesUseCase;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.usecases.ForwardMessageUseCase;
import trident.com.dialoga.apps.trident.ui.shareWith.domain.usecase.SendMessageToChannelUseCase;
import trident.com.dialoga.apps.trident.ui.shareWith.domain.usecase.SendMessageToMemberUseCase;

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
public final class ThotAssistCallLogViewModel_Factory {
  // Each provider is dereferenced on every get call, so two view models built for two call UIDs
  // may receive different use-case instances unless those bindings are scoped.
  private final Provider<FetchRemoteThotAssistMessagesUseCase> fetchRemoteThotAssistMessagesUseCaseProvider;

  private final Provider<ForwardMessageUseCase> forwardMessageUseCaseProvider;

  private final Provider<SendMessageToChannelUseCase> sendMessageToChannelUseCaseProvider;

  private final Provider<SendMessageToThotUseCase> sendMessageToThotUseCaseProvider;

  private final Provider<SendMessageToMemberUseCase> sendMessageToMemberUseCaseProvider;

  public ThotAssistCallLogViewModel_Factory(Provider<FetchRemoteThotAssistMessagesUseCase> fetchRemoteThotAssistMessagesUseCaseProvider, Provider<ForwardMessageUseCase> forwardMessageUseCaseProvider, Provider<SendMessageToChannelUseCase> sendMessageToChannelUseCaseProvider, Provider<SendMessageToThotUseCase> sendMessageToThotUseCaseProvider, Provider<SendMessageToMemberUseCase> sendMessageToMemberUseCaseProvider) {
    this.fetchRemoteThotAssistMessagesUseCaseProvider = fetchRemoteThotAssistMessagesUseCaseProvider;
    this.forwardMessageUseCaseProvider = forwardMessageUseCaseProvider;
    this.sendMessageToChannelUseCaseProvider = sendMessageToChannelUseCaseProvider;
    this.sendMessageToThotUseCaseProvider = sendMessageToThotUseCaseProvider;
    this.sendMessageToMemberUseCaseProvider = sendMessageToMemberUseCaseProvider;
  }

  // Argument order matters: callUID comes first, then the five use cases in constructor order;
  // e.g. get("abc") returns a view model whose constructor received "abc" as its call UID.
  public ThotAssistCallLogViewModel get(String callUID) {
    return newInstance(callUID, fetchRemoteThotAssistMessagesUseCaseProvider.get(), forwardMessageUseCaseProvider.get(), sendMessageToChannelUseCaseProvider.get(), sendMessageToThotUseCaseProvider.get(), sendMessageToMemberUseCaseProvider.get());
  }

  // Static entry used by the dependency graph; it only stores the providers and resolves nothing
  // until get is called.
  public static ThotAssistCallLogViewModel_Factory create(Provider<FetchRemoteThotAssistMessagesUseCase> fetchRemoteThotAssistMessagesUseCaseProvider, Provider<ForwardMessageUseCase> forwardMessageUseCaseProvider, Provider<SendMessageToChannelUseCase> sendMessageToChannelUseCaseProvider, Provider<SendMessageToThotUseCase> sendMessageToThotUseCaseProvider, Provider<SendMessageToMemberUseCase> sendMessageToMemberUseCaseProvider) {
    return new ThotAssistCallLogViewModel_Factory(fetchRemoteThotAssistMessagesUseCaseProvider, forwardMessageUseCaseProvider, sendMessageToChannelUseCaseProvider, sendMessageToThotUseCaseProvider, sendMessageToMemberUseCaseProvider);
  }

  // Skips the providers entirely: the caller supplies every dependency, and get also ends up here
  // after resolving its providers.
  public static ThotAssistCallLogViewModel newInstance(String callUID, FetchRemoteThotAssistMessagesUseCase fetchRemoteThotAssistMessagesUseCase, ForwardMessageUseCase forwardMessageUseCase, SendMessageToChannelUseCase sendMessageToChannelUseCase, SendMessageToThotUseCase sendMessageToThotUseCase, SendMessageToMemberUseCase sendMessageToMemberUseCase) {
    return new ThotAssistCallLogViewModel(callUID, fetchRemoteThotAssistMessagesUseCase, forwardMessageUseCase, sendMessageToChannelUseCase, sendMessageToThotUseCase, sendMessageToMemberUseCase);
  }
}
