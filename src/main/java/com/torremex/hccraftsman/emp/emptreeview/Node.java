package com.torremex.hccraftsman.emp.emptreeview;

import java.util.ArrayList;
import java.util.List;

//项目树节点
public abstract class Node<T> {
    private Node<T> _parent;
    private final List<Node> _childrenList = new ArrayList<>();
    private boolean isExpand;

    public abstract T get_id();

    public abstract T get_parentId();

    public abstract String get_label();

    public abstract int get_projFlag();

    public abstract String get_p_type();

    public abstract String get_p_area();

    public abstract String get_p_is_build();

    /**
     * True when dest's parentId equals this id. A null id never matches, so a node without an id
     * cannot gain children.
     */
    public boolean parent(Node dest) {
        return get_id() != null && get_id().equals(dest.get_parentId());
    }

    /**
     * Mirror of parent(): true when this parentId equals dest's id. A null parentId makes this
     * node a root.
     */
    public boolean child(Node dest) {
        return get_parentId() != null && get_parentId().equals(dest.get_id());
    }

    public Node<T> get_parent() {
        return _parent;
    }

    public void set_parent(Node<T> parent) {
        _parent = parent;
    }

    public List<Node> get_childrenList() {
        return _childrenList;
    }

    /**
     * Depth found by walking up the parents: a root is 0 and its child is 1. The parent chain must
     * not loop, or this recurses without end.
     */
    public int get_level() {
        return _parent == null ? 0 : _parent.get_level() + 1;
    }

    public boolean isLeaf() {
        return _childrenList.isEmpty();
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setIsExpand(boolean isExpand) {
        this.isExpand = isExpand;
    }

    public int get_icon() {
        // Up arrow when expanded, down arrow when collapsed.
        return isExpand ? android.R.drawable.arrow_up_float : android.R.drawable.arrow_down_float;
    }
}
