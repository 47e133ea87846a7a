/*
 * Declares the callbacks that report a malformed phone number, picture code or text code before
 * any request is sent.
 */
package com.garreza.beauty.presenter;

import com.garreza.beauty.base.BasePresenter;

public interface LoginPresenter extends BasePresenter {
    void phoneError(String errorString);

    void imgCodeError(String errorString);

    void codeError(String errorString);
}
