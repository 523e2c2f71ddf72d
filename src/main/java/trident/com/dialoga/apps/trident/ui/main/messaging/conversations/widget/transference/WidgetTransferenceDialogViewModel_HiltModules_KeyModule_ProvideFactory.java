package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.transference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WidgetTransferenceDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  // Returns Boolean.TRUE on every call; only the entry under its key matters.
  @Override
  public final Object get() {
    return Boolean.TRUE;
  }

  // The static block runs once, on the first use of InstanceHolder, and keeps no reference to the
  // instance it builds.
  private static final class InstanceHolder {
    static {
      new WidgetTransferenceDialogViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
