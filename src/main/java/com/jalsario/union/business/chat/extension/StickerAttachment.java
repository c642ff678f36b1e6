/*
 * Sticker attachment with type code 3, holding a catalog name and a sticker file name. The
 * chartlet is stored without its extension. parseData and buildData read and write both fields
 * under the catalog and chartlet keys.
 */
package com.jalsario.union.business.chat.extension;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.common.util.file.FileUtil;

public class StickerAttachment extends CustomAttachment {

    private String catalog;

    private String chartlet;

    private final String catalogKey = "catalog";

    private final String chartletKey = "chartlet";

    public StickerAttachment() {
        // Also used by the parser before loadData fills both fields.
        super(3);
    }

    public StickerAttachment(String catalog, String chartlet) {
        this();
        this.catalog = catalog;

        // 文件名不要+后缀
        this.chartlet = FileUtil.getFileNameNoEx(chartlet);
    }

    @Override
    protected void parseData(JSONObject data) {
        // getString returns null for a missing key, so absent fields simply stay null.
        catalog = data.getString(catalogKey);
        chartlet = data.getString(chartletKey);
    }

    @Override
    protected JSONObject buildData() {
        JSONObject jsonObject = new JSONObject();
        // Writes both fields under the same keys parseData reads, so output can be parsed back.
        jsonObject.put(catalogKey, catalog);
        jsonObject.put(chartletKey, chartlet);

        return jsonObject;
    }

    public String getCatalog() {
        return catalog;
    }

    public String getChartlet() {
        return chartlet;
    }
}
