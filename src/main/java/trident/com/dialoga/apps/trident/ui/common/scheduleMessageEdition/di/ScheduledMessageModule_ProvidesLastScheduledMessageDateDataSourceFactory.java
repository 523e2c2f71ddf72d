package trident.com.dialoga.apps.trident.ui.common.scheduleMessageEdition.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the last-scheduled-message-date data source, declared with no qualifier and
 * no scope.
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
public final class ScheduledMessageModule_ProvidesLastScheduledMessageDateDataSourceFactory implements Factory {
  @Override
  public Object get() {
    throw new NullPointerException();
  }
}
