/*
 * Insertion-ordered chain of immutable key/value nodes with linear key lookup that tolerates
 * removal while iterators are live. Nodes are appended at the tail and unlinked in place. Before a
 * removal changes any link, every registered iterator is told about the node so it can shift its
 * own position. equals, hashCode and toString all walk the chain through iterator(), and getOrPut
 * and remove locate nodes through findNode.
 */
package app.util.cache;


import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class LinkedEntryMap<K, V> implements Iterable<Map.Entry<K, V>> {
    public Node<K, V> head;
    public Node<K, V> tail;
    // Live iterators, told about each removed node so they can step past it.
    public WeakHashMap<NodeListener<K, V>, Boolean> listeners = new WeakHashMap<>();
    /**
     * Number of linked nodes: each addNode call adds one, and remove subtracts one only when the
     * key is found.
     */
    public int size = 0;

    /**
     * next() steps with retreat, which follows next links, so iterator() visits head to tail;
     * advance follows previous links and only pulls the end marker back when the end node is
     * removed.
     */
    public static class BackwardIterator<K, V> extends NodeCursor<K, V> {
        public BackwardIterator(Node<K, V> node, Node<K, V> node2) {
            super(node, node2);
        }

        @Override
        public Node<K, V> advance(Node<K, V> node) {
            return node.previous;
        }

        @Override
        public Node<K, V> retreat(Node<K, V> node) {
            return node.next;
        }
    }

    /**
     * Mirror of BackwardIterator: next() follows previous links, and a removed end node moves the
     * end marker along next links.
     */
    public static class ForwardIterator<K, V> extends NodeCursor<K, V> {
        public ForwardIterator(Node<K, V> node, Node<K, V> node2) {
            super(node, node2);
        }

        @Override
        public Node<K, V> advance(Node<K, V> node) {
            return node.next;
        }

        @Override
        public Node<K, V> retreat(Node<K, V> node) {
            return node.previous;
        }
    }

    public static class Node<K, V> implements Map.Entry<K, V> {
        public final K key;
        public Node<K, V> next;
        public Node<K, V> previous;
        public final V value;

        public Node(K key, V value) {
            this.key = key;
            this.value = value;
        }

        /**
         * Compares key and value with equals, so a node holding a null key or value throws
         * NullPointerException here, as it does in hashCode.
         */
        @Override
        public boolean equals(Object object) {
            if (object == this) {
                return true;
            }
            if (!(object instanceof Node)) {
                return false;
            }
            Node node = (Node) object;
            if (!this.key.equals(node.key) || !this.value.equals(node.value)) {
                return false;
            }
            return true;
        }

        @Override
        public K getKey() {
            return this.key;
        }

        @Override
        public V getValue() {
            return this.value;
        }

        @Override
        public int hashCode() {
            return this.key.hashCode() ^ this.value.hashCode();
        }

        @Override
        public V setValue(V value) {
            throw new UnsupportedOperationException("An entry modification is not supported");
        }

        @Override
        public String toString() {
            return this.key + "=" + this.value;
        }
    }

    public interface NodeListener<K, V> {
        void onRemove(Node<K, V> node);
    }

    /**
     * Visits nodes from the start node up to and including end; next holds the node to return
     * next.
     */
    public static abstract class NodeCursor<K, V> implements Iterator, NodeListener<K, V> {
        public Node<K, V> end;
        public Node<K, V> next;

        public NodeCursor(Node<K, V> node, Node<K, V> node2) {
            this.end = node2;
            this.next = node;
        }

        public abstract Node<K, V> advance(Node<K, V> node);

        @Override
        public boolean hasNext() {
            return this.next != null;
        }

        @Override
        public Object next() {
            Node<K, V> node = this.next;
            Node<K, V> node2 = this.end;
            // Example on A,B,C with next=A and end=C: calls return A, B, then C; because C is end,
            // next becomes null and hasNext turns false.
            Node<K, V> retreat = node != node2 && node2 != null ? retreat(node) : null;
            this.next = retreat;
            return node;
        }

        @Override
        public void onRemove(Node<K, V> node) {
            // Runs before the node is unlinked, so its links still reach its neighbours. Example
            // with next=A and end=C: removing C moves end to B, and removing A moves next to B; if
            // next and end are the same node, both become null and iteration ends.
            Node<K, V> node3 = null;
            if (this.end == node && node == this.next) {
                this.next = null;
                this.end = null;
            }
            if (this.end == node) {
                this.end = advance(this.end);
            }
            if (this.next == node) {
                Node<K, V> node4 = this.next;
                Node<K, V> node2 = this.end;
                if (!(node4 == node2 || node2 == null)) {
                    node3 = retreat(node4);
                }
                this.next = node3;
            }
        }

        public abstract Node<K, V> retreat(Node<K, V> node);
    }

    /**
     * Remembers the last node returned instead of the next one and has no end marker, so nodes
     * appended during iteration are still reached; isFresh means the next call starts from head.
     */
    public class NodeIterator implements Iterator, NodeListener<K, V> {
        public Node<K, V> current;
        public boolean isFresh = true;

        @Override
        public boolean hasNext() {
            if (this.isFresh) {
                if (LinkedEntryMap.this.head == null) {
                    return false;
                }
                return true;
            } else if (this.current == null || this.current.next == null) {
                return false;
            } else {
                return true;
            }
        }

        @Override
        public Object next() {
            if (this.isFresh) {
                this.isFresh = false;
                this.current = LinkedEntryMap.this.head;
            } else {
                Node<K, V> node = this.current;
                this.current = node != null ? node.next : null;
            }
            return this.current;
        }

        @Override
        public void onRemove(Node<K, V> node) {
            // Example: after A is returned from A,B, removing A leaves no previous node, so
            // isFresh is set and next() returns the new head B; removing a middle node makes
            // next() return its successor.
            if (node == this.current) {
                Node<K, V> previous = this.current.previous;
                this.current = previous;
                this.isFresh = previous == null;
            }
        }
    }

    /**
     * Walks from head calling equals on stored keys, O(n); if a key was added twice, the earlier
     * node wins.
     */
    public Node<K, V> findNode(K key) {
        Node<K, V> node = this.head;
        while (node != null && !node.key.equals(key)) {
            node = node.next;
        }
        return node;
    }

    public NodeIterator nodeIterator() {
        NodeIterator nodeIterator = new NodeIterator();
        // The weak map keeps an iterator only while something else references it, so dropped
        // iterators stop receiving removal callbacks; the Boolean value carries nothing.
        this.listeners.put(nodeIterator, Boolean.FALSE);
        return nodeIterator;
    }

    /**
     * Appends without looking for an existing key, so callers that need unique keys must check
     * first, as getOrPut does.
     */
    public Node<K, V> addNode(K key, V value) {
        Node<K, V> node = new Node<>(key, value);
        this.size++;
        Node<K, V> node2 = this.tail;
        if (node2 == null) {
            this.head = node;
            this.tail = node;
        } else {
            node2.next = node;
            node.previous = node2;
            this.tail = node;
        }
        return node;
    }

    /**
     * Order-sensitive: same size, then entries compared pairwise in iteration order, so the same
     * pairs inserted in a different order compare unequal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LinkedEntryMap)) {
            return false;
        }
        LinkedEntryMap linkedEntryMap = (LinkedEntryMap) obj;
        if (this.size != linkedEntryMap.size) {
            return false;
        }
        Iterator it = iterator();
        Iterator it2 = linkedEntryMap.iterator();
        while (true) {
            NodeCursor nodeCursor = (NodeCursor) it;
            if (!nodeCursor.hasNext()) {
                return !nodeCursor.hasNext() && !((NodeCursor) it2).hasNext();
            }
            NodeCursor nodeCursor2 = (NodeCursor) it2;
            if (!nodeCursor2.hasNext()) {
                return false;
            }
            Map.Entry entry = (Map.Entry) nodeCursor.next();
            Object next = nodeCursor2.next();
            if (!(entry == null && next == null) && (entry == null || !entry.equals(next))) {
                return false;
            }
        }
    }

    /**
     * Returns the existing value unchanged and ignores the argument when the key is present;
     * otherwise appends the pair and returns null. Example: getOrPut(k, 1) on an empty map returns
     * null, then getOrPut(k, 2) returns 1.
     */
    public V getOrPut(K key, V value) {
        Node<K, V> findNode = findNode(key);
        if (findNode != null) {
            return findNode.value;
        }
        addNode(key, value);
        return null;
    }

    /**
     * Summing entry hashes ignores order, so maps that pass equals always hash alike.
     */
    @Override
    public int hashCode() {
        Iterator it = iterator();
        int hash = 0;
        while (true) {
            NodeCursor nodeCursor = (NodeCursor) it;
            if (!nodeCursor.hasNext()) {
                return hash;
            }
            hash += ((Map.Entry) nodeCursor.next()).hashCode();
        }
    }

    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
        // The end marker is the tail at call time, so nodes appended afterwards are not visited;
        // on an empty map, hasNext is false at once.
        BackwardIterator<K, V> backwardIterator = new BackwardIterator<>(this.head, this.tail);
        this.listeners.put(backwardIterator, Boolean.FALSE);
        return backwardIterator;
    }

    public V remove(K key) {
        Node<K, V> findNode = findNode(key);
        if (findNode == null) {
            return null;
        }
        this.size--;
        // Listeners must run before relinking, because the cursors read the removed node's
        // previous and next links to move.
        if (!this.listeners.isEmpty()) {
            for (NodeListener<K, V> listener : this.listeners.keySet()) {
                listener.onRemove(findNode);
            }
        }
        Node<K, V> node = findNode.previous;
        if (node != null) {
            node.next = findNode.next;
        } else {
            this.head = findNode.next;
        }
        Node<K, V> node2 = findNode.next;
        if (node2 != null) {
            node2.previous = node;
        } else {
            this.tail = node;
        }
        findNode.next = null;
        findNode.previous = null;
        return findNode.value;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("[");
        Iterator it = iterator();
        while (true) {
            NodeCursor nodeCursor = (NodeCursor) it;
            if (!nodeCursor.hasNext()) {
                builder.append("]");
                return builder.toString();
            }
            builder.append(((Map.Entry) nodeCursor.next()).toString());
            if (nodeCursor.hasNext()) {
                builder.append(", ");
            }
        }
    }
}
