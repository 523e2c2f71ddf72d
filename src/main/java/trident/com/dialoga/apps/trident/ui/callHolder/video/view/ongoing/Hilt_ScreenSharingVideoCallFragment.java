/*
 * Base fragment that wires ScreenSharingVideoCallFragment into Hilt. Both onAttach overloads build
 * a context wrapper tied to this fragment, then run the injector once through the lazily created
 * FragmentComponentManager. getContext and onGetLayoutInflater hand out wrapped contexts, so
 * lookups and inflated views resolve through the fragment's component. The default view-model
 * factory is also routed through Hilt.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing;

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

public abstract class Hilt_ScreenSharingVideoCallFragment extends Fragment implements GeneratedComponentManagerHolder {

    /**
     * Shared by both onAttach overloads; Fragment.onAttach(Context) also dispatches to
     * onAttach(Activity) when there is a host activity, so without this flag the injector could
     * run twice in one attach.
     */
    private boolean injected = false;
    /**
     * Built on the first attach and then reused. Because it is kept, a later attach to a different
     * activity can be detected and rejected.
     */
    private ContextWrapper contextWrapper;
    /**
     * Read from a Hilt flag when the wrapper is built. When true, getContext skips the early null
     * return and hands out the wrapper even without a base context.
     */
    private boolean contextFixed;
    private volatile FragmentComponentManager componentManager;
    private final Object lock = new Object();

    Hilt_ScreenSharingVideoCallFragment() {
    }

    /**
     * The body runs only while the wrapper is null, so later calls keep the first wrapper and the
     * first flag value.
     */
    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Context getContext() {
        // With the flag false, a fragment without a base context, such as a detached one, reports
        // null instead of the wrapper.
        if (super.getContext() == null && !contextFixed) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt view models get Hilt's factory; any other view model falls back to the fragment's
        // default factory passed in here.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Injection happens after the wrapper exists, because injected members may depend on the
        // fragment's component.
        if (!injected) {
            injected = true;
            ((ScreenSharingVideoCallFragment_GeneratedInjector) this.generatedComponent()).injectScreenSharingVideoCallFragment(UnsafeCasts.<ScreenSharingVideoCallFragment>unsafeCast(this));
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater over a wrapper, so views inflated for this fragment get a context
        // that resolves to its component.
        return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    @MainThread
    @CallSuper
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails if a wrapper from an earlier attach belongs to another activity, for example a
        // retained fragment re-attached after its activity was recreated. A first attach passes
        // because the wrapper is still null.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((ScreenSharingVideoCallFragment_GeneratedInjector) this.generatedComponent()).injectScreenSharingVideoCallFragment(UnsafeCasts.<ScreenSharingVideoCallFragment>unsafeCast(this));
        }
    }
}
