/*
 * Base class that wires the country selection fragment into Hilt. On first attach it wraps the
 * host context once, lazily builds a fragment component manager and asks that component to inject
 * the fragment, with a flag keeping injection to a single pass. The same wrapper is returned by
 * getContext, inflaters are cloned into a Hilt context wrapper, and the default ViewModel factory
 * is replaced by Hilt's.
 */
package trident.com.dialoga.apps.trident.ui.main.dial.countrySelection;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;
import trident.com.dialoga.apps.trident.R;

public abstract class Hilt_CountrySelectionFragment extends Fragment implements GeneratedComponentManagerHolder {

    /**
     * Created on first use by componentManager with double-checked locking; volatile so other
     * threads see a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();

    private ContextWrapper contextWrapper;
    private boolean usesContextFix;
    private boolean injected = false;

    Hilt_CountrySelectionFragment() {
    }

    // The layout is fixed; the argument is not used.
    Hilt_CountrySelectionFragment(int contentLayoutId) {
        super(R.layout.fragment_country_selection);
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Throws if a wrapper already exists whose activity differs from the new one, so one
        // fragment instance cannot be attached to a second activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        initContextWrapper();
        // The flag keeps injection to one pass even if both onAttach overloads run for one attach,
        // or the fragment is attached again to the same activity.
        if (!injected) {
            injected = true;
            ((CountrySelectionFragment_GeneratedInjector) this.generatedComponent()).injectCountrySelectionFragment(UnsafeCasts.<CountrySelectionFragment>unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((CountrySelectionFragment_GeneratedInjector) this.generatedComponent()).injectCountrySelectionFragment(UnsafeCasts.<CountrySelectionFragment>unsafeCast(this));
        }
    }

    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read once together with the wrapper; getContext uses it to decide whether to keep
            // returning the wrapper after the host context is gone.
            usesContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, or after detach when the flag is false, this returns null; when the flag
        // is true the wrapper from the earlier attach keeps being returned.
        if (super.getContext() == null && !usesContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
