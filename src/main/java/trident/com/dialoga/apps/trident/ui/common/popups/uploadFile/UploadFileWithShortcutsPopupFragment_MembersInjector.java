/*
 * Supplies the backgroundStateObserver field of an UploadFileWithShortcutsPopupFragment. A
 * provider is kept at construction, either directly or via create. Later, each injectMembers call
 * obtains an observer from it and delegates to the static injectBackgroundStateObserver, which
 * performs the actual field write.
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
public final class UploadFileWithShortcutsPopupFragment_MembersInjector implements MembersInjector<UploadFileWithShortcutsPopupFragment> {
  // Kept unread until injection; one get call happens per injectMembers, so reuse of the observer
  // across fragments follows the provider's binding.
  private final Provider<BackgroundStateObserver> backgroundStateObserverProvider;

  public UploadFileWithShortcutsPopupFragment_MembersInjector(Provider<BackgroundStateObserver> backgroundStateObserverProvider) {
    this.backgroundStateObserverProvider = backgroundStateObserverProvider;
  }

  // Static factory that only wraps the given provider; no observer is requested here.
  public static MembersInjector<UploadFileWithShortcutsPopupFragment> create(Provider<BackgroundStateObserver> backgroundStateObserverProvider) {
    return new UploadFileWithShortcutsPopupFragment_MembersInjector(backgroundStateObserverProvider);
  }

  @Override
  public void injectMembers(UploadFileWithShortcutsPopupFragment instance) {
    injectBackgroundStateObserver(instance, backgroundStateObserverProvider.get());
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.UploadFileWithShortcutsPopupFragment.backgroundStateObserver")
  public static void injectBackgroundStateObserver(UploadFileWithShortcutsPopupFragment instance, BackgroundStateObserver backgroundStateObserver) {
    // Writes the field directly, which requires it to be accessible within this package.
    instance.backgroundStateObserver = backgroundStateObserver;
  }
}
