/*
 * Manages an editable grid of store photos in which one placeholder item, recognised by an empty
 * original image URL, acts as the add button and sits at position 0 while fewer than maxCount
 * photos are held. setPhotos, addPhotos and deletePhotos change the data, cap it through
 * limitToRemaining and then call refreshAddButton, which inserts or removes the placeholder and
 * reports the photo count. Taps open a photo, request more photos, or in edit mode toggle
 * membership in selectedImages. Long presses start a manual drag through the inner
 * ItemTouchHelper, which works only after bindToRecyclerView has attached it. All outward events
 * go to the optional Listener.
 */
package com.jalsario.union.business.mvp.ui.adapter;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.common.collect.Lists;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.jalsario.base.util.config.AppImageConfig;
import com.jalsario.union.business.R;
import com.jalsario.union.business.mvp.model.entity.StoreImage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 附近小店编辑图集Adapter
 */

public class NearbyStoreEditPhotoAdapter extends BaseQuickAdapter<StoreImage, BaseViewHolder> {

    /**
     * Upper limit on real photos; the placeholder is not counted against it.
     */
    private final int maxCount;
    private ImageLoader imageLoader;

    /**
     * Created in the constructor but attached to a RecyclerView only in bindToRecyclerView.
     */
    private ItemTouchHelper itemTouchHelper;

    private boolean editMode = false;
    /**
     * Selection is kept by item rather than by position, so it stays with a photo when drags
     * reorder the list; getSelectedPositions turns it back into positions.
     */
    private List<StoreImage> selectedImages = new ArrayList<>();

    /**
     * Callbacks for the hosting screen; every call site checks for null, so with no listener set
     * these events are simply dropped.
     */
    public interface Listener {

        void onAddClicked();

        void onItemClicked(@NonNull View view, int position, @NonNull StoreImage image);

        void onDragStarted();

        void onDragEnded();

        /**
         * Called once per swap during a drag, so one drag can report many moves between
         * onDragStarted and onDragEnded.
         */
        void onItemMoved(int fromPosition, int toPosition);

        void onItemsRemoved(@NonNull List<StoreImage> images);

        void onCountChanged(int newCount);
    }

    private Listener listener;

    /**
     * Drag helper whose callback reorders the adapter's data list directly; swipe flags are 0, so
     * swiping is off.
     */
    public class ItemTouchHelper extends android.support.v7.widget.helper.ItemTouchHelper {

