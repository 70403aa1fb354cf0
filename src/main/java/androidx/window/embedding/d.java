package androidx.window.embedding;

import android.content.Intent;

import j$.util.function.Predicate;
import j$.util.function.Predicate$_CC;

import java.util.Set;

/**
 * Predicate bound to one set. Only test has its own behavior; the combinators use the shared
 * defaults.
 */
public final class d implements Predicate {
    public final Set a;

    public d(Set a) {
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
        // Accepts only an Intent; any other argument throws ClassCastException.
        return EmbeddingAdapter.e(a, (Intent) o);
    }
}
