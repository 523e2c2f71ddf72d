/*
 * Supplies IMLanguageProfileHandler instances to Dagger from two providers, one for Moshi and one
 * for the IM language profile data source. create stores both providers. Each get resolves the two
 * values in that order and passes them to newInstance. No instance is cached, so every get returns
 * a new handler.
 */
package trident.com.dialoga.apps.trident.comms.sockets.imLanguageProfiles;

import com.squareup.moshi.Moshi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.domain.language.ImLanguageProfileDataSource;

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
public final class IMLanguageProfileHandler_Factory implements Factory<IMLanguageProfileHandler> {
  // Both providers are held unresolved, so building the factory does not touch Moshi or the data
  // source; they are fetched again for each handler.
  private final Provider<Moshi> moshiProvider;

  private final Provider<ImLanguageProfileDataSource> imLanguageProfileDataSourceProvider;

  private IMLanguageProfileHandler_Factory(Provider<Moshi> moshiProvider, Provider<ImLanguageProfileDataSource> imLanguageProfileDataSourceProvider) {
    this.moshiProvider = moshiProvider;
    this.imLanguageProfileDataSourceProvider = imLanguageProfileDataSourceProvider;
  }

  @Override
  public IMLanguageProfileHandler get() {
    // Moshi is fetched before the data source because arguments are evaluated left to right. An
    // exception from either provider stops construction, and no handler is returned.
    return newInstance(moshiProvider.get(), imLanguageProfileDataSourceProvider.get());
  }

  public static IMLanguageProfileHandler_Factory create(Provider<Moshi> moshiProvider, Provider<ImLanguageProfileDataSource> imLanguageProfileDataSourceProvider) {
    return new IMLanguageProfileHandler_Factory(moshiProvider, imLanguageProfileDataSourceProvider);
  }

  // Static so that a handler can be built from values the caller already holds, with no providers;
  // the argument order is Moshi first, then the data source.
  public static IMLanguageProfileHandler newInstance(Moshi moshi, ImLanguageProfileDataSource imLanguageProfileDataSource) {
    return new IMLanguageProfileHandler(moshi, imLanguageProfileDataSource);
  }
}
