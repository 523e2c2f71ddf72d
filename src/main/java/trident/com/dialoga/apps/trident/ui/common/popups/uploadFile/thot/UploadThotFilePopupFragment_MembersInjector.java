/*
 * Sets the backgroundStateObserver field on an UploadThotFilePopupFragment using a Dagger
 * provider. The provider is saved by the constructor or by create. Every injectMembers call
 * fetches an observer from it and hands it to the static injectBackgroundStateObserver, which does
 * the assignment.
 */
package trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.thot;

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
public final class UploadThotFilePopupFragment_MembersInjector implements MembersInjector<UploadThotFilePopupFragment> {
  // Not consulted until injection time; get is called once per injectMembers, so sharing of
  // observers depends on the provider's binding.
  private final Provider<BackgroundStateObserver> backgroundStateObserverProvider;

  public UploadThotFilePopupFragment_MembersInjector(Provider<BackgroundStateObserver> backgroundStateObserverProvider) {
    this.backgroundStateObserverProvider = backgroundStateObserverProvider;
  }

  public static MembersInjector<UploadThotFilePopupFragment> create(Provider<BackgroundStateObserver> backgroundStateObserverProvider) {
    return new UploadThotFilePopupFragment_MembersInjector(backgroundStateObserverProvider);
  }

  @Override
  public void injectMembers(UploadThotFilePopupFragment instance) {
    injectBackgroundStateObserver(instance, backgroundStateObserverProvider.get());
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.thot.UploadThotFilePopupFragment.backgroundStateObserver")
  public static void injectBackgroundStateObserver(UploadThotFilePopupFragment instance, BackgroundStateObserver backgroundStateObserver) {
    // Direct assignment, so the target field must be reachable from this package.
    instance.backgroundStateObserver = backgroundStateObserver;
  }
}
