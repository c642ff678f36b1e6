/*
 * Shapes a tab-bar MsgView badge from an unread count, converting dp values to pixels with the
 * view's display density. setBadgeCount picks a dot, a fixed circle or a padded pill. setBadgeSize
 * sets a raw square size in pixels.
 */
package com.jalsario.union.business.app.utils;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.flyco.tablayout.widget.MsgView;

public class UnreadMsgUtils {

    public static void setBadgeCount(MsgView msg, int num){
        if(msg==null){
            return;
        }
        ViewGroup.LayoutParams params = msg.getLayoutParams();
        DisplayMetrics metrics = msg.getResources().getDisplayMetrics();
        msg.setVisibility(View.VISIBLE);
        // Zero or negative counts show a bare 5dp dot with no stroke or text, rather than hiding
        // the badge.
        if(num<=0){
            msg.setStrokeWidth(0);
            msg.setText("");
            params.width = (int) (metrics.density * 5);
            params.height = (int) (metrics.density * 5);
            msg.setLayoutParams(params);
        }else {
            // All numbered badges are 18dp tall; at density 2 that is 36px.
            params.height = (int) (18 * metrics.density);
            // For 1–9, width equals height (36px at density 2), which keeps a single digit in a
            // circle.
            if(num>0 && num<10){
                params.width = (int) (18 * metrics.density);
                msg.setText(num+"");
            }else if(num>9 && num<100){
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                msg.setPadding( (int) (6 * metrics.density), 0, (int) (6 * metrics.density), 0);
                msg.setText(num+"");
            }else{
                // Counts of 100 or more are capped at the text "99+", using the same wrapped,
                // padded layout.
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                msg.setPadding( (int) (6 * metrics.density), 0, (int) (6 * metrics.density), 0);
                msg.setText("99+");
            }
            msg.setLayoutParams(params);
        }
    }

    public static void setBadgeSize(MsgView msg, int size){
        if(msg==null){
            return;
        }
        ViewGroup.LayoutParams params = msg.getLayoutParams();
        // The size is applied as pixels, with no density conversion, unlike setBadgeCount.
        params.width = size;
        params.height = size;
        msg.setLayoutParams(params);
    }
}
