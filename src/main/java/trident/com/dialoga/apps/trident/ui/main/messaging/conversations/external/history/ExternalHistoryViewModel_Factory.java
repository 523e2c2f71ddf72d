/*
 * Builds ExternalHistoryViewModel from two providers, one for the ZenleLinMediator and one for the
 * MezuPresenceNotifier. create stores the providers. get reads each provider and passes the values
 * to newInstance, which calls the view model constructor directly. Nothing is cached here, so each
 * get yields a new view model.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.comms.sockets.MezuPresenceNotifier;
import trident.com.dialoga.apps.trident.domain.zenlelin.ZenleLinMediator;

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
public final class ExternalHistoryViewModel_Factory implements Factory<ExternalHistoryViewModel> {
  private final Provider<ZenleLinMediator> zenleLinMediatorProvider;

  private final Provider<MezuPresenceNotifier> mezuPresenceNotifierProvider;

  // Private, so create is the only way to obtain a factory.
  private ExternalHistoryViewModel_Factory(Provider<ZenleLinMediator> zenleLinMediatorProvider, Provider<MezuPresenceNotifier> mezuPresenceNotifierProvider) {
    this.zenleLinMediatorProvider = zenleLinMediatorProvider;
    this.mezuPresenceNotifierProvider = mezuPresenceNotifierProvider;
  }

  @Override
  public ExternalHistoryViewModel get() {
    // Both providers are read on every call, mediator first, so the view model gets whatever each
    // provider returns at that moment.
    return newInstance(zenleLinMediatorProvider.get(), mezuPresenceNotifierProvider.get());
  }

  public static ExternalHistoryViewModel_Factory create(Provider<ZenleLinMediator> zenleLinMediatorProvider, Provider<MezuPresenceNotifier> mezuPresenceNotifierProvider) {
    return new ExternalHistoryViewModel_Factory(zenleLinMediatorProvider, mezuPresenceNotifierProvider);
  }

  public static ExternalHistoryViewModel newInstance(ZenleLinMediator zenleLinMediator, MezuPresenceNotifier mezuPresenceNotifier) {
    return new ExternalHistoryViewModel(zenleLinMediator, mezuPresenceNotifier);
  }
}
