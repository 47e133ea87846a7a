/*
 * Passes a BtnAdapter to the listener whenever onCheck fires.
 */
package com.garreza.beauty.interfaces;

import com.garreza.beauty.adapter.BtnAdapter;

public interface BuyPopupLister {

    void onCheck(BtnAdapter btnAdapter);
}
