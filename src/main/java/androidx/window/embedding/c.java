/*
 * Predicate on parent window metrics that hands the whole decision to the stored SplitRule's
 * checkParentMetrics. The and, negate and or methods keep Predicate's default behavior.
 */
package androidx.window.embedding;

import android.view.WindowMetrics;

import java.util.function.Predicate;

public final class c implements Predicate {
    public final SplitRule a;

    public c(SplitRule a) {
        this.a = a;
    }

    @Override
    public final Predicate and(Predicate predicate) {
        return Predicate.super.and(predicate);
    }

    @Override
    public final Predicate negate() {
        return Predicate.super.negate();
    }

    @Override
    public final Predicate or(Predicate predicate) {
        return Predicate.super.or(predicate);
    }

    @Override
    public final boolean test(Object o) {
        // Passing anything other than a WindowMetrics throws ClassCastException from the cast.
        return a.checkParentMetrics((WindowMetrics) o);
    }
}
