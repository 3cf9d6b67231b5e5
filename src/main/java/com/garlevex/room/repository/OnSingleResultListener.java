/*
 * Callback that takes one result of type T; BookInfoRepository calls it once per lookup.
 */
package com.garlevex.room.repository;

public interface OnSingleResultListener<T> {
    void onResult(T result);
}
