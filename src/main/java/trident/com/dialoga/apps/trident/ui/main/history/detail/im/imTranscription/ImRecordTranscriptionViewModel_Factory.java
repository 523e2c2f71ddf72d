/*
 * Builds ImRecordTranscriptionViewModel from six providers: the Application, a SavedStateHandle,
 * an ImLogRecordRequester, a MezuPresenceNotifier, a Moshi instance and an
 * ExternalConversationMessageToCellControllerMapper. create stores the providers. Each get call
 * resolves all six in declaration order and passes them to newInstance, which calls the
 * constructor in the same order.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.im.imTranscription;

import android.app.Application;
import androidx.lifecycle.SavedStateHandle;
import com.squareup.moshi.Moshi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.comms.sockets.MezuPresenceNotifier;
import trident.com.dialoga.apps.trident.mezu.im.ImLogRecordRequester;
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.ExternalConversationMessageToCellControllerMapper;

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
public final class ImRecordTranscriptionViewModel_Factory implements Factory<ImRecordTranscriptionViewModel> {
  // Supplies the Application object rather than an activity context, so the ViewModel receives no
  // activity through this parameter.
  private final Provider<Application> contextProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ImLogRecordRequester> imLogRecordMediatorProvider;

  private final Provider<MezuPresenceNotifier> mezuPresenceNotifierProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<ExternalConversationMessageToCellControllerMapper> externalConversationMessageToCellControllerMapperProvider;

  // Private; callers go through create, which receives the providers in this same order.
  private ImRecordTranscriptionViewModel_Factory(Provider<Application> contextProvider, Provider<SavedStateHandle> savedStateHandleProvider, Provider<ImLogRecordRequester> imLogRecordMediatorProvider, Provider<MezuPresenceNotifier> mezuPresenceNotifierProvider, Provider<Moshi> moshiProvider, Provider<ExternalConversationMessageToCellControllerMapper> externalConversationMessageToCellControllerMapperProvider) {
    this.contextProvider = contextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.imLogRecordMediatorProvider = imLogRecordMediatorProvider;
    this.mezuPresenceNotifierProvider = mezuPresenceNotifierProvider;
    this.moshiProvider = moshiProvider;
    this.externalConversationMessageToCellControllerMapperProvider = externalConversationMessageToCellControllerMapperProvider;
  }

  @Override
  public ImRecordTranscriptionViewModel get() {
    // Every call resolves all six providers before constructing, so a failing provider stops
    // construction and no partial ViewModel is made.
    return newInstance(contextProvider.get(), savedStateHandleProvider.get(), imLogRecordMediatorProvider.get(), mezuPresenceNotifierProvider.get(), moshiProvider.get(), externalConversationMessageToCellControllerMapperProvider.get());
  }

  public static ImRecordTranscriptionViewModel_Factory create(Provider<Application> contextProvider, Provider<SavedStateHandle> savedStateHandleProvider, Provider<ImLogRecordRequester> imLogRecordMediatorProvider, Provider<MezuPresenceNotifier> mezuPresenceNotifierProvider, Provider<Moshi> moshiProvider, Provider<ExternalConversationMessageToCellControllerMapper> externalConversationMessageToCellControllerMapperProvider) {
    return new ImRecordTranscriptionViewModel_Factory(contextProvider, savedStateHandleProvider, imLogRecordMediatorProvider, mezuPresenceNotifierProvider, moshiProvider, externalConversationMessageToCellControllerMapperProvider);
  }

  // Builds from values that are already resolved, without touching any provider; its parameters
  // mirror the ViewModel constructor, so a constructor change needs the same change here, in get
  // and in create.
  public static ImRecordTranscriptionViewModel newInstance(Application context, SavedStateHandle savedStateHandle, ImLogRecordRequester imLogRecordMediator, MezuPresenceNotifier mezuPresenceNotifier, Moshi moshi, ExternalConversationMessageToCellControllerMapper externalConversationMessageToCellControllerMapper) {
    return new ImRecordTranscriptionViewModel(context, savedStateHandle, imLogRecordMediator, mezuPresenceNotifier, moshi, externalConversationMessageToCellControllerMapper);
  }
}
