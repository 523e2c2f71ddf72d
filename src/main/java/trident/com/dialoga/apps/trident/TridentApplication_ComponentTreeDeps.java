/*
 * Empty class that carries Hilt's component-tree marker annotation and has no members.
 */
package trident.com.dialoga.apps.trident;

import dagger.hilt.internal.componenttreedeps.ComponentTreeDeps;

@ComponentTreeDeps
public final class TridentApplication_ComponentTreeDeps {
}
