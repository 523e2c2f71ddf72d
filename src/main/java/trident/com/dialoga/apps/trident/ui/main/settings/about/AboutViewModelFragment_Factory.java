/*
 * Builds AboutViewModelFragment instances for the injection graph. On each get() it pulls a
 * UIMediatorImpl from its provider and passes it to the constructor.
 */
package trident.com.dialoga.apps.trident.ui.main.settings.about;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.domain.externalActions.UIMediatorImpl;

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
public final class AboutViewModelFragment_Factory implements Factory<AboutViewModelFragment> {
  private final Provider<UIMediatorImpl> uiMediatorProvider;

  private AboutViewModelFragment_Factory(Provider<UIMediatorImpl> uiMediatorProvider) {
    this.uiMediatorProvider = uiMediatorProvider;
  }

  @Override
  public AboutViewModelFragment get() {
    // A new view model is made on every call. Any reuse of the mediator depends on the provider
    // that was passed to create.
    return newInstance(uiMediatorProvider.get());
  }

  public static AboutViewModelFragment_Factory create(Provider<UIMediatorImpl> uiMediatorProvider) {
    return new AboutViewModelFragment_Factory(uiMediatorProvider);
  }

  // Static path for when the mediator is already in hand, so the constructor is called from one
  // place.
  public static AboutViewModelFragment newInstance(UIMediatorImpl uiMediator) {
    return new AboutViewModelFragment(uiMediator);
  }
}
