/*
 * Hosts four tab fragments in one container. All of them are added hidden in onCreate, and the
 * radio group's checked button decides which one showTab reveals. The listener maps the checked
 * button to its child index, so the order of buttons in the group must match the order of the
 * fragments array.
 */
package com.eltevio.dgc;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.widget.RadioGroup;

import com.eltevio.dgc.activity.message.list.SystemInfoFragment;
import com.eltevio.dgc.activity.message.list.TrendsFragment;
import com.eltevio.dgc.recommend.RecommendFragment;

import ibuger.wwwi.R;

/**
 * 启动页：推荐、我的动态、赞过的动态、系统消息四个标签
 */
public class MainActivity extends Activity {
    Fragment[] fragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Array positions are the tab indices: position 0 is the recommend list, and the others
        // load from URLs kept as string resources.
        fragments = new Fragment[]{new RecommendFragment(),
                TrendsFragment.newInstance(getString(R.string.xn_user_feeds_url)),
                TrendsFragment.newInstance(getString(R.string.xn_user_praise_aware_url)),
                SystemInfoFragment.newInstance(getString(R.string.xn_user_sys_info_url))};
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) {
            // Adding every fragment up front and hiding it keeps each instance alive across tab
            // switches instead of recreating it.
            transaction.add(R.id.fl_tab_content, fragment).hide(fragment);
        }
        transaction.commit();
        RadioGroup tabs = (RadioGroup) findViewById(R.id.rg_tabs);
        tabs.setOnCheckedChangeListener(new TabCheckedListener(this));
        // Checking the first button lets the listener show fragment 0 at startup; otherwise every
        // tab would stay hidden.
        tabs.check(tabs.getChildAt(0).getId());
    }

    /*只显示选中标签的 Fragment*/
    void showTab(int index) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) {
            transaction.hide(fragment);
        }
        // Hiding all of them and then showing one leaves exactly one fragment visible, whatever
        // was shown before.
        transaction.show(fragments[index]).commit();
    }

    static class TabCheckedListener implements RadioGroup.OnCheckedChangeListener {
        final MainActivity activity;

        TabCheckedListener(MainActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // The checked id resolves to its button, and indexOfChild turns that into a position;
            // e.g. the third button gives 2, the praise trends tab.
            activity.showTab(group.indexOfChild(group.findViewById(checkedId)));
        }
    }
}
