/*
 * Creates PrivacyPolicyViewModel instances from a PreferenceUtils supplied by a provider. create()
 * stores the provider. Each get() resolves PreferenceUtils again and passes it to newInstance,
 * which calls the constructor, so each call yields a new view model. The Hilt view model map binds
 * this class by its class key.
 */
package trident.com.dialoga.apps.trident.ui.login.privacy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.utils.PreferenceUtils;

/**
 * A {@link Factory} for {@link PrivacyPolicyViewModel} instances.
 */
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
public final class PrivacyPolicyViewModel_Factory implements Factory<PrivacyPolicyViewModel> {
  // The factory's only dependency; it is resolved again on every get().
  private final Provider<PreferenceUtils> preferencesProvider;

  private PrivacyPolicyViewModel_Factory(Provider<PreferenceUtils> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PrivacyPolicyViewModel get() {
    // There is no null check, because a constructor call cannot return null.
    return newInstance(preferencesProvider.get());
  }

  public static PrivacyPolicyViewModel_Factory create(Provider<PreferenceUtils> preferencesProvider) {
    return new PrivacyPolicyViewModel_Factory(preferencesProvider);
  }

  // The only place where the view model constructor is called; a constructor change must be
  // mirrored here.
  public static PrivacyPolicyViewModel newInstance(PreferenceUtils preferences) {
    return new PrivacyPolicyViewModel(preferences);
  }
}
