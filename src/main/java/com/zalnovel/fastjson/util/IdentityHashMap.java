/*
 * Fixed-size hash map keyed by object identity. Keys are bucketed by System.identityHashCode
 * masked with tableSize - 1 and compared with ==, so two equal but distinct objects are separate
 * keys. Each bucket holds a singly linked chain with new entries prepended; the table never grows
 * and no entry is ever removed.
 */
package com.zalnovel.fastjson.util;

/**
 * hashMap实现类
 */
public class IdentityHashMap<K, V> {
    public static final int DEFAULT_TABLE_SIZE = 1024;

    private final int indexMask;
    private final Entry<K, V>[] buckets;

    public IdentityHashMap(){
    	this(DEFAULT_TABLE_SIZE);
    }
    public IdentityHashMap(int tableSize){
    	// The mask reaches every bucket only when tableSize is a power of two; with the default
    	// 1024 the mask is 1023, giving indexes 0 to 1023.
    	indexMask = tableSize - 1;
    	buckets = new Entry[tableSize];
    }

    public final V get(K key){
    	int hash = System.identityHashCode(key);
    	int indexMask=hash&this.indexMask;
    	Entry<K, V> entry = this.buckets[indexMask];
    	while(entry!=null){
    		if(entry.key==key){
    			return entry.value;
    		}
    		entry=entry.next;
    	}
    	return null;
    }

    /**
     * Returns true when an existing key's value was replaced, and false when a new entry was
     * added.
     */
    public boolean put(K key, V value){
    	int hash = System.identityHashCode(key);
    	int indexMask = hash&this.indexMask;
    	Entry<K, V> entry = this.buckets[indexMask];
    	while (entry!=null) {
			if(entry.key==key){
				entry.value = value;
				return true;
			}
			entry = entry.next;
		}
    	// The new entry is linked in front of the bucket's current head, which is why next can be
    	// final.
    	entry = new Entry<K, V>(key, value, hash, buckets[indexMask]);
    	buckets[indexMask] = entry;
    	return false;
    }
    
    /**
     * Counts by walking every chain, so the cost grows with the table size as well as with the
     * number of entries.
     */
    public int size(){
    	int size=0;
    	for(int i=0;i<this.buckets.length;i++){
    		Entry entry =this.buckets[i];//获取当前index节点
    		while (entry!=null) {//当当前节点不为null时，移动
				entry=entry.next;
				size++;
			}
    	}
    	return size;
    }

    protected static final class Entry<K, V> {
        public final K key;
        public V value;
        public final Entry<K, V> next;
        public final int hashCode;

        public Entry(K key, V value, int hashcode, Entry<K, V> next){
            this.key = key;
            this.value = value;
            this.next = next;
            this.hashCode = hashcode;
        }
    }
    
}
