/*
 * Zero-argument function that navigates the captured MainFragment to the captured tab index when
 * invoked, then returns Unit.INSTANCE.
 */
package trident.com.dialoga.apps.trident.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import trident.com.dialoga.apps.trident.ui.dualPane.main.MainFragment;

/**
 * MainFragmentAction — MainFragmentExtensionsKt.navigateToTab çağrısını Function0 olarak sarar.
 */
public final class MainFragmentAction implements Function0 {

    public final MainFragment fragment;
    /**
     * Passed unchanged to navigateToTab, with no range check made here.
     */
    public final int index;

    public MainFragmentAction(MainFragment mainFragment, int n) {
        this.fragment = mainFragment;
        this.index = n;
    }

    @Override
    public final Object invoke() {
        MainFragmentExtensionsKt.navigateToTab(this.fragment, this.index);
        return Unit.INSTANCE;
    }
}
