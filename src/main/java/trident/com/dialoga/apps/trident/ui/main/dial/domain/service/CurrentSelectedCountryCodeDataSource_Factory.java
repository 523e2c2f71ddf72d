/*
 * Dagger factory that builds a CurrentSelectedCountryCodeDataSource from three providers: an
 * application-qualified Context, SharedPreferences and a UserDataSource. get resolves each
 * provider in that order and passes the values to newInstance, which calls the constructor, so
 * every get call creates a new object.
 */
package trident.com.dialoga.apps.trident.ui.main.dial.domain.service;

import android.content.Context;
import android.content.SharedPreferences;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.domain.user.UserDataSource;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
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
public final class CurrentSelectedCountryCodeDataSource_Factory implements Factory<CurrentSelectedCountryCodeDataSource> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<UserDataSource> userDataSourceProvider;

  // Private so instances come only from create; the providers are stored and not resolved until
  // get runs.
  private CurrentSelectedCountryCodeDataSource_Factory(Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<UserDataSource> userDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.userDataSourceProvider = userDataSourceProvider;
  }

  @Override
  public CurrentSelectedCountryCodeDataSource get() {
    // Providers are resolved here on every call and nothing is cached, so a failing provider
    // surfaces as an exception from get.
    return newInstance(contextProvider.get(), sharedPreferencesProvider.get(), userDataSourceProvider.get());
  }

  public static CurrentSelectedCountryCodeDataSource_Factory create(Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<UserDataSource> userDataSourceProvider) {
    return new CurrentSelectedCountryCodeDataSource_Factory(contextProvider, sharedPreferencesProvider, userDataSourceProvider);
  }

  // Lets callers build the data source from ready values without going through any providers.
  public static CurrentSelectedCountryCodeDataSource newInstance(Context context, SharedPreferences sharedPreferences, UserDataSource userDataSource) {
    return new CurrentSelectedCountryCodeDataSource(context, sharedPreferences, userDataSource);
  }
}
