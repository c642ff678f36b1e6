/*
 * Starts an ARouter route from a fragment with startActivityForResult, so the result comes back to
 * that fragment rather than to its activity. The postcard is completed first so that its target
 * class and extras can be read.
 */
package com.jalsario.union.business.app;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;

public class ARouterUtil {

    public static void navigateForResult(@NonNull Fragment fragment, @NonNull Postcard postcard, int requestCode) {
        LogisticsCenter.completion(postcard);
        Intent intent = new Intent(fragment.getActivity(), postcard.getDestination());
        intent.putExtras(postcard.getExtras());
        fragment.startActivityForResult(intent, requestCode);
    }
}
