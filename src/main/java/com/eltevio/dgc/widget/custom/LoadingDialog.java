/*
 * A ProgressDialog with two calls: one sets the message and shows it, the other dismisses it only
 * while it is showing, so an extra or early dismissLoading does nothing.
 */
package com.eltevio.dgc.widget.custom;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * 加载中对话框
 */
public class LoadingDialog extends ProgressDialog {

    public LoadingDialog(Context context) {
        super(context);
    }

    public void showLoading(String message) {
        setMessage(message);
        show();
    }

    public void dismissLoading() {
        if (isShowing()) {
            dismiss();
        }
    }
}
