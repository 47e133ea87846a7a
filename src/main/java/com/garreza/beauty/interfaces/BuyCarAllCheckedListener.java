/*
 * Notifies a listener whether all items are checked, along with a price.
 */
package com.garreza.beauty.interfaces;

public interface BuyCarAllCheckedListener {
    void isAllChecked(boolean isAllChecked, double allPrice);
}
