/*
 * Builds VideoRecordDetailViewModel for Dagger from five providers: a SavedStateHandle, two
 * contact sources, the video record store and the transcription use case. create captures the
 * providers; each get call asks every provider for a value and passes them, in constructor order,
 * to newInstance, which calls the ViewModel constructor. The static newInstance also lets code
 * that already holds the dependencies build the ViewModel without providers.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.video;

import androidx.lifecycle.SavedStateHandle;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.domain.contact.datasources.ContactDataSource;
import trident.com.dialoga.apps.trident.domain.video.datasources.VideoRecordDataStore;
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.IMContactListDataSource;
import trident.com.dialoga.apps.trident.ui.main.history.detail.video.transcription.domain.usecase.ShowVideoCallTranscriptionUseCase;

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
public final class VideoRecordDetailViewModel_Factory implements Factory<VideoRecordDetailViewModel> {
  // Supplies the SavedStateHandle for the ViewModel being built, which carries that ViewModel's
  // saved state.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ContactDataSource> contactDataSourceProvider;

  private final Provider<VideoRecordDataStore> videoRecordDataStoreProvider;

  private final Provider<IMContactListDataSource> imContactListDataSourceProvider;

  private final Provider<ShowVideoCallTranscriptionUseCase> showVideoCallTranscriptionUseCaseProvider;

  // Private, so instances come only from create.
  private VideoRecordDetailViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider, Provider<ContactDataSource> contactDataSourceProvider, Provider<VideoRecordDataStore> videoRecordDataStoreProvider, Provider<IMContactListDataSource> imContactListDataSourceProvider, Provider<ShowVideoCallTranscriptionUseCase> showVideoCallTranscriptionUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.contactDataSourceProvider = contactDataSourceProvider;
    this.videoRecordDataStoreProvider = videoRecordDataStoreProvider;
    this.imContactListDataSourceProvider = imContactListDataSourceProvider;
    this.showVideoCallTranscriptionUseCaseProvider = showVideoCallTranscriptionUseCaseProvider;
  }

  @Override
  public VideoRecordDetailViewModel get() {
    // Every provider is queried on each call, in argument order; if one throws, no ViewModel is
    // built. Nothing is cached, so each call returns a new ViewModel.
    return newInstance(savedStateHandleProvider.get(), contactDataSourceProvider.get(), videoRecordDataStoreProvider.get(), imContactListDataSourceProvider.get(), showVideoCallTranscriptionUseCaseProvider.get());
  }

  public static VideoRecordDetailViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider, Provider<ContactDataSource> contactDataSourceProvider, Provider<VideoRecordDataStore> videoRecordDataStoreProvider, Provider<IMContactListDataSource> imContactListDataSourceProvider, Provider<ShowVideoCallTranscriptionUseCase> showVideoCallTranscriptionUseCaseProvider) {
    return new VideoRecordDetailViewModel_Factory(savedStateHandleProvider, contactDataSourceProvider, videoRecordDataStoreProvider, imContactListDataSourceProvider, showVideoCallTranscriptionUseCaseProvider);
  }

  // Argument order must match the ViewModel constructor; changing that constructor means updating
  // this method, get and create together.
  public static VideoRecordDetailViewModel newInstance(SavedStateHandle savedStateHandle, ContactDataSource contactDataSource, VideoRecordDataStore videoRecordDataStore, IMContactListDataSource imContactListDataSource, ShowVideoCallTranscriptionUseCase showVideoCallTranscriptionUseCase) {
    return new VideoRecordDetailViewModel(savedStateHandle, contactDataSource, videoRecordDataStore, imContactListDataSource, showVideoCallTranscriptionUseCase);
  }
}
