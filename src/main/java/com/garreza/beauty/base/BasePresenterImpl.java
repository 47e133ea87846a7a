/*
 * Holds a host activity and a BasePresenter callback for subclasses, both stored as given.
 */
package com.garreza.beauty.base;

public class BasePresenterImpl {

    protected BaseActivity hostActivity;
    protected BasePresenter presenter;

    public BasePresenterImpl(BaseActivity hostActivity, BasePresenter presenter) {
        this.hostActivity = hostActivity;
        this.presenter = presenter;
    }
}
