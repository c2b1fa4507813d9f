/*
 * Wraps a list reply; getList returns the list exactly as parsed.
 */
package com.jalvorix.wireless.network.entity;

import java.util.List;

/**
 * A list reply: {list: [...]}.
 */
public class ListData<T> {
    private List<T> list;

    public List<T> getList() {
        return list;
    }
}
