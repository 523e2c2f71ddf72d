/*
 * Supplies InMemoryLastScheduledMessageDateDataSource objects. get needs no dependencies and
 * builds a new instance on every call.
 */
package trident.com.dialoga.apps.trident.ui.common.scheduleMessageEdition.data.local;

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
public final class InMemoryLastScheduledMessageDateDataSource_Factory implements Factory<InMemoryLastScheduledMessageDateDataSource> {
  @Override
  public InMemoryLastScheduledMessageDateDataSource get() {
    return new InMemoryLastScheduledMessageDateDataSource();
  }

  // Holds one shared factory, created when the holder class is first loaded.
  private static final class InstanceHolder {
    private static final InMemoryLastScheduledMessageDateDataSource_Factory INSTANCE = new InMemoryLastScheduledMessageDateDataSource_Factory();
  }
}
