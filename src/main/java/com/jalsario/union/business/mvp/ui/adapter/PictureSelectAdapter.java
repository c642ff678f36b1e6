/*
 * Edits an ordered list of picture strings, shown as type 1 items, with one add button of type 0
 * kept last while fewer than maxCount pictures are held. setPictureList, addPictures and the
 * per-item delete button change the data, then updateAddButton appends or removes the add item and
 * rebinds every row. Long presses start a manual drag through the inner ItemTouchHelper, attached
 * in bindToRecyclerView. getPictures returns the pictures in their current order. When
 * showPrimaryLabel is on, the picture at position 0 carries a primary label, so the order is
 * visible to the user.
 */
package com.jalsario.union.business.mvp.ui.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.common.collect.Lists;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.jalsario.base.util.config.AppImageConfig;
import com.jalsario.union.business.R;
import com.jalsario.union.business.mvp.model.entity.PictureSelectItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 图册编辑器
 */

public class PictureSelectAdapter extends BaseMultiItemQuickAdapter<PictureSelectItem, BaseViewHolder> {

    /**
     * Optional; onItemClick drops taps when it is null, while deletes still work without it.
     */
    private PictureSelectAdapter.OnItemClickListener listener;

    public interface OnItemClickListener {

        void onPictureClicked(int position, @NonNull View view, @NonNull String picture);

        void onAddClicked();
    }

    private ItemTouchHelper itemTouchHelper;
    private ImageLoader imageLoader;

    private final int maxCount;
    /**
     * Controls the label on position 0 only.
     */
    private final boolean showPrimaryLabel;

    public PictureSelectAdapter(int maxCount) {
        this(maxCount, false);
    }

    /**
     * Starts with just the add item in a mutable list, since items are later inserted and removed
     * in place.
     */
    public PictureSelectAdapter(int maxCount, boolean showPrimaryLabel) {
        // 类型 0: 添加按钮, 1: 图片
        super(Lists.newArrayList(new PictureSelectItem(0)));

        this.maxCount = maxCount;
        this.showPrimaryLabel = showPrimaryLabel;

        this.imageLoader = ArmsUtils.obtainAppComponentFromContext(BaseApplication.instance).imageLoader();

        // Attached to a RecyclerView only in bindToRecyclerView.
        this.itemTouchHelper = new ItemTouchHelper();

        addItemType(0, R.layout.item_picture_empty);
        addItemType(1, R.layout.item_picture_select);

        this.setOnItemClickListener(this::onItemClick);
        this.setOnItemLongClickListener(this::onItemLongClick);
        this.setOnItemChildClickListener(this::onItemChildClick);
    }

    private void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (listener == null) {
            return;
        }

