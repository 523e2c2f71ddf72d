package trident.com.dialoga.apps.trident.ui.callHolder.audio.transference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransferenceDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    return Boolean.TRUE;
  }

  /**
   * The static block creates one instance on first use of this holder and does not store it.
   */
  private static final class InstanceHolder {
    static {
      new TransferenceDialogViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
