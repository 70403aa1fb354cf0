package androidx.window.embedding;

import android.view.WindowMetrics;

import j$.util.function.Predicate;
import j$.util.function.Predicate$_CC;

/**
 * Predicate bound to one SplitRule. Only test has its own behavior; the combinators use the shared
 * defaults.
 */
public final class c implements Predicate {
    public final SplitRule a;

    public c(SplitRule a) {
        this.a = a;
    }

    @Override
    public final Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    @Override
    public final Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    @Override
    public final Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override
    public final boolean test(Object o) {
        // Accepts only a WindowMetrics; any other argument throws ClassCastException.
        return EmbeddingAdapter.b(a, (WindowMetrics) o);
    }
}
