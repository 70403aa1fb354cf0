/*
 * Predicate over a pair made of an activity and an intent. It holds when any SplitPairFilter in
 * the stored set accepts that combination. The and, negate and or overrides defer to Predicate's
 * defaults.
 */
package androidx.window.embedding;

import android.app.Activity;
import android.content.Intent;
import android.util.Pair;

import java.util.function.Predicate;

import java.util.Set;

public final class e_2 implements Predicate {
    public final EmbeddingAdapter a;
    public final Set b;

    public e_2(EmbeddingAdapter a, Set b) {
        this.a = a;
        this.b = b;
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
        Pair pair = (Pair) o;
        // first must be an Activity and second an Intent, or the casts throw. An empty set gives
        // false.
        return ((Set<SplitPairFilter>) b).stream().anyMatch(filter -> filter.matchesActivityIntentPair((Activity) pair.first, (Intent) pair.second));
    }
}
