package trident.com.dialoga.apps.trident.ui.common.externalScheduleMessageEdition.edit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditExternalScheduleMessageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    // Stateless, so every call returns Boolean.TRUE.
    return Boolean.TRUE;
  }

  private static final class InstanceHolder {
    private static final EditExternalScheduleMessageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditExternalScheduleMessageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
