package trident.com.dialoga.apps.trident.ui.common.scheduleMessageEdition.add;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddScheduleMessageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Always TRUE. The value only records that AddScheduleMessageViewModel has a key.
    return Boolean.TRUE;
  }

  // The shared instance is created when this nested class is first accessed.
  private static final class InstanceHolder {
    private static final AddScheduleMessageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddScheduleMessageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
