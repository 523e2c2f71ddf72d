package trident.com.dialoga.apps.trident.ui.common.widgetTranscription;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ZenleLinTranscriptionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    // Always TRUE; the key map only records that this view model is present.
    return Boolean.TRUE;
  }

  /**
   * Holder idiom: the static block runs once, when InstanceHolder is first used.
   */
  private static final class InstanceHolder {
    static {
      new ZenleLinTranscriptionViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
