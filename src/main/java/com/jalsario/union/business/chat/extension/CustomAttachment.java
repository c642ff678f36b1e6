/*
 * Base for custom NIM attachments that serialize as a type number plus a data object. Subclasses
 * supply parseData and buildData; loadData guards against null, and toJson wraps buildData through
 * CustomAttachParser.buildJson.
 */
package com.jalsario.union.business.chat.extension;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

public abstract class CustomAttachment implements MsgAttachment {

    protected int type;

    /**
     * Package-private, so only classes in this package can pick a type code.
     */
    CustomAttachment(int type) {
        this.type = type;
    }

    public void loadData(JSONObject data) {
        if (data != null) {
            parseData(data);
        }
    }

    protected abstract void parseData(JSONObject data);

    protected abstract JSONObject buildData();

    @Override
    public String toJson(boolean send) {
        // The send flag is not consulted; the same JSON is produced either way.
        return CustomAttachParser.buildJson(type, buildData());
    }
}
