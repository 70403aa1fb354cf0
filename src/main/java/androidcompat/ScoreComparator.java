/*
 * Sorts objects by descending scorer.c value: with scores 3 and 7, the 7 comes first.
 */
package androidcompat;

import a6.a0_2;

import java.util.Comparator;

public final class ScoreComparator implements Comparator {
    public final a0_2.g_2 scorer;

    public ScoreComparator(a0_2.g_2 scorer) {
        this.scorer = scorer;
    }

    @Override
    public final int compare(Object a, Object b) {
        return this.scorer.c(b) - this.scorer.c(a);
    }
}
