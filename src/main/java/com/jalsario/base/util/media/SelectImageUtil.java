package com.jalsario.base.util.media;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens the image picker and reads what it returns.
 */
public class SelectImageUtil {

    /**
     * The aspect ratio a picked image is cropped to.
     */
    public enum CropType {
        CROP_4_3(4, 3);

        private final int aspectRatioX;
        private final int aspectRatioY;

        CropType(int aspectRatioX, int aspectRatioY) {
            this.aspectRatioX = aspectRatioX;
            this.aspectRatioY = aspectRatioY;
        }
    }

    /**
     * Same as selectImages.
     */
    public static void openGallery(int requestCode, @NonNull PictureSelector selector, int maxSelectNum,
                                   boolean compress, @Nullable CropType cropType) {
        selectImages(requestCode, selector, maxSelectNum, compress, cropType);
    }

    /**
     * Lets the user pick up to maxSelectNum images; the result comes back to onActivityResult with
     * requestCode. A null cropType leaves the images uncropped.
     */
    public static void selectImages(int requestCode, @NonNull PictureSelector selector, int maxSelectNum,
                                    boolean compress, @Nullable CropType cropType) {
        PictureSelectionModel model = selector
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxSelectNum)
                .compress(compress)
                .enableCrop(cropType != null);
        if (cropType != null) {
            model.withAspectRatio(cropType.aspectRatioX, cropType.aspectRatioY);
        }
        model.forResult(requestCode);
    }

    /**
     * The local path of each picked image: the compressed copy if there is one, else the cropped
     * copy, else the picked file.
     */
    @NonNull
    public static ArrayList<String> toPathList(@Nullable List<LocalMedia> medias) {
        ArrayList<String> paths = new ArrayList<>();
        if (medias == null) {
            return paths;
        }
        for (LocalMedia media : medias) {
            String path = media.getCompressPath();
            if (TextUtils.isEmpty(path)) {
                path = media.getCutPath();
            }
            if (TextUtils.isEmpty(path)) {
                path = media.getPath();
            }
            paths.add(path);
        }
        return paths;
    }
}
