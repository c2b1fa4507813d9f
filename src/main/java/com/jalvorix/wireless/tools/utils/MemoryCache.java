package com.jalvorix.wireless.tools.utils;

import java.util.HashMap;
import java.util.Map;

/** In-memory map in front of the preferences; null values are kept as entries. */
public class MemoryCache<K, V> {
    private final Map<K, V> map = new HashMap<>();

    /**
     * Use this to tell a stored null from an absent key, since get returns null for both.
     */
    public synchronized boolean containsKey(K key) {
        return map.containsKey(key);
    }

    public synchronized V get(K key) {
        return map.get(key);
    }

    public synchronized void put(K key, V value) {
        map.put(key, value);
    }

    public synchronized void remove(K key) {
        map.remove(key);
    }
}
