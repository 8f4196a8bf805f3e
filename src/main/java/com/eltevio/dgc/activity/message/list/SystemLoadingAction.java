/*
 * Shows the loading dialog with the list-loading text when a SystemInfoFragment request is
 * subscribed, but only if the load was started with showLoading set.
 */
package com.eltevio.dgc.activity.message.list;

import ibuger.wwwi.R;

import rx.functions.Action0;

class SystemLoadingAction implements Action0 {

    final  SystemInfoFragment fragment;
    final boolean showLoading;
    SystemLoadingAction(SystemInfoFragment fragment, boolean showLoading){
        this.fragment = fragment;
        this.showLoading  = showLoading;
    }


    @Override
    public void call() {
        if (showLoading) {
            fragment.loadingDialog.showLoading(fragment.getString(R.string.oc_x_list_view_loading));
        }
    }
}
