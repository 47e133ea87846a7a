/*
 * Single callback that hands a result object and its request code to an implementer.
 */
package com.garreza.beauty.base;

public interface BasePresenter {

    void updateUI(Object bean, int reuqestCode);
}
