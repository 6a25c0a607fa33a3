/*
 * Generic list reply with read-only getters: a total count, an items list that starts empty, and a
 * sign_days count.
 */
package com.android.baselib.network.protocol;

import java.util.ArrayList;
import java.util.List;

public class BaseListInfo<T> {
    private int total;
    private List<T> items = new ArrayList<>();
    private int sign_days;

    public int getTotal() { return total; }

    public List<T> getItems() { return items; }

    public int getSign_days() { return sign_days; }
}
