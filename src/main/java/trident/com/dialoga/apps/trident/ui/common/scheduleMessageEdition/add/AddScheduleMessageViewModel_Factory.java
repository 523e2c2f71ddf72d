package trident.com.dialoga.apps.trident.ui.common.scheduleMessageEdition.add;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for AddScheduleMessageViewModel, declared with no qualifier and no scope.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddScheduleMessageViewModel_Factory implements Factory<AddScheduleMessageViewModel> {
  @Override
  public AddScheduleMessageViewModel get() {
    throw new NullPointerException();
  }
}
