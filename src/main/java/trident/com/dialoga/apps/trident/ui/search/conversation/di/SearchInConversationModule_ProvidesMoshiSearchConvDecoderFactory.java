package trident.com.dialoga.apps.trident.ui.search.conversation.di;

import com.squareup.moshi.Moshi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.search.conversation.data.remote.mezu.MoshiSearchConvDecoder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava", "cast", "deprecation", "nullness:initialization.field.uninitialized"})
public final class SearchInConversationModule_ProvidesMoshiSearchConvDecoderFactory implements Factory<MoshiSearchConvDecoder> {
  private final SearchInConversationModule module;

  private final Provider<Moshi> moshiProvider;

  private SearchInConversationModule_ProvidesMoshiSearchConvDecoderFactory(SearchInConversationModule module, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public MoshiSearchConvDecoder get() {
    return providesMoshiSearchConvDecoder(module, moshiProvider.get());
  }

  public static SearchInConversationModule_ProvidesMoshiSearchConvDecoderFactory create(SearchInConversationModule module, Provider<Moshi> moshiProvider) {
    return new SearchInConversationModule_ProvidesMoshiSearchConvDecoderFactory(module, moshiProvider);
  }

  public static MoshiSearchConvDecoder providesMoshiSearchConvDecoder(SearchInConversationModule instance, Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(instance.providesMoshiSearchConvDecoder(moshi));
  }
}
