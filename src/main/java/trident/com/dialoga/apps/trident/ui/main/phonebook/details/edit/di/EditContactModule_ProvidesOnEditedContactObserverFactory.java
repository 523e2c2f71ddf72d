/*
 * Dagger factory for the OnEditedContactObserver that EditContactModule supplies. It keeps the
 * module instance and a TridentScope provider. get() fetches a TridentScope and passes it, with
 * the module, to the static providesOnEditedContactObserver, which calls the module method and
 * rejects a null result. The Singleton scope metadata describes the binding's declared scope; this
 * class does no caching of its own and calls the module on every get().
 */
package trident.com.dialoga.apps.trident.ui.main.phonebook.details.edit.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.TridentScope;
import trident.com.dialoga.apps.trident.ui.main.phonebook.details.edit.domain.services.OnEditedContactObserver;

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
public final class EditContactModule_ProvidesOnEditedContactObserverFactory implements Factory<OnEditedContactObserver> {
  private final EditContactModule module;

  private final Provider<TridentScope> tridentScopeProvider;

  private EditContactModule_ProvidesOnEditedContactObserverFactory(EditContactModule module, Provider<TridentScope> tridentScopeProvider) {
    this.module = module;
    this.tridentScopeProvider = tridentScopeProvider;
  }

  @Override
  public OnEditedContactObserver get() {
    // The module instance is fixed at create(), while the TridentScope is fetched anew on each
    // call.
    return providesOnEditedContactObserver(module, tridentScopeProvider.get());
  }

  public static EditContactModule_ProvidesOnEditedContactObserverFactory create(EditContactModule module, Provider<TridentScope> tridentScopeProvider) {
    return new EditContactModule_ProvidesOnEditedContactObserverFactory(module, tridentScopeProvider);
  }

  public static OnEditedContactObserver providesOnEditedContactObserver(EditContactModule instance, TridentScope tridentScope) {
    // A null return from the module method throws here instead of reaching the code that asked for
    // the observer.
    return Preconditions.checkNotNullFromProvides(instance.providesOnEditedContactObserver(tridentScope));
  }
}
