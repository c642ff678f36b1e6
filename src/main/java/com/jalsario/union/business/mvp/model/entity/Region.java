package com.jalsario.union.business.mvp.model.entity;

/**
 * An area of the province / city / county tree. Provinces have parentId 0.
 */
public class Region {
    /** 地区id */
    private int id;
    /** 地区名称 */
    private String name;
    /** 上级地区id，省为0 */
    private int parentId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }
}
