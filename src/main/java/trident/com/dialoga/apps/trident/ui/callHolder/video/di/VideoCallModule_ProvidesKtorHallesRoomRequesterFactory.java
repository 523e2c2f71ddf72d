package trident.com.dialoga.apps.trident.ui.callHolder.video.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import io.ktor.client.HttpClient;
import trident.com.dialoga.apps.trident.domain.user.UserDataSource;
import trident.com.dialoga.apps.trident.ui.callHolder.video.data.remote.ktor.KtorHallesRoomRequester;
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.GetVideoCallLanguageUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VideoCallModule_ProvidesKtorHallesRoomRequesterFactory implements Factory<KtorHallesRoomRequester> {
  private final VideoCallModule module;

  private final Provider<UserDataSource> userDataSourceProvider;

  private final Provider<HttpClient> clientProvider;

  private final Provider<GetVideoCallLanguageUseCase> getVideoCallLanguageUseCaseProvider;

  private VideoCallModule_ProvidesKtorHallesRoomRequesterFactory(VideoCallModule module, Provider<UserDataSource> userDataSourceProvider, Provider<HttpClient> clientProvider, Provider<GetVideoCallLanguageUseCase> getVideoCallLanguageUseCaseProvider) {
    this.module = module;
    this.userDataSourceProvider = userDataSourceProvider;
    this.clientProvider = clientProvider;
    this.getVideoCallLanguageUseCaseProvider = getVideoCallLanguageUseCaseProvider;
  }

  @Override
  public KtorHallesRoomRequester get() {
    return providesKtorHallesRoomRequester(module, userDataSourceProvider.get(), clientProvider.get(), getVideoCallLanguageUseCaseProvider.get());
  }

  public static VideoCallModule_ProvidesKtorHallesRoomRequesterFactory create(VideoCallModule module, Provider<UserDataSource> userDataSourceProvider, Provider<HttpClient> clientProvider, Provider<GetVideoCallLanguageUseCase> getVideoCallLanguageUseCaseProvider) {
    return new VideoCallModule_ProvidesKtorHallesRoomRequesterFactory(module, userDataSourceProvider, clientProvider, getVideoCallLanguageUseCaseProvider);
  }

  public static KtorHallesRoomRequester providesKtorHallesRoomRequester(VideoCallModule instance, UserDataSource userDataSource, HttpClient client, GetVideoCallLanguageUseCase getVideoCallLanguageUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.providesKtorHallesRoomRequester(userDataSource, client, getVideoCallLanguageUseCase));
  }
}
