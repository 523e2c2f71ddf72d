package trident.com.dialoga.apps.trident.ui.search.externalconversation.di;

import com.squareup.moshi.Moshi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.search.externalconversation.data.remote.mezu.MoshiSearchExternalConvDecoder;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava", "cast", "deprecation", "nullness:initialization.field.uninitialized"})
public final class SearchInExternalConversationModule_ProvidesMoshiSearchExternalConvDecoderFactory implements Factory<MoshiSearchExternalConvDecoder> {
  private final SearchInExternalConversationModule module;

  private final Provider<Moshi> moshiProvider;

  private SearchInExternalConversationModule_ProvidesMoshiSearchExternalConvDecoderFactory(SearchInExternalConversationModule module, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public MoshiSearchExternalConvDecoder get() {
    return providesMoshiSearchExternalConvDecoder(module, moshiProvider.get());
  }

  public static SearchInExternalConversationModule_ProvidesMoshiSearchExternalConvDecoderFactory create(SearchInExternalConversationModule module, Provider<Moshi> moshiProvider) {
    return new SearchInExternalConversationModule_ProvidesMoshiSearchExternalConvDecoderFactory(module, moshiProvider);
  }

  public static MoshiSearchExternalConvDecoder providesMoshiSearchExternalConvDecoder(SearchInExternalConversationModule instance, Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(instance.providesMoshiSearchExternalConvDecoder(moshi));
  }
}
