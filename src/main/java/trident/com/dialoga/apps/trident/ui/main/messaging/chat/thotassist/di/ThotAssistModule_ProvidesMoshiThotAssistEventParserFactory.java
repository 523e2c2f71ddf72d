package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.di;

import com.squareup.moshi.Moshi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.data.remote.mezu.MoshiThotAssistEventParser;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava", "cast", "deprecation", "nullness:initialization.field.uninitialized"})
public final class ThotAssistModule_ProvidesMoshiThotAssistEventParserFactory implements Factory<MoshiThotAssistEventParser> {
  private final ThotAssistModule module;

  private final Provider<Moshi> moshiProvider;

  private ThotAssistModule_ProvidesMoshiThotAssistEventParserFactory(ThotAssistModule module, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public MoshiThotAssistEventParser get() {
    return providesMoshiThotAssistEventParser(module, moshiProvider.get());
  }

  public static ThotAssistModule_ProvidesMoshiThotAssistEventParserFactory create(ThotAssistModule module, Provider<Moshi> moshiProvider) {
    return new ThotAssistModule_ProvidesMoshiThotAssistEventParserFactory(module, moshiProvider);
  }

  public static MoshiThotAssistEventParser providesMoshiThotAssistEventParser(ThotAssistModule instance, Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(instance.providesMoshiThotAssistEventParser(moshi));
  }
}
