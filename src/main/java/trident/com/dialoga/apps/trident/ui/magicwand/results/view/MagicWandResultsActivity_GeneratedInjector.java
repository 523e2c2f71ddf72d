package trident.com.dialoga.apps.trident.ui.magicwand.results.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Empty entry point installed in the activity component, so the cast in injectIfNecessary
 * succeeds.
 */
@OriginatingElement(
    topLevelClass = MagicWandResultsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MagicWandResultsActivity_GeneratedInjector {
}
