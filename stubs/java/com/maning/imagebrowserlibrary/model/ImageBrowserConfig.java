/* Stand-in for MNImageBrowser (com.github.maning0303:MNImageBrowser:V1.1.9, not served): only the members this app calls. */
package com.maning.imagebrowserlibrary.model;

import com.maning.imagebrowserlibrary.ImageEngine;

import java.util.ArrayList;

/**
 * What one browser shows: the images, where to start, how to load them and the indicator.
 */
public class ImageBrowserConfig {

    public enum IndicatorType {
        /** A row of dots, the current one filled. */
        Indicator_Circle,
        /** The text "n/total". */
        Indicator_Number
    }

    private ArrayList<String> imageList;
    private int position;
    private ImageEngine imageEngine;
    private IndicatorType indicatorType = IndicatorType.Indicator_Number;

    public ArrayList<String> getImageList() {
        return imageList;
    }

    public void setImageList(ArrayList<String> imageList) {
        this.imageList = imageList;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public ImageEngine getImageEngine() {
        return imageEngine;
    }

    public void setImageEngine(ImageEngine imageEngine) {
        this.imageEngine = imageEngine;
    }

    public IndicatorType getIndicatorType() {
        return indicatorType;
    }

    public void setIndicatorType(IndicatorType indicatorType) {
        this.indicatorType = indicatorType;
    }
}
