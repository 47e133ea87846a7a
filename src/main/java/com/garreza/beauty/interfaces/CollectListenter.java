/*
 * Tells the listener which list position triggered a collect action.
 */
package com.garreza.beauty.interfaces;

public interface CollectListenter {
    void onCollect(int position);
}
