/*
 * Shows a user's name. onCreate reads the "user_id" extra, requests that user's details as the
 * signed-in user, and passes the result to PersonalMainSubscriber, which writes into userNameView.
 */
package com.eltevio.dgc.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.eltevio.dgc.util.session.UserSession;
import com.eltevio.network.RxSchedulers;
import com.eltevio.network.ServiceFactory;

import ibuger.wwwi.R;

/**
 * 用户主页：显示 user_id 指定的用户
 */
public class PersonalMainActivity extends Activity {
    TextView userNameView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_main);
        // Assigned before the request starts, because the subscriber writes to this field.
        userNameView = (TextView) findViewById(R.id.tv_user_name);
        String userId = getIntent().getStringExtra("user_id");
        ServiceFactory.getMainService().getUserInfoDetail(UserSession.getInstance().getUserId(), userId, "", "", "")
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new PersonalMainSubscriber(this));
    }
}
