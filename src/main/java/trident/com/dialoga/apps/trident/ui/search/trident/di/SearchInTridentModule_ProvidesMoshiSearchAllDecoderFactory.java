/*
 * Builds a MoshiSearchAllDecoder on demand for the dependency graph. get() takes a Moshi instance
 * from its provider and passes it, with the stored module, to the static
 * providesMoshiSearchAllDecoder. That method calls the module and turns a null result into an
 * exception. Nothing is cached here, so every get() runs the module method again.
 */
package trident.com.dialoga.apps.trident.ui.search.trident.di;

import com.squareup.moshi.Moshi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.search.trident.data.remote.mezu.MoshiSearchAllDecoder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava", "cast", "deprecation", "nullness:initialization.field.uninitialized"})
public final class SearchInTridentModule_ProvidesMoshiSearchAllDecoderFactory implements Factory<MoshiSearchAllDecoder> {
  // Module whose providesMoshiSearchAllDecoder method does the real construction; this factory
  // only holds it.
  private final SearchInTridentModule module;

  private final Provider<Moshi> moshiProvider;

  private SearchInTridentModule_ProvidesMoshiSearchAllDecoderFactory(SearchInTridentModule module, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public MoshiSearchAllDecoder get() {
    // Moshi is resolved on each call rather than at construction, so creating the factory never
    // touches the Moshi provider.
    return providesMoshiSearchAllDecoder(module, moshiProvider.get());
  }

  public static SearchInTridentModule_ProvidesMoshiSearchAllDecoderFactory create(SearchInTridentModule module, Provider<Moshi> moshiProvider) {
    return new SearchInTridentModule_ProvidesMoshiSearchAllDecoderFactory(module, moshiProvider);
  }

  public static MoshiSearchAllDecoder providesMoshiSearchAllDecoder(SearchInTridentModule instance, Moshi moshi) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // decoder never reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesMoshiSearchAllDecoder(moshi));
  }
}
