/*
 * Holds a user's extension profile: badge and experience counts, role, sex, current and home
 * region ids, contact numbers, birthday and similar attributes. UserHelper fills it by parsing the
 * NIM profile's extension JSON with fastjson, and getExt turns the object back into JSON through
 * GsonUtil. Most accessors read or write their field unchanged. The exceptions are getExt, getExp,
 * which widens the stored long to float, and getBirthday, which reformats numeric values.
 */
package com.jalsario.union.business.mvp.model.entity.user;

import android.text.TextUtils;

import com.jalsario.base.util.GsonUtil;
import com.netease.nim.uikit.common.util.sys.TimeUtil;

public class UserExt {

    private long badge;
    private long exp;
    private int role;
    private int sex;
    private long cityId;
    private long provinceId;
    private String insertDate;
    private String belongFirstId;
    private int hasPayPassword;
    private String laixinNo;
    //用户管理的角色名称
    private String managerRoleNames;
    private int hasAuth;

    private long homeProvinceId;
    private long homeCityId;
    private long homeCountyId;
    private int profession;
    /**
     * Kept as the raw string received; getBirthday reformats it on read, while setBirthday stores
     * it unformatted.
     */
    private String birthday;
    private String headImages;
    private String callPhone;
    private String telephone;

    //获取完善度
    private int completeness;

    //需求id
    private int demandId;

    public long getBadge() {
        return badge;
    }

    public void setBadge(long badge) {
        this.badge = badge;
    }

    /**
     * Returns the long field widened to float, while the setter still takes a long.
     */
    public float getExp() {
        return exp;
    }

    public void setExp(long exp) {
        this.exp = exp;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public long getCityId() {
        return cityId;
    }

    public void setCityId(long cityId) {
        this.cityId = cityId;
    }

    public long getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(long provinceId) {
        this.provinceId = provinceId;
    }

    public String getInsertDate() {
        return insertDate;
    }

    public void setInsertDate(String insertDate) {
        this.insertDate = insertDate;
    }

    /**
     * Transform UserExt to a JSON String
     */
    public String getExt() {
        // Builds a new JSON string on each call, so later setter changes show up only when this is
        // called again.
        return GsonUtil.toJson(this);
    }

    public String getHeadImages() {
        return headImages;
    }

    public void setHeadImages(String headImages) {
        this.headImages = headImages;
    }

    public long getHomeCityId() {
        return homeCityId;
    }

    public void setHomeCityId(long homeCityId) {
        this.homeCityId = homeCityId;
    }

    public long getHomeCountyId() {
        return homeCountyId;
    }

    public void setHomeCountyId(long homeCountyId) {
        this.homeCountyId = homeCountyId;
    }

    public long getHomeProvinceId() {
        return homeProvinceId;
    }

    public void setHomeProvinceId(long homeProvinceId) {
        this.homeProvinceId = homeProvinceId;
    }

    public String getBelongFirstId() {
        return belongFirstId;
    }

    public void setBelongFirstId(String belongFirstId) {
        this.belongFirstId = belongFirstId;
    }

    public int getHasPayPassword() {
        return hasPayPassword;
    }

    public void setHasPayPassword(int hasPayPassword) {
        this.hasPayPassword = hasPayPassword;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public int getProfession() {
        return profession;
    }

    public void setProfession(int profession) {
        this.profession = profession;
    }

    public String getCallPhone() {
        return callPhone;
    }

    public void setCallPhone(String callPhone) {
        this.callPhone = callPhone;
    }

    public String getLaixinNo() {
        return laixinNo;
    }

    public void setLaixinNo(String laixinNo) {
        this.laixinNo = laixinNo;
    }

    public String getManagerRoleNames() {
        return managerRoleNames;
    }

    public void setManagerRoleNames(String managerRoleNames) {
        this.managerRoleNames = managerRoleNames;
    }

    public int getHasAuth() {
        return hasAuth;
    }

    public void setHasAuth(int hasAuth) {
        this.hasAuth = hasAuth;
    }

    public int getDemandId() {
        return demandId;
    }

    public void setDemandId(int demandId) {
        this.demandId = demandId;
    }

    public int getCompleteness() {
        return completeness;
    }

    public void setCompleteness(int completeness) {
        this.completeness = completeness;
    }

    /**
     * A non-empty birthday is read as a numeric timestamp and returned formatted by
     * TimeUtil.getFavoriteCollectTime; anything else comes back exactly as stored.
     */
    public String getBirthday() {
        try {
            // Null and empty values skip parsing and fall through to the final return unchanged.
            if (!TextUtils.isEmpty(birthday)) {
                // A value such as "1990-01-01" makes Long.parseLong throw NumberFormatException;
                // the catch below prints it and the raw string is returned instead.
                return TimeUtil.getFavoriteCollectTime(Long.parseLong(birthday));
            }
        } catch (Exception e) {
            // Parse and format exceptions are printed and swallowed here, so this getter does not
            // throw them to its callers.
            e.printStackTrace();

        }
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }
}
