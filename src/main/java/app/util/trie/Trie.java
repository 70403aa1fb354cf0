/*
 * Stores values under string keys by walking one child node per character from the root, creating
 * missing nodes on the way and marking the node for the last character as terminal.
 */
package app.util.trie;

public final class Trie<T> {
    public TrieNode<T> root = new TrieNode<>(' ');

    public final void insert(String value, String key) {
        if (key == null) {
            return;
        }
        char[] keyChars = key.toCharArray();
        // An empty key inserts nothing, so the root is never marked terminal.
        if (keyChars.length >= 1) {
            TrieNode node = root;
            for (int index = 0; index < keyChars.length; index++) {
                char c = keyChars[index];
                TrieNode nextNode = (TrieNode) node.children.get(c);
                if (nextNode == null) {
                    nextNode = new TrieNode<>(keyChars[index]);
                    // For key "ab", 'a' gets depth 1 and 'b' gets depth 2.
                    nextNode.depth = node.depth + 1;
                    node.children.put(keyChars[index], nextNode);
                }
                node = nextNode;
            }
            node.terminal = true;
            // Inserting the same key again overwrites the earlier value.
            node.value = value;
        }
    }
}
