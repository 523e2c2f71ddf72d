/*
 * Base class that wires the country prefixes activity into Hilt. Its constructors register a
 * context-available listener that triggers injection, which runs once thanks to a flag and goes
 * through a lazily built activity component manager. In onCreate it fetches the saved-state handle
 * holder when the application is a Hilt component holder and clears it in onDestroy, and it swaps
 * in Hilt's ViewModel factory.
 */
package trident.com.dialoga.apps.trident.ui.main.dial.view;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import trident.com.dialoga.apps.trident.R;

public abstract class Hilt_CountryPrefixesActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {

    private volatile ActivityComponentManager activityComponentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    /**
     * Registering in the constructor, before any lifecycle callback, puts the listener in place
     * before androidx reports the context as available.
     */
    Hilt_CountryPrefixesActivity() {
        addOnContextAvailableListener(new Hilt_CountryPrefixesActivity$1(this));
    }

    // The layout is fixed; the argument is not used.
    Hilt_CountryPrefixesActivity(int contentLayoutId) {
        super(R.layout.activity_country_prefixes);
        addOnContextAvailableListener(new Hilt_CountryPrefixesActivity$1(this));
    }

    protected final void injectCountryPrefixes() {
            if (injected) {
                return;
            }
            // Set before injecting so a repeated context-available callback does nothing.
            injected = true;
            ((CountryPrefixesActivity_GeneratedInjector) this.generatedComponent()).injectCountryPrefixesActivity(UnsafeCasts.<CountryPrefixesActivity>unsafeCast(this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking on a volatile field builds the manager once even if threads race.
        if (activityComponentManager == null) {
            synchronized (componentLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return activityComponentManager;
    }

    private SavedStateHandleHolder savedStateHandleHolder;

    @Override
    @CallSuper
    protected final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is fetched only when the application itself is a Hilt component holder;
        // otherwise the field stays null, which onDestroy checks.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // Only an invalid holder receives the default creation extras; a valid one keeps what
            // it already has.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    protected final void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
