/*
 * Fills the backgroundStateObserver field of an UploadFilePopupFragment from a Dagger provider.
 * The constructor, reached directly or through create, only stores the provider. Each
 * injectMembers call then asks it for an observer and passes that to the static
 * injectBackgroundStateObserver, which assigns the field.
 */
package trident.com.dialoga.apps.trident.ui.common.popups.uploadFile;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import trident.com.dialoga.apps.trident.observers.BackgroundStateObserver;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UploadFilePopupFragment_MembersInjector implements MembersInjector<UploadFilePopupFragment> {
  // Stored without being queried; get runs once per injectMembers call, so whether fragments share
  // one observer depends on how the provider is bound.
  private final Provider<BackgroundStateObserver> backgroundStateObserverProvider;

  public UploadFilePopupFragment_MembersInjector(Provider<BackgroundStateObserver> backgroundStateObserverProvider) {
    this.backgroundStateObserverProvider = backgroundStateObserverProvider;
  }

  public static MembersInjector<UploadFilePopupFragment> create(Provider<BackgroundStateObserver> backgroundStateObserverProvider) {
    return new UploadFilePopupFragment_MembersInjector(backgroundStateObserverProvider);
  }

  @Override
  public void injectMembers(UploadFilePopupFragment instance) {
    injectBackgroundStateObserver(instance, backgroundStateObserverProvider.get());
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.UploadFilePopupFragment.backgroundStateObserver")
  public static void injectBackgroundStateObserver(UploadFilePopupFragment instance, BackgroundStateObserver backgroundStateObserver) {
    // Plain field assignment, so the fragment's field must be visible from this package.
    instance.backgroundStateObserver = backgroundStateObserver;
  }
}
