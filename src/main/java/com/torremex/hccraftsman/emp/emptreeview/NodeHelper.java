package com.torremex.hccraftsman.emp.emptreeview;

import java.util.ArrayList;
import java.util.List;

public class NodeHelper {
    /**
     * 按 id/pId 建立父子关系，返回显示用的列表：顶层节点(默认展开)及其展开的子孙，父节点在前。
     */
    public static List<Node> sortNodes(List<Node> nodeList) {
        List<Node> roots = new ArrayList<>();
        // Links are reset first, so repeated calls do not duplicate children.
        for (Node node : nodeList) {
            node.get_childrenList().clear();
            node.set_parent(null);
        }
        for (Node node : nodeList) {
            for (Node other : nodeList) {
                if (other != node && node.child(other)) {
                    node.set_parent(other);
                    other.get_childrenList().add(node);
                    // The first match wins. With duplicate ids, a node still gets only one parent.
                    break;
                }
            }
        }
        // Nodes whose pId matches no id become roots and are forced expanded.
        for (Node node : nodeList) {
            if (node.get_parent() == null) {
                node.setIsExpand(true);
                roots.add(node);
            }
        }
        List<Node> result = new ArrayList<>();
        // Children keep their previous isExpand state, so collapsed subtrees stay hidden.
        for (Node root : roots) addVisible(result, root);
        return result;
    }

    private static void addVisible(List<Node> result, Node node) {
        result.add(node);
        if (node.isExpand()) {
            for (Object child : node.get_childrenList()) addVisible(result, (Node) child);
        }
    }
}
