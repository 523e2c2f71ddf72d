package trident.com.dialoga.apps.trident.ui.common.scheduleMessageEdition.domain.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for GetDefaultScheduledMessageDateUseCase, declared with no qualifier and no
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
public final class GetDefaultScheduledMessageDateUseCase_Factory implements Factory<GetDefaultScheduledMessageDateUseCase> {
  @Override
  public GetDefaultScheduledMessageDateUseCase get() {
    throw new NullPointerException();
  }
}
