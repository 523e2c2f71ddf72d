package trident.com.dialoga.apps.trident.ui.shareWith.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for {@link ExternalShareActivity}.
 */
@InstallIn({ActivityComponent.class})
@OriginatingElement(
    topLevelClass = ExternalShareActivity.class
)
@GeneratedEntryPoint
public interface ExternalShareActivity_GeneratedInjector {
}
