/*
 * Supplies the OnAddedContactObserver binding by calling
 * AddContactModule.providesOnAddedContactObserver with a TridentScope taken from its provider. The
 * scope metadata names javax.inject.Singleton, so Dagger reuses one observer per component instead
 * of calling the module on every request.
 */
package trident.com.dialoga.apps.trident.ui.main.phonebook.add.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.TridentScope;
import trident.com.dialoga.apps.trident.ui.main.phonebook.add.domain.services.OnAddedContactObserver;

@ScopeMetadata("javax.inject.Singleton")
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
public final class AddContactModule_ProvidesOnAddedContactObserverFactory implements Factory<OnAddedContactObserver> {
  // Kept as an instance because providesOnAddedContactObserver is an instance method of the
  // module.
  private final AddContactModule module;

  private final Provider<TridentScope> tridentScopeProvider;

  private AddContactModule_ProvidesOnAddedContactObserverFactory(AddContactModule module, Provider<TridentScope> tridentScopeProvider) {
    this.module = module;
    this.tridentScopeProvider = tridentScopeProvider;
  }

  @Override
  public OnAddedContactObserver get() {
    // The scope is fetched on each call; any reuse of the observer comes from Dagger's scoping
    // wrapper around this factory.
    return providesOnAddedContactObserver(module, tridentScopeProvider.get());
  }

  public static AddContactModule_ProvidesOnAddedContactObserverFactory create(AddContactModule module, Provider<TridentScope> tridentScopeProvider) {
    return new AddContactModule_ProvidesOnAddedContactObserverFactory(module, tridentScopeProvider);
  }

  public static OnAddedContactObserver providesOnAddedContactObserver(AddContactModule instance, TridentScope tridentScope) {
    // checkNotNullFromProvides throws if the module method returns null, so a missing observer
    // fails here instead of later at whoever uses it.
    return Preconditions.checkNotNullFromProvides(instance.providesOnAddedContactObserver(tridentScope));
  }
}
