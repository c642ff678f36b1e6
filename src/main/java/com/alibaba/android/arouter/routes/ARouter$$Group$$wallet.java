/*
 * Adds the six activity routes of ARouter group "wallet" to the route table on ARouter's first
 * load of that group. All six share group "wallet", so one navigation into the group loads every
 * entry here at once.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.jalsario.union.business.mvp.ui.activity.BillDetailActivity;
import com.jalsario.union.business.mvp.ui.activity.WalletIncomeHistoryActivity;
import com.jalsario.union.business.mvp.ui.activity.WalletReceiptActivity;
import com.jalsario.union.business.mvp.ui.activity.WalletReceiptStickerActivity;
import com.jalsario.union.business.mvp.ui.activity.WalletWithdrawHistoryActivity;
import com.jalsario.union.business.mvp.ui.activity.WalletWithdrawSucceedActivity;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Routes of group wallet (written by hand in the style of arouter-compiler's output). */
public class ARouter$$Group$$wallet implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // /wallet/receipt and /wallet/receipt/sticker are independent keys; the longer path is not
    // resolved through the shorter one.
    atlas.put("/wallet/receipt", RouteMeta.build(RouteType.ACTIVITY, WalletReceiptActivity.class, "/wallet/receipt", "wallet", null, -1, -2147483648));
    atlas.put("/wallet/receipt/sticker", RouteMeta.build(RouteType.ACTIVITY, WalletReceiptStickerActivity.class, "/wallet/receipt/sticker", "wallet", null, -1, -2147483648));
    atlas.put("/wallet/income/history", RouteMeta.build(RouteType.ACTIVITY, WalletIncomeHistoryActivity.class, "/wallet/income/history", "wallet", null, -1, -2147483648));
    // The bill detail screen belongs to this group, so its path must keep the /wallet prefix to be
    // found.
    atlas.put("/wallet/bill/detail", RouteMeta.build(RouteType.ACTIVITY, BillDetailActivity.class, "/wallet/bill/detail", "wallet", null, -1, -2147483648));
    // The withdrawal history and withdrawal success screens use distinct paths under
    // /wallet/withdraw.
    atlas.put("/wallet/withdraw/history", RouteMeta.build(RouteType.ACTIVITY, WalletWithdrawHistoryActivity.class, "/wallet/withdraw/history", "wallet", null, -1, -2147483648));
    atlas.put("/wallet/withdraw/succeed", RouteMeta.build(RouteType.ACTIVITY, WalletWithdrawSucceedActivity.class, "/wallet/withdraw/succeed", "wallet", null, -1, -2147483648));
  }
}
