/*
 * Builds a MoshiSearchThotDecoder on demand. get() resolves Moshi from its provider and passes it,
 * with the held module, to the static providesMoshiSearchThotDecoder, which delegates to the
 * module and rejects null. No result is kept, so each get() asks the module for a fresh decoder.
 */
package trident.com.dialoga.apps.trident.ui.search.trident.di;

import com.squareup.moshi.Moshi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.search.trident.data.remote.mezu.MoshiSearchThotDecoder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava", "cast", "deprecation", "nullness:initialization.field.uninitialized"})
public final class SearchInTridentModule_ProvidesMoshiSearchThotDecoderFactory implements Factory<MoshiSearchThotDecoder> {
  // Module instance that owns the decoder-building method; it is supplied through create() and
  // never replaced.
  private final SearchInTridentModule module;

  private final Provider<Moshi> moshiProvider;

  private SearchInTridentModule_ProvidesMoshiSearchThotDecoderFactory(SearchInTridentModule module, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public MoshiSearchThotDecoder get() {
    // Moshi is fetched only here, at request time, not when the factory is built.
    return providesMoshiSearchThotDecoder(module, moshiProvider.get());
  }

  public static SearchInTridentModule_ProvidesMoshiSearchThotDecoderFactory create(SearchInTridentModule module, Provider<Moshi> moshiProvider) {
    return new SearchInTridentModule_ProvidesMoshiSearchThotDecoderFactory(module, moshiProvider);
  }

  public static MoshiSearchThotDecoder providesMoshiSearchThotDecoder(SearchInTridentModule instance, Moshi moshi) {
    // Static so it can also be called directly with an already-resolved Moshi; a null from the
    // module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesMoshiSearchThotDecoder(moshi));
  }
}
