/*
 * Predicate on an Intent that holds when any ActivityFilter in the stored set matches it. The
 * composition methods use Predicate's defaults.
 */
package androidx.window.embedding;

import android.content.Intent;

import java.util.function.Predicate;

import java.util.Set;

public final class d implements Predicate {
    public final Set a;

    public d(Set a) {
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
        Intent intent = (Intent) o;
        // anyMatch stops at the first matching filter, and an empty set gives false.
        return ((Set<ActivityFilter>) a).stream().anyMatch(filter -> filter.matchesIntent(intent));
    }
}
