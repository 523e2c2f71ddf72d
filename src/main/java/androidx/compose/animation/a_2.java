/*
 * Builds the graphics-layer block used during an enter or exit transition, from three optional
 * deferred animations plus the transition and its enter and exit specs. Each call to b() turns the
 * alpha, scale and transform-origin animations into animation data, giving each one a pair of
 * lambdas built from the enter and exit specs and skipping any animation that is null. The scaling
 * pivot is picked from the current transition state before the origin animation is set up, and the
 * three results are handed together to the returned block.
 */
package androidx.compose.animation;

import androidx.compose.animation.core.Transition;
import androidx.compose.ui.graphics.TransformOrigin;

import kotlin.jvm.functions.Function1;

public final class a_2 implements GraphicsLayerBlockForEnterExit {
    /**
     * Alpha animation. This field, b and f may each be null, and b() then passes null data for
     * that channel.
     */
    public final Transition.DeferredAnimation a;
    public final Transition.DeferredAnimation b;
    public final Transition c;
    public final EnterTransition d;
    public final ExitTransition e;
    public final Transition.DeferredAnimation f;

    public a_2(Transition.DeferredAnimation alphaAnimation, Transition.DeferredAnimation scaleAnimation, Transition transition, EnterTransition enterTransition, ExitTransition exitTransition, Transition.DeferredAnimation transformOriginAnimation) {
        this.a = alphaAnimation;
        this.b = scaleAnimation;
        this.c = transition;
        this.d = enterTransition;
        this.e = exitTransition;
        this.f = transformOriginAnimation;
    }

    @Override // androidx.compose.animation.GraphicsLayerBlockForEnterExit
    public final Function1 b() {
        int kotlinFileField = EnterExitTransitionKt.e;
        EnterTransition enterTransition = this.d;
        Transition.DeferredAnimation alphaAnimation = this.a;
        ExitTransition exitTransition = this.e;
        Transition.DeferredAnimation.DeferredAnimationData alphaData = alphaAnimation != null
                ? alphaAnimation.a(new EnterExitTransitionKt$createGraphicsLayerBlock$1$1$alpha$1(enterTransition, exitTransition),
                new EnterExitTransitionKt$createGraphicsLayerBlock$1$1$alpha$2(enterTransition, exitTransition)) : null;
        Transition.DeferredAnimation scaleAnimation = this.b;
        Transition.DeferredAnimation.DeferredAnimationData scaleData = scaleAnimation != null
                ? scaleAnimation.a(new EnterExitTransitionKt$createGraphicsLayerBlock$1$1$scale$1(enterTransition, exitTransition),
                new EnterExitTransitionKt$createGraphicsLayerBlock$1$1$scale$2(enterTransition, exitTransition)) : null;
        // The pivot comes from the scale of the current side, else from the other side.
        TransformOrigin origin;
        // In PreEnter the enter spec's scale wins, otherwise the exit spec's. The origin stays
        // null only when neither spec has a scale, and that null is passed on to the origin
        // lambda.
        if (this.c.g() == EnterExitState.PreEnter) {
            Scale scale = enterTransition.b().e();
            if (scale == null && (scale = exitTransition.b().e()) == null) {
                origin = null;
            } else {
                origin = TransformOrigin.b(scale.c());
            }
        } else {
            Scale scale = exitTransition.b().e();
            if (scale == null && (scale = enterTransition.b().e()) == null) {
                origin = null;
            } else {
                origin = TransformOrigin.b(scale.c());
            }
        }
        Transition.DeferredAnimation transformOriginAnimation = this.f;
        // The first lambda here is a shared instance. The second captures the chosen origin along
        // with both specs.
        Transition.DeferredAnimation.DeferredAnimationData transformOriginData = transformOriginAnimation != null
                ? transformOriginAnimation.a(EnterExitTransitionKt$createGraphicsLayerBlock$1$1$transformOrigin$1.a,
                new EnterExitTransitionKt$createGraphicsLayerBlock$1$1$transformOrigin$2(origin, enterTransition, exitTransition)) : null;
        // Any of the three data values may be null here when its animation was absent.
        return new EnterExitTransitionKt$createGraphicsLayerBlock$1$1$block$1(alphaData, scaleData, transformOriginData);
    }
}