        //noinspection unchecked
        PictureSelectItem item = ((BaseQuickAdapter<PictureSelectItem, ? extends BaseViewHolder>) adapter).getItem(position);
        // A picture item whose picture is null is ignored; any type other than 1 is the add
        // button.
        if (item.getItemType() == 1) {
            String picture = item.getPicture();
            if (picture != null) {
                listener.onPictureClicked(position, view, picture);
            }
        } else { // 添加按钮
            listener.onAddClicked();
        }
    }

    private boolean onItemLongClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Only picture items can be dragged, and only once bound to a RecyclerView; returning true
        // consumes the long press either way.
        boolean drag = getRecyclerView() != null && getItem(position).getItemType() == 1;
        if (drag) {
            // 启动拖拽排序功能
            itemTouchHelper.startDrag((RecyclerView.ViewHolder) view.getTag(R.id.viewHolder));
        }
        return true;
    }

    private void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

        if (view.getId() == R.id.l_delete) { // 删除事件
            // The row is removed at once, and updateAddButton then restores the add item if the
            // list was full, e.g. 9 of 9 pictures become 8 plus the add item.
            remove(position);
            updateAddButton();
        }
    }

    /**
     * Drag sorting works only when the adapter is bound through this method, because this is where
     * the touch helper is attached.
     */
    @Override
    public void bindToRecyclerView(RecyclerView recyclerView) {
        super.bindToRecyclerView(recyclerView);

        // 开启拖拽排序
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }

    @Override
    protected void convert(BaseViewHolder helper, PictureSelectItem item) {
        bindItem(helper, item);
    }

    /**
     * Stores the holder on the item view so onItemLongClick can hand it to startDrag; the add item
     * needs only its layout.
     */
    protected void bindItem(BaseViewHolder helper, PictureSelectItem item) {
        // set tag
        helper.itemView.setTag(R.id.viewHolder, helper);

        switch (helper.getItemViewType()) {
            case 1:
                helper.addOnClickListener(R.id.l_delete);

                // The label goes only on a picture at position 0, which has no add item before it.
                // The label is hidden in every other case because views are recycled.
                if (!showPrimaryLabel || helper.getAdapterPosition() != 0) {
                    helper.setVisible(R.id.txt_primary_picture, false);
                } else {
                    helper.setVisible(R.id.txt_primary_picture, true);
                }

                String picture = item.getPicture();

                // 显示原始图像
                imageLoader.loadImage(mContext,
                        AppImageConfig.create(helper.getView(R.id.img_picture),
                                picture));

                break;
        }
    }


    public void setListener(PictureSelectAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    public int getPictureCount() {
        int count = 0;
        for (PictureSelectItem item : getData()) {
            if (item.getItemType() == 1) {
                count++;
            }
        }
        return count;
    }

    /**
     * 全部替换
     * @param pictures 替换数据
     */
    public void setPictures(String... pictures) {
        setPictureList(Arrays.asList(pictures));
    }

    /**
     * 全部替换
     * @param pictures 替换数据
     */
    public void setPictureList(@Nullable List<String> pictures) {
        // A null or empty input returns early and leaves the current items in place. Limiting runs
        // before toPictureItems drops empty strings, so with maxCount 2 the input "a", "", "b"
        // keeps "a" and "" and ends as one picture.
        List<String> newPictures = limitToRemaining(0, pictures);
        if (!newPictures.isEmpty()) {
            List<PictureSelectItem> items = toPictureItems(newPictures);
            setNewData(items);
            updateAddButton();
        }
    }

    public void addPictures(@Nullable List<String> pictures) {
        List<String> newPictures = limitToRemaining(getPictureCount(), pictures);
        if (!newPictures.isEmpty()) {
            List<PictureSelectItem> items = toPictureItems(newPictures);
            // Inserts just before the last item, the add button, which is present whenever
            // limitToRemaining leaves room.
            addData(getItemCount() - 1, items);
            updateAddButton();
        }
    }

    /**
     * 获取有序的图集
     *
     * @return 有序的图集
     */
    @NonNull
    public ArrayList<String> getPictures() {
        // Skips the add item, so the result follows the on-screen order after any drags.
        List<PictureSelectItem> items = getData();

        ArrayList<String> pictures = new ArrayList<>(items.size());
        for (PictureSelectItem item : items) {
            if (item.getItemType() == 1) {
                pictures.add(item.getPicture());
            }
        }

        return pictures;
    }

    /**
     * 剔除多余的图片
     *
     * @param currentCount 当前的数量
     * @param pictures     预加的图片
     * @return 剔除后能添加的照片
     */
    @NonNull
    private ArrayList<String> limitToRemaining(int currentCount, @Nullable List<String> pictures) {
        if (pictures == null || pictures.isEmpty()) {
            return new ArrayList<>();
        }

        // E.g. maxCount 9 and currentCount 6 leave room for 3, so 5 offered pictures become the
        // first 3.
        int remaining = maxCount - currentCount;
        if (remaining <= 0) {
            return new ArrayList<>();
        }

        ArrayList<String> newPictures = new ArrayList<>(pictures);
        while (newPictures.size() > remaining) {
            newPictures.remove(newPictures.size() - 1);
        }

        return newPictures;
    }

    /**
     * 刷新一下添加按钮
     * 在数据小于maxCount之前，添加按钮始终要在最后一个位置
     */
    private void updateAddButton() {
        // Checks the last position: with 9 pictures, maxCount 9 and the add item last, the two
        // flags differ and the add item is removed.
        int addPosition = getItemCount() - 1;
        boolean isAddExist = addPosition >= 0 && getItem(addPosition).getItemType() == 0;
        boolean isAddEnable = getPictureCount() < maxCount;

        if (isAddExist != isAddEnable) {
            if (isAddEnable) {
                addData(new PictureSelectItem(0));
            } else {
                remove(addPosition);
            }
        }

        // Rebinds all rows even when the add item did not change, so the primary label follows
        // whichever picture is now first.
        notifyDataSetChanged();
    }

    /**
     * Empty or null strings are skipped, so the result may be shorter than the input.
     */
    @NonNull
    public static ArrayList<PictureSelectItem> toPictureItems(@Nullable List<String> pictures) {
        if (pictures == null || pictures.isEmpty()) {
            return new ArrayList<>();
        }

        ArrayList<PictureSelectItem> items = new ArrayList<>(pictures.size());
        for (String picture : pictures) {
            if (TextUtils.isEmpty(picture)) {
                continue;
            }

            PictureSelectItem item = new PictureSelectItem(1);
            item.setPicture(picture);

            items.add(item);
        }

        return items;
    }

    /**
     * Drag helper: drags start only from onItemLongClick, grids drag in four directions and other
     * layouts only vertically, and swipe flags are 0.
     */
    public class ItemTouchHelper extends android.support.v7.widget.helper.ItemTouchHelper {

        public ItemTouchHelper() {
            super(new Callback() {

                @Override
                public boolean isLongPressDragEnabled() {
                    return false;
                }

                @Override
                public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                }

                @Override
                public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {

                    if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                        int dragFlags = ItemTouchHelper.LEFT |
                                ItemTouchHelper.UP |
                                ItemTouchHelper.RIGHT |
                                ItemTouchHelper.DOWN;
                        int swipeFlags = 0;
                        return makeMovementFlags(dragFlags, swipeFlags);
                    } else {
                        int dragFlags = ItemTouchHelper.UP |
                                ItemTouchHelper.DOWN;
                        int swipeFlags = 0;
                        return makeMovementFlags(dragFlags, swipeFlags);
                    }
                }

                @Override
                public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
                    int sourcePosition = source.getAdapterPosition();
                    int targetPosition = target.getAdapterPosition();

                    int itemType = getItemViewType(targetPosition);

                    // Refusing the add item as a target keeps it in the last position.
                    if (itemType == 0) {
                        return false;
                    }
                    Collections.swap(getData(), sourcePosition, targetPosition);
                    notifyItemMoved(sourcePosition, targetPosition);
                    return true;
                }

                @Override
                public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                    super.clearView(recyclerView, viewHolder);
                    // A full rebind after the drag moves the primary label to the new first
                    // picture.
                    notifyDataSetChanged();
                }
            });
        }
    }

}
