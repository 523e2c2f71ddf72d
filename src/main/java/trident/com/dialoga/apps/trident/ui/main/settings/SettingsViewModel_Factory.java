/*
 * Creates a SettingsViewModel from a ContactMediator provider. get resolves the mediator at call
 * time, so each call returns a new view model.
 */
package trident.com.dialoga.apps.trident.ui.main.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.domain.contact.ContactMediator;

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
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<ContactMediator> contactMediatorProvider;

  // The constructor is private, so instances come only from create.
  private SettingsViewModel_Factory(Provider<ContactMediator> contactMediatorProvider) {
    this.contactMediatorProvider = contactMediatorProvider;
  }

  @Override
  public SettingsViewModel get() {
    return newInstance(contactMediatorProvider.get());
  }

  public static SettingsViewModel_Factory create(Provider<ContactMediator> contactMediatorProvider) {
    return new SettingsViewModel_Factory(contactMediatorProvider);
  }

  // Builds a view model from an explicit mediator without using the provider. get delegates here.
  public static SettingsViewModel newInstance(ContactMediator contactMediator) {
    return new SettingsViewModel(contactMediator);
  }
}
