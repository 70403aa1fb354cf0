/*
 * Holds one trie node: its character, its depth from the root, children keyed by character, and a
 * value that toString shows after a colon, such as "a:5".
 */
package app.util.trie;

import java.util.HashMap;

public final class TrieNode<T> {
    public boolean terminal;
    public T value;
    public int depth = 0;
    public char ch;
    public HashMap children;

    public TrieNode(char ch) {
        this.ch = ch;
        children = new HashMap<>();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(String.valueOf(ch));
        if (value != null) {
            builder.append(":");
            builder.append(value);
        }
        return builder.toString();
    }
}
