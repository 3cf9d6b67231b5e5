/*
 * Callback that is called once with the full list of results of type T.
 */
package com.garlevex.room.repository;

import java.util.List;

public interface OnResultListener<T> {
    void onResult(final List<T> list);
}
