package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.datasources.ThotAssistMemberMessagesDataSource;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.usecases.GetTHOTAssistWelcomeMessageUseCase;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava", "cast", "deprecation", "nullness:initialization.field.uninitialized"})
public final class ThotAssistModule_ProvidesThotAssistMemberMessagesDataSourceFactory implements Factory<ThotAssistMemberMessagesDataSource> {
  private final ThotAssistModule module;

  private final Provider<GetTHOTAssistWelcomeMessageUseCase> getTHOTAssistWelcomeMessageUseCaseProvider;

  private ThotAssistModule_ProvidesThotAssistMemberMessagesDataSourceFactory(ThotAssistModule module, Provider<GetTHOTAssistWelcomeMessageUseCase> getTHOTAssistWelcomeMessageUseCaseProvider) {
    this.module = module;
    this.getTHOTAssistWelcomeMessageUseCaseProvider = getTHOTAssistWelcomeMessageUseCaseProvider;
  }

  @Override
  public ThotAssistMemberMessagesDataSource get() {
    return providesThotAssistMemberMessagesDataSource(module, getTHOTAssistWelcomeMessageUseCaseProvider.get());
  }

  public static ThotAssistModule_ProvidesThotAssistMemberMessagesDataSourceFactory create(ThotAssistModule module, Provider<GetTHOTAssistWelcomeMessageUseCase> getTHOTAssistWelcomeMessageUseCaseProvider) {
    return new ThotAssistModule_ProvidesThotAssistMemberMessagesDataSourceFactory(module, getTHOTAssistWelcomeMessageUseCaseProvider);
  }

  public static ThotAssistMemberMessagesDataSource providesThotAssistMemberMessagesDataSource(ThotAssistModule instance, GetTHOTAssistWelcomeMessageUseCase getTHOTAssistWelcomeMessageUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.providesThotAssistMemberMessagesDataSource(getTHOTAssistWelcomeMessageUseCase));
  }
}
