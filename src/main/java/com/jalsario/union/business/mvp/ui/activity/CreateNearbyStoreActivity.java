/*
 * Form for creating a nearby store. It gathers a name, a one-level category, a three-level region
 * and a map point, then hands them to the presenter on create. initData builds the title bar, the
 * two clickable agreement links, both selector dialogs and the first checkbox state, so the click
 * handlers rely on it having run. Category and region come back through the two submit listeners,
 * and the map point through onActivityResult from the location picker. The create button changes
 * state only through the agreement toggle, and pressing back logs out and returns to sign-in.
 */
package com.jalsario.union.business.mvp.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.fdz.library.selector.SelectorItem;
import com.fdz.library.selector.listener.SelectorSubmitListener;
import com.fdz.library.selector.ui.JDSelector;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jalsario.base.SelectorDialog;
import com.jalsario.base.span.CenterAlignImageSpan;
import com.jalsario.base.widget.CommonTitleBar;
import com.jalsario.union.business.R;
import com.jalsario.union.business.app.utils.LogoutHelper;
import com.jalsario.union.business.di.component.DaggerCreateNearbyStoreComponent;
import com.jalsario.union.business.di.module.CreateNearbyStoreModule;
import com.jalsario.union.business.mvp.contract.CreateNearbyStoreContract;
import com.jalsario.union.business.mvp.model.entity.NearbyStoreCategory;
import com.jalsario.union.business.mvp.model.entity.Region;
import com.jalsario.union.business.mvp.presenter.CreateNearbyStorePresenter;

import java.util.ArrayList;
import java.util.List;

public class CreateNearbyStoreActivity extends BaseActivity<CreateNearbyStorePresenter> implements CreateNearbyStoreContract.View {
    /**
     * Matches the location picker's result in onActivityResult; results with any other request
     * code are ignored there.
     */
    private static final int LOCATION_REQUEST_CODE = 4627;

    @BindView(R.id.titlebar)
    CommonTitleBar mTitleBar;
    @BindView(R.id.edit_store_name)
    EditText mStoreNameEdit;
    @BindView(R.id.txt_store_category)
    TextView mStoreCategoryTxt;
    @BindView(R.id.txt_store_region)
    TextView mStoreRegionTxt;
    @BindView(R.id.edit_store_address)
    EditText mStoreAddressEdit;
    @BindView(R.id.img_store_address)
    ImageView mStoreAddressImg;
    @BindView(R.id.btn_create_store)
    Button mCreateStoreBtn;
    @BindView(R.id.txt_protocol)
    TextView mProtocolTxt;

    private JDSelector categorySelector;
    private SelectorDialog categoryDialog;
    private JDSelector regionSelector;
    private SelectorDialog regionDialog;
    /**
     * Agreement sentence built once in initData and reused each time inverseProtocol redraws the
     * checkbox line.
     */
    private SpannableStringBuilder protocolText;

