/* Stand-in for NetEase IM SDK 5.x (com.netease.nimlib, not served): in-process, only the members this app calls (plus what the UIKit stand-in needs). */
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;

import org.json.JSONObject;

import java.util.Map;

/** Notification that team fields changed. The stand-in serves no teams, so none is ever received. */
public class UpdateTeamAttachment implements MsgAttachment {
    private static final long serialVersionUID = 1L;

    private final Map<TeamFieldEnum, Object> updatedFields;

    public UpdateTeamAttachment(Map<TeamFieldEnum, Object> updatedFields) {
        this.updatedFields = updatedFields;
    }

    public Map<TeamFieldEnum, Object> getUpdatedFields() {
        return updatedFields;
    }

    @Override
    public String toJson(boolean send) {
        JSONObject object = new JSONObject();
        try {
            for (Map.Entry<TeamFieldEnum, Object> field : updatedFields.entrySet()) {
                object.put(field.getKey().name(), field.getValue());
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return object.toString();
    }
}
