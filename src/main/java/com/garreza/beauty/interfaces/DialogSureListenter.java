/*
 * Single no-argument callback that is fired when a dialog is confirmed.
 */
package com.garreza.beauty.interfaces;

public interface DialogSureListenter {
    void onSure();
}