        public ItemTouchHelper() {
            super(new Callback() {

                @Override
                public boolean isLongPressDragEnabled() {
                    // Drags start only from onItemLongClick via startDrag, which lets the adapter
                    // refuse to drag the placeholder.
                    return false;
                }

                @Override
                public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                }

                @Override
                public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                    // This runs on every selection change, including the return to idle when a
                    // drag ends, so onDragStarted is reported only for the drag state.
                    super.onSelectedChanged(viewHolder, actionState);
                    if (listener != null && actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                        listener.onDragStarted();
                    }
                }

                @Override
                public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {

                    // Grids allow dragging in all four directions, other layouts only up and down.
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

                    StoreImage image = getItem(targetPosition);

                    // Dropping onto the placeholder is refused, which keeps it at position 0 while
                    // it exists; the source is never the placeholder because onItemLongClick
                    // starts no drag for it.
                    if (isPlaceholder(image)) {
                        return false;
                    }

                    // The backing list is swapped before notifying, so the data order matches the
                    // screen and what getPhotos returns.
                    Collections.swap(getData(), sourcePosition, targetPosition);
                    notifyItemMoved(sourcePosition, targetPosition);
                    if (listener != null) {
                        listener.onItemMoved(sourcePosition, targetPosition);
                    }
                    return true;
                }

                @Override
                public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                    super.clearView(recyclerView, viewHolder);
                    if (listener != null) {
                        // Runs when the dragged item is released, so it closes each drag reported
                        // by onDragStarted.
                        listener.onDragEnded();
                    }
                }
            });
        }
    }

    public NearbyStoreEditPhotoAdapter(int maxCount) {
        // Starts with a single placeholder in a mutable list, since later changes add to and
        // remove from this list in place.
        super(R.layout.item_nearby_store_photo_select, Lists.newArrayList(new StoreImage()));
        this.maxCount = maxCount;

        this.imageLoader = ArmsUtils.obtainAppComponentFromContext(BaseApplication.instance).imageLoader();

        this.itemTouchHelper = new ItemTouchHelper();

        setOnItemClickListener(this::onItemClick);
        setOnItemLongClickListener(this::onItemLongClick);
    }


    private void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        //noinspection unchecked
        StoreImage image = ((BaseQuickAdapter<StoreImage, ? extends BaseViewHolder>) adapter).getItem(position);
        // When a listener is set, a tap on the placeholder is an add request regardless of edit
        // mode.
        if (listener != null && isPlaceholder(image)) {
            listener.onAddClicked();
            return;
        }

        // In edit mode a tap toggles the photo's selection instead of opening it.
        if (editMode) {
            toggleSelection(position);
        } else {
            if (listener != null) {
                listener.onItemClicked(view, position, image);
            }
        }
    }

    private boolean onItemLongClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Dragging needs a bound RecyclerView and a real photo; returning true consumes the long
        // press either way.
        boolean drag = getRecyclerView() != null && !isPlaceholder(getItem(position));
        if (drag) {
            // 启动拖拽排序功能
            itemTouchHelper.startDrag((RecyclerView.ViewHolder) view.getTag(R.id.viewHolder));
        }
        return true;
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
    protected void convert(BaseViewHolder helper, StoreImage item) {
        bindImage(helper, item);
    }

    /**
     * Stores the holder on the item view so onItemLongClick can hand it to startDrag. Each view
     * property set in one branch is set again in the other, because a recycled view can switch
     * between placeholder and photo.
     */
    protected void bindImage(BaseViewHolder helper, StoreImage item) {
        // set tag
        helper.itemView.setTag(R.id.viewHolder, helper);
        View checkView = helper.getView(R.id.img_check);
        ImageView pictureView = helper.getView(R.id.img_picture);

        if (isPlaceholder(item)) { // 添加按钮
            // The grey background marks the add button.
            helper.itemView.setBackgroundColor(Color.parseColor("#d8d8d8"));

            checkView.setVisibility(View.GONE);
            checkView.setSelected(false);

            pictureView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

            // 显示图标
            imageLoader.loadImage(mContext, ImageConfigImpl
                    .builder()
                    .placeholder(R.drawable.ico_merchant_set_add)
                    .imageView(pictureView)
                    .build());

        } else { // 显示图片

            // Clears the grey background a recycled placeholder view may still carry.
            helper.itemView.setBackground(null);

            // Check marks appear only in edit mode and show as selected for items held in
            // selectedImages.
            checkView.setVisibility(editMode ? View.VISIBLE : View.GONE);
            checkView.setSelected(selectedImages.contains(item));

            String url = item.getOriginalImageUrl();

            pictureView.setScaleType(ImageView.ScaleType.CENTER_CROP);

            imageLoader.loadImage(mContext, AppImageConfig.create(pictureView, url));
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Counts real photos only, e.g. a placeholder plus 4 photos gives 4.
     */
    public int getImageCount() {
        int count = 0;
        for (StoreImage image : getData()) {
            if (!isPlaceholder(image)) {
                count++;
            }
        }
        return count;
    }

    /**
     * 获取照片列表
     *
     * @return 照片列表
     */
    public ArrayList<StoreImage> getPhotos() {
        ArrayList<StoreImage> images = new ArrayList<>();

        for (StoreImage image : getData()) {
            if (!isPlaceholder(image)) {
                images.add(image);
            }
        }

        return images;
    }

    /**
     * 全部替换
     * @param photos 替换数据
     */
    public void setPhotos(@Nullable List<StoreImage> photos) {
        // 清空选择
        selectedImages.clear();

        // Capped as if the list were empty, so at most maxCount photos are kept and all previous
        // ones are replaced.
        List<StoreImage> newImages = limitToRemaining(0, photos);

        // The new list has no placeholder; refreshAddButton puts one back at position 0 if there
        // is still room.
        setNewData(newImages);
        refreshAddButton();
    }

    /**
     * 添加数据
     * @param photos 添加图片
     */
    public void addPhotos(@Nullable List<StoreImage> photos) {
        // New photos are appended after the existing ones, and only as many as still fit.
        List<StoreImage> newImages = limitToRemaining(getImageCount(), photos);
        if (!newImages.isEmpty()) {
            addData(newImages);
            refreshAddButton();
        }
    }

    /**
     * 删除位置
     * @param positions 需要删除的位置
     */
    public void deletePhotos(List<Integer> positions) {
        // All positions are read before anything is removed, so they refer to the same list state;
        // negative entries, such as -1 from getSelectedPositions, are skipped.
        List<StoreImage> images = new ArrayList<>();

        for (Integer position : positions) {
            if (position < 0) {
                continue;
            }
            StoreImage image = getItem(position);
            if (image != null) {
                images.add(image);
            }
        }

        if (!images.isEmpty()) {
            // Removal is by item rather than position, and the removed items also leave the
            // selection.
            getData().removeAll(images);
            notifyDataSetChanged();
            selectedImages.removeAll(images);

            refreshAddButton();// 数据发生变化了，刷新一下按钮显示状态

            if (listener != null) {
                listener.onItemsRemoved(images);
            }
        }
    }

    public boolean isEditMode() {
        return editMode;
    }

    /**
     * 设置编辑状态
     * @param editEnabled 是否编辑
     */
    public void setEditMode(boolean editEnabled) {
        // A full rebind is needed because the check mark visibility of every photo depends on the
        // mode.
        if (this.editMode != editEnabled) {
            this.editMode = editEnabled;
            notifyDataSetChanged();
        }
    }

    public boolean isEditEnabled() {
        return editMode;
    }

    /**
     * 获取已选择的位置
     * @return 返回已经选择的位置
     */
    @NonNull
    public List<Integer> getSelectedPositions() {
        // Positions count the placeholder, so with the placeholder at 0 the first photo is
        // position 1; an item missing from the data gives -1.
        List<StoreImage> images = getData();
        List<Integer> positions = new ArrayList<>(selectedImages.size());
        for (StoreImage image : selectedImages) {
            positions.add(images.indexOf(image));
        }
        return positions;
    }

    /**
     * 改变是否选择了当前项
     * @param position 当前项
     */
    private void toggleSelection(int position) {
        StoreImage image = getItem(position);
        // remove returns false when the item was not selected, and the item is then added; either
        // way only this row is redrawn.
        if (!selectedImages.remove(image)) {
            selectedImages.add(image);
        }
        notifyItemChanged(position);
    }

    /**
     * 剔除多余的图片
     *
     * @param currentCount 当前的数量
     * @param photos       预加的照片
     * @return 剔除后能添加的照片
     */
    @NonNull
    private ArrayList<StoreImage> limitToRemaining(int currentCount, @Nullable List<StoreImage> photos) {
        // Always returns a new list and leaves the input untouched.
        if (photos == null || photos.isEmpty()) {
            return new ArrayList<>();
        }

        // E.g. maxCount 9 and currentCount 7 give remaining 2, so a list of 5 keeps only its first
        // 2 entries.
        int remaining = maxCount - currentCount;

        if (remaining <= 0) {
            return new ArrayList<>();
        }

        ArrayList<StoreImage> newImages = new ArrayList<>(photos);

        while (newImages.size() > remaining) {
            newImages.remove(newImages.size() - 1);
        }

        return newImages;
    }

    /**
     * 刷新一下添加按钮
     * 在数据小于maxCount之前，添加按钮始终要在第一个位置
     */
    private void refreshAddButton() {
        // first is checked for null before use, which also covers a position 0 that holds no item.
        StoreImage first = getItem(0);
        int count = getImageCount();

        boolean hasAdd = first != null && isPlaceholder(first);
        boolean ifCanAdd = count < maxCount;

        // Acts only on a mismatch: with maxCount 9 and 9 photos, the placeholder at 0 is removed;
        // after one is deleted the count is 8 with no placeholder, so one is inserted at 0.
        if (hasAdd != ifCanAdd) {
            if (ifCanAdd) {
                addData(0, new StoreImage());
            } else {
                remove(0);
            }
        }

        // The count is reported on every refresh, even when the placeholder did not change.
        if (listener != null) {
            listener.onCountChanged(count);
        }
    }

    /**
     * Any item with a null or empty original URL is treated as the add button.
     */
    public static boolean isPlaceholder(@NonNull StoreImage image) {
        return TextUtils.isEmpty(image.getOriginalImageUrl());
    }

    /**
     * 将LocalMedia转成StoreImage
     * @param localMedias 本地拾取的媒体
     * @return 返回小店图片
     */
    @NonNull
    public static ArrayList<StoreImage> fromLocalMedia(@Nullable List<LocalMedia> localMedias) {
        if (localMedias == null || localMedias.isEmpty()) {
            return new ArrayList<>();
        }

        ArrayList<StoreImage> storeImages = new ArrayList<>(localMedias.size());
        for (LocalMedia localMedia : localMedias) {
            StoreImage image = new StoreImage();

            // Prefers the compressed path, then the cut path, then the plain path; the chosen path
            // serves as both original and thumbnail URL. If all three are empty the item gets an
            // empty URL and isPlaceholder treats it as a placeholder.
            String imagePath = localMedia.getCompressPath();
            if (TextUtils.isEmpty(imagePath)) {
                imagePath = localMedia.getCutPath();
            }
            if (TextUtils.isEmpty(imagePath)) {
                imagePath = localMedia.getPath();
            }

            image.setOriginalImageUrl(imagePath);
            image.setThumbImageUrl(imagePath);

            storeImages.add(image);
        }

        return storeImages;
    }
}