    /**
     * Current selections, null until the user picks them. Each is sent to the presenter as is on
     * create.
     */
    private NearbyStoreCategory selectedCategory;
    private List<Region> selectedRegions;
    private PoiItem selectedPoi;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCreateNearbyStoreComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .createNearbyStoreModule(new CreateNearbyStoreModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_create_nearby_store;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        final TextView txtCenter = mTitleBar.getCenterTextView();
        // The centre text view may be absent, so the bold style and the title are applied only
        // when it exists.
        if(txtCenter != null) {
            txtCenter.getPaint().setFakeBoldText(true);
            txtCenter.setText(getTitle());
        }
        mTitleBar.setListener(this::onTitleBarAction);

        // Each agreement title gets an accent colour and a clickable span over its full length. A
        // tap opens the matching page through the browser route.
        SpannableString salesProtocol = new SpannableString("《示例门店销售服务和结算协议》");
        salesProtocol.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorAccent))
                , 0, salesProtocol.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        salesProtocol.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                openWebPage("http://docs.store.example:8021/html/deal.html");
            }
        }, 0, salesProtocol.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString guaranteeProtocol = new SpannableString("《担保交易服务协议》");
        guaranteeProtocol.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorAccent))
                , 0, guaranteeProtocol.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        guaranteeProtocol.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                openWebPage("http://docs.store.example:8021/html/settle.html");
            }
        }, 0, guaranteeProtocol.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        protocolText = new SpannableStringBuilder();
        protocolText.append("创建门店代表您同意")
                .append(salesProtocol)
                .append("和")
                .append(guaranteeProtocol);
        // Without LinkMovementMethod the clickable spans would not receive taps.
        mProtocolTxt.setMovementMethod(new LinkMovementMethod());


        // The second argument sets the selector depth: one level for category and three for
        // region. Each dialog is dismissed by its own submit listener.
        categorySelector = new JDSelector(this, 1);
        categorySelector.setDataProvider(mPresenter.newCategoryDataProvider());
        categorySelector.setSelectorSubmitListener(new OnCategorySelectedListener());
        categoryDialog = new SelectorDialog(this);
        categoryDialog.setSelector(this, this.categorySelector);
        categoryDialog.setTitle("主营类目");

        regionSelector = new JDSelector(this, 3);
        regionSelector.setDataProvider(mPresenter.newRegionDataProvider());
        regionSelector.setSelectorSubmitListener(new OnRegionSelectedListener());
        regionDialog = new SelectorDialog(this);
        regionDialog.setSelector(this, this.regionSelector);
        regionDialog.setTitle("地区");

        // Draws the checkbox line for the first time. If the text view starts unselected, this
        // call marks it selected, disables the create button and shows the normal icon. Each later
        // tap flips all three, so the button is enabled exactly while the view is not selected.
        inverseProtocol();
    }

    private void onTitleBarAction(View v, int action, String extra){
        switch (action){
            // Only the left button is handled. It goes through onBackPressed, so the same logout path
            // runs.
            case CommonTitleBar.ACTION_LEFT_BUTTON:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for the location request that carries data is used. Its "POI"
        // extra replaces the current point, and a missing extra clears it through setSelectedPoi.
        if(requestCode == LOCATION_REQUEST_CODE && resultCode == RESULT_OK
                && data != null){
            setSelectedPoi(data.getParcelableExtra("POI"));
        }
    }

    @Override
    public void onBackPressed() {
        // Logs out before navigating. Once the sign-in screen arrives, its class is passed to
        // AppManager.killAll as the one to keep, so the other open activities are closed. The
        // default back behaviour is not called.
        LogoutHelper.logout();
        ARouter.getInstance()
                .build("/sign/sign_in")
                .navigation(this, new NavCallback() {
                    @Override
                    public void onArrival(Postcard postcard) {
                        AppManager.getAppManager().killAll(postcard.getDestination());
                    }
                });
    }

    @OnClick(R.id.txt_store_category)
    void onStoreCategoryClick(){
        categoryDialog.show();
    }

    @OnClick(R.id.txt_store_region)
    void onStoreRegionClick(){
        regionDialog.show();
    }

    @OnClick(R.id.img_store_address)
    void onStoreAddressClick(){
        // The picker gets a starting location only when a point with coordinates was chosen
        // before; otherwise the "LOCATION" extra is null. The app name is used as the provider
        // string.
        Location location = null;
        LatLonPoint llp;
        if(selectedPoi != null && (llp = selectedPoi.getLatLonPoint()) != null) {
            location = new Location(getString(R.string.app_name));
            location.setLatitude(llp.getLatitude());
            location.setLongitude(llp.getLongitude());
        }
        // Started with LOCATION_REQUEST_CODE so the chosen point comes back through
        // onActivityResult.
        ARouter.getInstance()
                .build("/location/select")
                .withParcelable("LOCATION", location)
                .navigation(this, LOCATION_REQUEST_CODE);
    }

    @OnClick(R.id.btn_create_store)
    void onCreateStoreClick(){
        // Only the name is read from the form here. It is trimmed, so a name made only of spaces
        // is sent as an empty string.
        String name = mStoreNameEdit.getText().toString().trim();
        mPresenter.createStore(name, selectedCategory, selectedRegions, selectedPoi);
    }

    @OnClick(R.id.txt_protocol)
    void inverseProtocol(){
        // The toggle runs only when the text has no selection (both ends -1). A tap on an
        // agreement link leaves a selection on that span through LinkMovementMethod, so link taps
        // open the page without ticking the box.
        if(mProtocolTxt.getSelectionStart() == -1 && mProtocolTxt.getSelectionEnd() == -1){
            boolean selected = mProtocolTxt.isSelected();
            mProtocolTxt.setSelected(!selected);
            mCreateStoreBtn.setEnabled(selected);
            Drawable drawable = getResources().getDrawable(selected ?
                    R.drawable.ico_openshop_select : R.drawable.ico_openshop_normal);
            // An image span needs bounds to draw, so the drawable is sized to its own minimum
            // width and height.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

            // The single space is covered by the image span, so the icon takes its place. A plain
            // space and the saved agreement sentence follow, and the whole text is replaced on
            // each toggle.
            SpannableString stub = new SpannableString(" ");
            stub.setSpan(new CenterAlignImageSpan(drawable),  0, stub.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            SpannableStringBuilder builder = new SpannableStringBuilder()
                    .append(stub)
                    .append(" ")
                    .append(protocolText);
            mProtocolTxt.setText(builder);
        }
    }

    private void openWebPage(@Nullable String url){
        ARouter.getInstance()
                .build("/web/browser")
                .withString("URL", url)
                .navigation(this);
    }

    /**
     * Passing null clears the address text and unselects the address icon. A point shows its
     * snippet and marks the icon selected.
     */
    public void setSelectedPoi(@Nullable PoiItem selectedPoi) {
        this.selectedPoi = selectedPoi;
        mStoreAddressEdit.setText(selectedPoi == null ? null : selectedPoi.getSnippet());
        mStoreAddressImg.setSelected(selectedPoi != null);
    }

    private class OnCategorySelectedListener implements SelectorSubmitListener {
        @Override
        public void onSubmit(List<SelectorItem> list) {
            // Only the first submitted item's data is kept as the category. An empty list leaves
            // the previous category in place while the label is cleared.
            if(!list.isEmpty()) {
                CreateNearbyStoreActivity.this.selectedCategory = (NearbyStoreCategory) list.get(0).getData();
            }
            // Titles are joined with "/", so items titled A and B give "A/B".
            StringBuilder builder = new StringBuilder();
            for (SelectorItem item : list) {
                if(builder.length() > 0)
                    builder.append("/");
                builder.append(item.getTitle());
            }

            CreateNearbyStoreActivity.this.mStoreCategoryTxt.setText(builder.toString());

            categoryDialog.dismiss();
        }
    }

    private class OnRegionSelectedListener implements SelectorSubmitListener {
        @Override
        public void onSubmit(List<SelectorItem> list) {
            // Each submit replaces the region list with the submitted items' data, in order. Three
            // levels titled X, Y and Z give three regions and the label "X/Y/Z", and an empty
            // submit leaves an empty list and an empty label.
            CreateNearbyStoreActivity.this.selectedRegions = new ArrayList<>(list.size());
            StringBuilder builder = new StringBuilder();
            for (SelectorItem item : list) {
                if(builder.length() > 0)
                    builder.append("/");
                builder.append(item.getTitle());
                CreateNearbyStoreActivity.this.selectedRegions.add((Region) item.getData());
            }

            CreateNearbyStoreActivity.this.mStoreRegionTxt.setText(builder.toString());

            regionDialog.dismiss();
        }
    }
}
