/*
 * Lists the user's bank cards in a refreshable list and, when opened in selection mode, returns
 * the tapped card to the caller. initData styles the title bar, pads the list, shows progress and
 * asks the presenter to load the cards, and pull-to-refresh repeats that load. createConfig gives
 * the list base class an adapter that colours rows and shows only the end of each card number,
 * along with item spacing and the refresh listener. Outside selection mode a tap on a card does
 * nothing.
 */
package com.jalsario.union.business.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.arjinmc.recyclerviewdecoration.RecyclerViewSpaceItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jalsario.base.widget.CommonTitleBar;
import com.jalsario.base.widget.list.ListActivity;
import com.jalsario.union.business.R;
import com.jalsario.union.business.di.component.DaggerBankCardListComponent;
import com.jalsario.union.business.di.module.BankCardListModule;
import com.jalsario.union.business.mvp.contract.BankCardListContract;
import com.jalsario.union.business.mvp.model.entity.BankCard;
import com.jalsario.union.business.mvp.presenter.BankCardListPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

public class BankCardListActivity extends ListActivity<BankCardListPresenter, BankCard>
        implements BankCardListContract.View {

    /**
     * Filled from the "SELECTION_MODE" intent extra by BankCardListActivity$$ARouter$$Autowired;
     * it defaults to false, so plain navigation opens a list that only displays cards.
     */
    boolean selectionMode;

    @BindView(R.id.titlebar)
    CommonTitleBar mTitleBar;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBankCardListComponent.builder()
                .appComponent(appComponent)
                .bankCardListModule(new BankCardListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // The center text view can be null, in which case styling and the title are skipped
        // instead of throwing.
        TextView centerTextView = mTitleBar.getCenterTextView();
        if (centerTextView != null) {
            centerTextView.getPaint()
                    .setFakeBoldText(true);
            centerTextView.setText(getTitle());
        }
        // The left button goes back and the right text asks the presenter to open a web page;
        // other actions are ignored.
        mTitleBar.setListener(this::onTitleBarClick);

        // 12dp of padding on the left and right and 20dp on the top and bottom, converted to
        // pixels for the screen density.
        recyclerView.setPadding(ArmsUtils.dip2px(this, 12), ArmsUtils.dip2px(this, 20),
                ArmsUtils.dip2px(this, 12), ArmsUtils.dip2px(this, 20));

        showProgress();
        mPresenter.loadBankCards();
    }

    private void onTitleBarClick(View V, int action, String title) {
        if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
            onBackPressed();
        } else if (action == CommonTitleBar.ACTION_RIGHT_TEXT) {
            mPresenter.openWebPage();
        }
    }

    @Override
    public Config<BankCard> createConfig() {
        BaseQuickAdapter adapter = new BaseQuickAdapter<BankCard, BaseViewHolder>(
                R.layout.item_bankcard) {

            @Override
            protected void convert(BaseViewHolder helper, BankCard item) {

                // card backgrounds cycle through three colours
                int index = helper.getAdapterPosition() % 3;
                // Positions 0, 1, 2 and 3 give indexes 0, 1, 2 and 0, so the rows go pink, blue,
                // cyan, pink; a position of -1 gives -1 and leaves the background unchanged.
                if (index == 0) {
                    helper.itemView.setBackgroundResource(R.drawable.bg_bankcard_pink);
                } else if (index == 1) {
                    helper.itemView.setBackgroundResource(R.drawable.bg_bankcard_blue);
                } else if (index == 2) {
                    helper.itemView.setBackgroundResource(R.drawable.bg_bankcard_cyan);
                }

                // Any exception while filling the row is caught and printed, so one bad card does
                // not crash the list. A card number that is null or shorter than four characters
                // lands here after the name and type are already set. For example, a 16-character
                // number "6222021234567890" gives substring(12, 16), which is "7890".
                try {
                    helper.setText(R.id.txt_name, item.getName());
                    helper.setText(R.id.txt_type, item.getType());
                    // only the last four digits of the card number are shown
                    helper.setText(R.id.txt_card_no_back, item.getCardNo()
                            .substring(item.getCardNo().length() - 4, item.getCardNo().length()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // Every tap goes to onItemClick, which acts only in selection mode.
        adapter.setOnItemClickListener(this::onItemClick);

        Config<BankCard> config = new Config<>();
        // Pull-to-refresh reloads through the presenter but, unlike the first load in initData,
        // does not call showProgress.
        config.setRefreshListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.loadBankCards();
            }
        });
        // Adds 4dp of spacing between cards.
        config.addItemDecorations(
                new RecyclerViewSpaceItemDecoration.Builder(this).margin(ArmsUtils.dip2px(this, 4))
                        .create());
        config.setAdapter(adapter);
        return config;
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast is needed because the adapter is held as a raw BaseQuickAdapter.
        BankCard bankCard = (BankCard) adapter.getItem(position);
        if (selectionMode) {
            Intent data = new Intent();
            // The chosen card is sent under "BANKCARD"; for this putExtra call to compile,
            // BankCard must be Parcelable or Serializable.
            data.putExtra("BANKCARD", bankCard);
            setResult(Activity.RESULT_OK, data);
            // Finishing right after setResult hands RESULT_OK and the card back to the activity
            // that started this screen for a result.
            finish();
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_bank_card_list;
    }
}
