/*
 * Implements InternalShareListViewModel.Factory by forwarding each create(configuration) call to a
 * wrapped InternalShareListViewModel_Factory, so callers supply only the configuration while the
 * wrapped factory fills in the other dependencies.
 */
package trident.com.dialoga.apps.trident.ui.multiforward;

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
public final class InternalShareListViewModel_Factory_Impl implements InternalShareListViewModel.Factory {
  private final InternalShareListViewModel_Factory delegateFactory;

  InternalShareListViewModel_Factory_Impl(InternalShareListViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public InternalShareListViewModel create(InternalShareListConfiguration configuration) {
    return delegateFactory.get(configuration);
  }

  // Both static methods wrap a single new Impl in InstanceFactory, so the returned provider hands
  // back that same Impl on every get; they differ only in the Provider type returned.
  public static Provider<InternalShareListViewModel.Factory> create(InternalShareListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new InternalShareListViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<InternalShareListViewModel.Factory> createFactoryProvider(InternalShareListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new InternalShareListViewModel_Factory_Impl(delegateFactory));
  }
}
