package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.transference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory registered for the transference dialog's view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WidgetTransferenceDialogViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
