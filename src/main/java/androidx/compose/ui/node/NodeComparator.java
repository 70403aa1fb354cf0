/*
 * Orders three kinds of objects, chosen by the mode set at construction: layout nodes, list
 * entries by their order value, and timed entries by timestamp with compareTo breaking ties.
 */
package androidx.compose.ui.node;

import entries.TimedEntry;

import java.util.Comparator;

import ordering.OrderedList;

public final class NodeComparator implements Comparator {
    // Selects which kind of objects this comparator orders.
    public final int mode;

    public NodeComparator(int i) {
        this.mode = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                return LayoutNode.compareNodes((LayoutNode) obj, (LayoutNode) obj2);
            case 1:
                return Integer.compare(((OrderedList.Entry) obj).value.order, ((OrderedList.Entry) obj2).value.order);
            default:
                TimedEntry first = (TimedEntry) obj;
                TimedEntry second = (TimedEntry) obj2;
                long firstTimestamp = first.timestamp;
                long secondTimestamp = second.timestamp;
                // Uses < instead of returning the long difference, so the result fits an int; e.g.
                // 5 vs 9 gives -1, and equal stamps defer to compareTo.
                return firstTimestamp - secondTimestamp == 0 ? first.compareTo(second) : firstTimestamp < secondTimestamp ? -1 : 1;
        }
    }
}
