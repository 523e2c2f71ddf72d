/*
 * Adapts the provider-backed factory to the view model's own Factory interface, so a caller
 * holding only a conversation id can obtain a view model. create(String) forwards to the wrapped
 * factory's get, which resolves the dependencies at that moment. The two static methods each wrap
 * a new adapter in an InstanceFactory, one typed as javax.inject.Provider and one as
 * dagger.internal.Provider.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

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
public final class ExternalConversationLanguageTranslationDropDownMenuViewModel_Factory_Impl implements ExternalConversationLanguageTranslationDropDownMenuViewModel.Factory {
  private final ExternalConversationLanguageTranslationDropDownMenuViewModel_Factory delegateFactory;

  ExternalConversationLanguageTranslationDropDownMenuViewModel_Factory_Impl(ExternalConversationLanguageTranslationDropDownMenuViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ExternalConversationLanguageTranslationDropDownMenuViewModel create(String conversationId) {
    // A new view model is built on every call, because the delegate's get always constructs one.
    return delegateFactory.get(conversationId);
  }

  // Each call builds a separate adapter, and the InstanceFactory returns that same adapter from
  // every get.
  public static Provider<ExternalConversationLanguageTranslationDropDownMenuViewModel.Factory> create(ExternalConversationLanguageTranslationDropDownMenuViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ExternalConversationLanguageTranslationDropDownMenuViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ExternalConversationLanguageTranslationDropDownMenuViewModel.Factory> createFactoryProvider(ExternalConversationLanguageTranslationDropDownMenuViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ExternalConversationLanguageTranslationDropDownMenuViewModel_Factory_Impl(delegateFactory));
  }
}
