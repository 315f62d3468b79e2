package com.tencent.tauth;

/** Stand-in for the QQ SDK's result callback (com.tencent.tauth.IUiListener); no QQ SDK calls it here. */
public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError e);

    void onCancel();
}
