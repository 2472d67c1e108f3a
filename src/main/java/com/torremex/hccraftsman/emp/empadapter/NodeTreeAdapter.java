/*
 * Shows a tree in a ListView by keeping only the visible nodes in a flat LinkedList, where each
 * expanded node is directly followed by its shown descendants. expandOrCollapse splices a node's
 * direct children in after it, or removes all its shown descendants through the recursive
 * collapse, then flips the node's expand flag and redraws. getView draws the node at a list index
 * and indents it by the node's level. The list given to the constructor is the one mutated, so the
 * caller and the adapter share it.
 */
package com.torremex.hccraftsman.emp.empadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.emptreeview.Node;
import com.torremex.hccraftsman.emp.emputils.OtherUtils;
import com.torremex.hccraftsman.emp.emputils.Utils;

import java.util.LinkedList;
import java.util.List;

public class NodeTreeAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private LinkedList<Node> nodeLinkedList;
    private int retract;
    private Context context;

    public NodeTreeAdapter(Context context, LinkedList<Node> nodeLinkedList) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.nodeLinkedList = nodeLinkedList;
        float scale = context.getResources().getDisplayMetrics().density;
        // The per-level indent is 10 dp in pixels, and adding 0.5 before the cast rounds to the
        // nearest pixel. At density 1.5 this gives 15.5, stored as 15; at density 2.75 it gives
        // 28.0, stored as 28.
        retract = (int) (10 * scale + 0.5f);
    }

    /**
     * Position must be a valid index in the visible list. Leaf nodes and null entries are left
     * untouched and cause no redraw.
     */
    public void expandOrCollapse(int position) {
        Node node = nodeLinkedList.get(position);
        if (node != null && !node.isLeaf()) {
            boolean isChecked = node.isExpand();
            if (isChecked) {
                List<Node> _children = node.get_childrenList();
                int _childrenSize = _children.size();
                Node child;
                for (int i = 0; i < _childrenSize; i++) {
                    child = _children.get(i);
                    if (child.isExpand()) {
                        // An expanded child has its own descendants right after it, so they are
                        // removed first, leaving the child at position + 1.
                        collapse(child, position + 1);
                    }
                    // The index stays position + 1 because each removal moves the next sibling up
                    // into that slot.
                    nodeLinkedList.remove(position + 1);
                }
            } else {
                nodeLinkedList.addAll(position + 1, node.get_childrenList());
            }
            node.setIsExpand(!isChecked);
            notifyDataSetChanged();
        }
    }

    /**
     * Removes every shown descendant of the node at position, deepest first, and marks the node
     * and each expanded descendant as collapsed.
     */
    private void collapse(Node node, int position) {
        node.setIsExpand(false);
        List<Node> _children = node.get_childrenList();
        int _childrenSize = _children.size();
        Node child;
        for (int i = 0; i < _childrenSize; i++) {
            child = _children.get(i);
            if (child.isExpand()) {
                collapse(child, position + 1);
            }
            nodeLinkedList.remove(position + 1);
        }
    }

    @Override
    public int getCount() {
        return nodeLinkedList.size();
    }

    @Override
    public Object getItem(int position) {
        return nodeLinkedList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the index, so it shifts whenever rows above are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // New rows are inflated once and keep their looked-up views in a ViewHolder tag; recycled
        // rows reuse that tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.emptree_listview_item, null);
            holder = new ViewHolder();
            holder.imageView = (ImageView) convertView
                    .findViewById(R.id.id_treenode_icon);
            holder.label = (TextView) convertView
                    .findViewById(R.id.id_treenode_label);

            holder.project_type_iv = (ImageView) convertView
                    .findViewById(R.id.project_type_iv);
            holder.project_area_tv = convertView
                    .findViewById(R.id.project_area_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Node node = nodeLinkedList.get(position);
        holder.label.setText(node.get_label());
        // INVISIBLE rather than GONE keeps the icon's space in the row.
        if (node.isLeaf()) {
            holder.imageView.setVisibility(View.INVISIBLE);
        } else {
            holder.imageView.setVisibility(View.VISIBLE);
            holder.imageView.setImageResource(node.get_icon());
        }

        // Both extras are hidden first because a recycled row may still show them from its
        // previous node.
        holder.project_area_tv.setVisibility(View.GONE);
        holder.project_type_iv.setVisibility(View.GONE);
        if (!Utils.isEmpty(node.get_p_type())) {
            holder.project_type_iv.setVisibility(View.VISIBLE);
            OtherUtils.setProjectTypeValueIv(holder.project_type_iv, node.get_p_type());
        }
        if (!Utils.isEmpty(node.get_p_area())) {
            holder.project_area_tv.setVisibility(View.GONE);
            holder.project_area_tv.setText(node.get_p_area());
        }
        // The build codes 03 and 01 give the same black label and green area colour; any other or
        // empty code greys both out.
        if (!Utils.isEmpty(node.get_p_is_build()) && "03".equals(node.get_p_is_build())) {
            holder.label.setTextColor(ContextCompat.getColor(context, R.color.black));
            holder.project_area_tv.setTextColor(ContextCompat.getColor(context, R.color.green));
        } else if (!Utils.isEmpty(node.get_p_is_build()) && "01".equals(node.get_p_is_build())) {
            holder.label.setTextColor(ContextCompat.getColor(context, R.color.black));
            holder.project_area_tv.setTextColor(ContextCompat.getColor(context, R.color.green));
        } else {
            holder.label.setTextColor(ContextCompat.getColor(context, R.color.common_gray9));
            holder.project_area_tv.setTextColor(ContextCompat.getColor(context, R.color.common_gray9));
        }

        // Left padding grows with depth; a level 3 node with a 15 px indent starts 45 px in.
        convertView.setPadding(node.get_level() * retract, 5, 5, 5);//	根据节点的级别确定缩进的距离

        return convertView;
    }

    static class ViewHolder {
        public ImageView imageView;
        public TextView label;

        public TextView project_area_tv;

        public ImageView project_type_iv;

    }
}
