package app.util.cache;

import java.util.HashMap;

// Keeps a hash index over the linked nodes so lookups do not walk the list.
public class LruCache<K, V> extends LinkedEntryMap<K, V> {
    /**
     * Must mirror the linked nodes. Only getOrPut adds to it and remove clears it, so nodes added
     * through addNode directly are not indexed.
     */
    public HashMap<K, Node<K, V>> map = new HashMap<>();

    public boolean contains(K key) {
        return this.map.containsKey(key);
    }

    @Override
    public LinkedEntryMap.Node<K, V> findNode(K key) {
        return this.map.get(key);
    }

    @Override
    public V getOrPut(K key, V value) {
        Node<K, V> node = this.map.get(key);
        if (node != null) {
            return node.value;
        }
        // Returns null after inserting; an existing key keeps its stored value.
        this.map.put(key, addNode(key, value));
        return null;
    }

    @Override
    public V remove(K key) {
        // super.remove finds the node through findNode here, so the key must stay in the map until
        // after that call.
        V remove = super.remove(key);
        this.map.remove(key);
        return remove;
    }
}
