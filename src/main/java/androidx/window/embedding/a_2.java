package androidx.window.embedding;

import android.util.Pair;

import j$.util.function.Predicate;
import j$.util.function.Predicate$_CC;

import java.util.Set;

/**
 * Predicate bound to an adapter and a set. and, negate and or use the shared default
 * implementations, so only test has its own behavior.
 */
public final class a_2 implements Predicate {
    public final EmbeddingAdapter a;
    public final Set b;

    public a_2(EmbeddingAdapter a, Set b) {
        this.a = a;
        this.b = b;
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
        // Accepts only a Pair; any other argument throws ClassCastException.
        return EmbeddingAdapter.c(a, b, (Pair) o);
    }
}
