/*
 * Injects the two fields of ThotMessagingFragment, its MezuPresenceManager and its
 * CopyToClipboard, from providers. injectMembers fetches one value from each provider and writes
 * it through the static helpers. Those helpers assign the fragment fields directly and can also be
 * called on their own. Because they write straight to the fields, the fields must stay reachable
 * from this package and keep the names recorded in the InjectedFieldSignature annotations.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import trident.com.dialoga.apps.trident.comms.sockets.MezuPresenceManager;
import trident.com.dialoga.apps.trident.ui.common.clipboard.domain.CopyToClipboard;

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
public final class ThotMessagingFragment_MembersInjector implements MembersInjector<ThotMessagingFragment> {
  private final Provider<MezuPresenceManager> mezuPresenceManagerProvider;

  private final Provider<CopyToClipboard> copyToClipboardProvider;

  public ThotMessagingFragment_MembersInjector(Provider<MezuPresenceManager> mezuPresenceManagerProvider, Provider<CopyToClipboard> copyToClipboardProvider) {
    this.mezuPresenceManagerProvider = mezuPresenceManagerProvider;
    this.copyToClipboardProvider = copyToClipboardProvider;
  }

  // Returns the injector typed as MembersInjector, hiding this concrete class from callers.
  public static MembersInjector<ThotMessagingFragment> create(Provider<MezuPresenceManager> mezuPresenceManagerProvider, Provider<CopyToClipboard> copyToClipboardProvider) {
    return new ThotMessagingFragment_MembersInjector(mezuPresenceManagerProvider, copyToClipboardProvider);
  }

  @Override
  public void injectMembers(ThotMessagingFragment instance) {
    // The presence manager is injected before the clipboard helper. Each call takes new values
    // from the providers, so injecting the same fragment twice replaces both fields.
    injectMezuPresenceManager(instance, mezuPresenceManagerProvider.get());
    injectCopyToClipboard(instance, copyToClipboardProvider.get());
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.view.ThotMessagingFragment.mezuPresenceManager")
  public static void injectMezuPresenceManager(ThotMessagingFragment instance, MezuPresenceManager mezuPresenceManager) {
    instance.mezuPresenceManager = mezuPresenceManager;
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.view.ThotMessagingFragment.copyToClipboard")
  public static void injectCopyToClipboard(ThotMessagingFragment instance, CopyToClipboard copyToClipboard) {
    instance.copyToClipboard = copyToClipboard;
  }
}
