/*
 * Converts between custom-message JSON and attachment objects. parse reads the type and data
 * fields, picks StickerAttachment for type 3 and DefaultCustomAttachment for anything else, then
 * loads the data. buildJson writes the same two fields and is what attachments use to serialize
 * themselves.
 */
package com.jalsario.union.business.chat.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

public class CustomAttachParser implements MsgAttachmentParser {
    private static final String KEY_TYPE = "type";
    private static final String KEY_DATA = "data";

    @Override
    public MsgAttachment parse(String json) {
        // Stays null if the JSON cannot be parsed, because the catch swallows the error.
        CustomAttachment attachment = null;
        try {
            JSONObject object = JSON.parseObject(json);
            // getIntValue yields 0 for a missing type, which routes to DefaultCustomAttachment.
            int type = object.getIntValue(KEY_TYPE);
            JSONObject data = object.getJSONObject(KEY_DATA);
            switch (type) {
                case 3:
                    // 贴图消息
                    attachment = new StickerAttachment();
                    break;
                default:
                    attachment = new DefaultCustomAttachment();
                    break;
            }
            // A missing data object arrives as null; loadData skips parsing in that case.
            attachment.loadData(data);

        } catch (Exception e) {
        }

        return attachment;
    }

    public static String buildJson(int type, JSONObject data) {
        JSONObject object = new JSONObject();
        object.put(KEY_TYPE, type);
        // When data is null the data key is omitted. For example, type 3 with data gives
        // {"type":3,"data":{...}}.
        if (data != null) {
            object.put(KEY_DATA, data);
        }

        return object.toJSONString();
    }
}
