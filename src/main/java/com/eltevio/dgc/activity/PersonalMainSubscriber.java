/*
 * Writes the outcome of the profile request into the activity's name view: the user name on
 * success, otherwise the server text or the error text.
 */
package com.eltevio.dgc.activity;

import com.eltevio.dgc.entity.api.PersonalMainApi;
import com.eltevio.network.ApiException;
import com.eltevio.network.ApiSubscriber;

/**
 * 显示用户名；失败时显示服务端或请求的消息
 */
class PersonalMainSubscriber extends ApiSubscriber {
    private final PersonalMainActivity activity;

    PersonalMainSubscriber(PersonalMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Object value) {
        // The cast assumes the stream carries a PersonalMainApi; any other type throws
        // ClassCastException here.
        PersonalMainApi personalMainApi = (PersonalMainApi) value;
        activity.userNameView.setText(personalMainApi.isRet() ? personalMainApi.getUser_name() : personalMainApi.getMsg());
    }

    @Override
    protected void onError(ApiException e) {
        activity.userNameView.setText(e.getErrorMsg());
    }

    @Override
    public void onCompleted() {
    }
}
