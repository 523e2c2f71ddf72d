package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Has no members; instances are made through WidgetMessagesViewModel.Factory, which takes a widget
 * id.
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
public final class WidgetMessagesViewModel_Factory {
}
