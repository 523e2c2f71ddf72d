package trident.com.dialoga.apps.trident.ui.common.scheduleMessageEdition.domain.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for UpdateDefaultScheduledMessageDateUseCase, declared with no qualifier and no
 * scope.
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
public final class UpdateDefaultScheduledMessageDateUseCase_Factory implements Factory<UpdateDefaultScheduledMessageDateUseCase> {
  @Override
  public UpdateDefaultScheduledMessageDateUseCase get() {
    throw new NullPointerException();
  }
}
