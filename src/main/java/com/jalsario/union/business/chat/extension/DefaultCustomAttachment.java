/*
 * Fallback attachment for unknown type codes. It keeps the data object as a JSON string under type
 * 0 and parses it back when serializing.
 */
package com.jalsario.union.business.chat.extension;

import com.alibaba.fastjson.JSONObject;

public class DefaultCustomAttachment extends CustomAttachment {

    private String content;

    public DefaultCustomAttachment() {
        super(0);
    }

    @Override
    protected void parseData(JSONObject data) {
        // Keeps the whole data object as text, so unknown fields survive a round trip.
        this.content = data.toJSONString();
    }

    @Override
    protected JSONObject buildData() {
        // If parsing fails this stays null, and buildJson then omits the data key.
        JSONObject object = null;
        try {
            object = JSONObject.parseObject(content);
        } catch (Exception e) {
            // do-nothing
        }

        return object;
    }
}
