package com.jalsario.union.business.mvp.model.entity;

/**
 * A main store category offered when a store is created or edited.
 */
public class NearbyStoreCategory {
    /** 类目id */
    private int id;
    /** 类目名称 */
    private String typeName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
