package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.TridentScope;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.datasources.ThotAssistMessagesDataSource;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.usecases.GetTHOTAssistWelcomeMessageUseCase;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava", "cast", "deprecation", "nullness:initialization.field.uninitialized"})
public final class ThotAssistModule_ProvidesThotAssistMessagesDataSourceFactory implements Factory<ThotAssistMessagesDataSource> {
  private final ThotAssistModule module;

  private final Provider<GetTHOTAssistWelcomeMessageUseCase> getTHOTAssistWelcomeMessageUseCaseProvider;
  private final Provider<TridentScope> tridentScopeProvider;

  private ThotAssistModule_ProvidesThotAssistMessagesDataSourceFactory(ThotAssistModule module, Provider<GetTHOTAssistWelcomeMessageUseCase> getTHOTAssistWelcomeMessageUseCaseProvider, Provider<TridentScope> tridentScopeProvider) {
    this.module = module;
    this.getTHOTAssistWelcomeMessageUseCaseProvider = getTHOTAssistWelcomeMessageUseCaseProvider;
    this.tridentScopeProvider = tridentScopeProvider;
  }

  @Override
  public ThotAssistMessagesDataSource get() {
    return providesThotAssistMessagesDataSource(module, getTHOTAssistWelcomeMessageUseCaseProvider.get(), tridentScopeProvider.get());
  }

  public static ThotAssistModule_ProvidesThotAssistMessagesDataSourceFactory create(ThotAssistModule module, Provider<GetTHOTAssistWelcomeMessageUseCase> getTHOTAssistWelcomeMessageUseCaseProvider, Provider<TridentScope> tridentScopeProvider) {
    return new ThotAssistModule_ProvidesThotAssistMessagesDataSourceFactory(module, getTHOTAssistWelcomeMessageUseCaseProvider, tridentScopeProvider);
  }

  public static ThotAssistMessagesDataSource providesThotAssistMessagesDataSource(ThotAssistModule instance, GetTHOTAssistWelcomeMessageUseCase getTHOTAssistWelcomeMessageUseCase, TridentScope tridentScope) {
    return Preconditions.checkNotNullFromProvides(instance.providesThotAssistMessagesDataSource(getTHOTAssistWelcomeMessageUseCase, tridentScope));
  }
}
