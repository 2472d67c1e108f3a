package com.torremex.hccraftsman.emp.emptreeview;

//项目树中的单位/项目
public class Dept extends Node<String> {
    /**
     * All fields are fixed at construction. The tree links nodes by matching a pId to another
     * node's id, so those values must agree across nodes.
     */
    private final String id, pId, name, typeFlag, areaFlag, buildFlag;
    private final int projFlag;

    /**
     * Argument order differs from field order: projFlag comes before buildFlag.
     */
    public Dept(String id, String pId, String name, String typeFlag, String areaFlag, int projFlag, String buildFlag) {
        this.id = id;
        this.pId = pId;
        this.name = name;
        this.typeFlag = typeFlag;
        this.areaFlag = areaFlag;
        this.projFlag = projFlag;
        this.buildFlag = buildFlag;
    }

    @Override
    public String get_id() {
        return id;
    }

    @Override
    public String get_parentId() {
        return pId;
    }

    @Override
    public String get_label() {
        return name;
    }

    @Override
    public int get_projFlag() {
        return projFlag;
    }

    @Override
    public String get_p_type() {
        return typeFlag;
    }

    @Override
    public String get_p_area() {
        return areaFlag;
    }

    @Override
    public String get_p_is_build() {
        return buildFlag;
    }
}
