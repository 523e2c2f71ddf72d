/*
 * Dagger factory for GetNextRequestThotMessagesUseCase, which depends on a ThotMessageRequester
 * and a HandlePreviousThotMessagesUseCase. The two providers are stored at construction and only
 * read when get runs, so building the factory builds neither dependency. Unlike most sibling
 * factories here the constructor is public, so create and direct construction behave the same.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.comms.sockets.requester.ThotMessageRequester;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.HandlePreviousThotMessagesUseCase;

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
public final class GetNextRequestThotMessagesUseCase_Factory implements Factory<GetNextRequestThotMessagesUseCase> {
  private final Provider<ThotMessageRequester> thotMessageRequesterProvider;

  private final Provider<HandlePreviousThotMessagesUseCase> handlePreviousThotMessagesUseCaseProvider;

  public GetNextRequestThotMessagesUseCase_Factory(
      Provider<ThotMessageRequester> thotMessageRequesterProvider,
      Provider<HandlePreviousThotMessagesUseCase> handlePreviousThotMessagesUseCaseProvider) {
    this.thotMessageRequesterProvider = thotMessageRequesterProvider;
    this.handlePreviousThotMessagesUseCaseProvider = handlePreviousThotMessagesUseCaseProvider;
  }

  @Override
  public GetNextRequestThotMessagesUseCase get() {
    // The requester is fetched before the handler use case, and both are requested anew on every
    // get, which leaves any reuse to the providers' own scoping.
    return newInstance(thotMessageRequesterProvider.get(), handlePreviousThotMessagesUseCaseProvider.get());
  }

  public static GetNextRequestThotMessagesUseCase_Factory create(
      Provider<ThotMessageRequester> thotMessageRequesterProvider,
      Provider<HandlePreviousThotMessagesUseCase> handlePreviousThotMessagesUseCaseProvider) {
    return new GetNextRequestThotMessagesUseCase_Factory(thotMessageRequesterProvider, handlePreviousThotMessagesUseCaseProvider);
  }

  // Builds the use case from ready instances without going through providers, keeping the same
  // argument order as the use case constructor.
  public static GetNextRequestThotMessagesUseCase newInstance(
      ThotMessageRequester thotMessageRequester,
      HandlePreviousThotMessagesUseCase handlePreviousThotMessagesUseCase) {
    return new GetNextRequestThotMessagesUseCase(thotMessageRequester, handlePreviousThotMessagesUseCase);
  }
}
