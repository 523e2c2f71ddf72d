/*
 * Fills the dialog's copyToClipboard field. injectMembers asks the provider for one
 * CopyToClipboard and hands it to the static setter, which writes the field directly.
 */
package trident.com.dialoga.apps.trident.ui.common.widgetTranscription;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import trident.com.dialoga.apps.trident.ui.common.clipboard.domain.CopyToClipboard;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ZenleLinTranscriptionDialog_MembersInjector implements MembersInjector<ZenleLinTranscriptionDialog> {
  private final Provider<CopyToClipboard> copyToClipboardProvider;

  public ZenleLinTranscriptionDialog_MembersInjector(Provider<CopyToClipboard> copyToClipboardProvider) {
    this.copyToClipboardProvider = copyToClipboardProvider;
  }

  public static MembersInjector<ZenleLinTranscriptionDialog> create(Provider<CopyToClipboard> copyToClipboardProvider) {
    return new ZenleLinTranscriptionDialog_MembersInjector(copyToClipboardProvider);
  }

  @Override
  public void injectMembers(ZenleLinTranscriptionDialog instance) {
    // The provider is called on every injection, so two dialogs get separate instances unless the
    // provider reuses one.
    injectCopyToClipboard(instance, copyToClipboardProvider.get());
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.common.widgetTranscription.ZenleLinTranscriptionDialog.copyToClipboard")
  public static void injectCopyToClipboard(ZenleLinTranscriptionDialog instance, CopyToClipboard copyToClipboard) {
    instance.copyToClipboard = copyToClipboard;
  }
}
