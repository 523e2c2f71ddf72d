/*
 * Builds BroadcastListViewModel instances for dependency injection, taking the
 * BroadcastListMediator from a Provider each time get is called. create wraps a provider in a new
 * factory. newInstance is the one place here that calls the view model constructor, and get goes
 * through it too.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.broadcastlist.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.domain.broadcastlist.BroadcastListMediator;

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
public final class BroadcastListViewModel_Factory implements Factory<BroadcastListViewModel> {
  private final Provider<BroadcastListMediator> broadcastListMediatorProvider;

  private BroadcastListViewModel_Factory(Provider<BroadcastListMediator> broadcastListMediatorProvider) {
    this.broadcastListMediatorProvider = broadcastListMediatorProvider;
  }

  @Override
  public BroadcastListViewModel get() {
    // The provider is asked on every call, so whether view models share a mediator depends on how
    // that provider's binding is scoped.
    return newInstance(broadcastListMediatorProvider.get());
  }

  public static BroadcastListViewModel_Factory create(Provider<BroadcastListMediator> broadcastListMediatorProvider) {
    return new BroadcastListViewModel_Factory(broadcastListMediatorProvider);
  }

  public static BroadcastListViewModel newInstance(BroadcastListMediator broadcastListMediator) {
    return new BroadcastListViewModel(broadcastListMediator);
  }
}
