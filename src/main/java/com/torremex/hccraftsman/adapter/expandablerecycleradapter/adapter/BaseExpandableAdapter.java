package com.torremex.hccraftsman.adapter.expandablerecycleradapter.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torremex.hccraftsman.adapter.expandablerecycleradapter.model.ExpandableListItem;
import com.torremex.hccraftsman.adapter.expandablerecycleradapter.viewholder.AbstractAdapterItem;
import com.torremex.hccraftsman.adapter.expandablerecycleradapter.viewholder.AbstractExpandableAdapterItem;
import com.torremex.hccraftsman.adapter.expandablerecycleradapter.viewholder.BaseAdapterItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows parent rows (ExpandableListItem) followed, while expanded, by their children. Subclasses
 * map each row object to a view type and each type to an item view.
 */
public abstract class BaseExpandableAdapter extends RecyclerView.Adapter<BaseAdapterItem>
        implements AbstractExpandableAdapterItem.ParentListItemExpandCollapseListener {
    public interface ExpandCollapseListener {
        void onListItemExpanded(int position);

        void onListItemCollapsed(int position);
    }

    /**
     * This is the flat list of visible rows: each parent, followed by its children while it is
     * expanded. Positions and view holders refer to this list.
     */
    private final List<Object> mDataList = new ArrayList<>();
    /**
     * The index in this list is the int view type RecyclerView sees. Types are matched with
     * equals, added on first sight and never removed, so the ints stay stable across updateData.
     */
    private final List<Object> mTypes = new ArrayList<>();
    private ExpandCollapseListener mListener;

    public BaseExpandableAdapter(List data) {
        flatten(data);
    }

    public abstract AbstractAdapterItem<Object> getItemView(Object type);

    public abstract Object getItemViewType(Object t);

    /**
     * A null list gives no rows. Children are added only for parents already expanded with a
     * non-null child list. For example, [A expanded with a1 and a2, B] becomes [A, a1, a2, B].
     */
    private void flatten(List<?> data) {
        mDataList.clear();
        if (data == null) return;
        for (Object o : data) {
            mDataList.add(o);
            if (o instanceof ExpandableListItem && ((ExpandableListItem) o).isExpanded()
                    && ((ExpandableListItem) o).getChildItemList() != null) {
                mDataList.addAll(((ExpandableListItem) o).getChildItemList());
            }
        }
    }

    public void updateData(List data) {
        flatten(data);
        notifyDataSetChanged();
    }

    public void setExpandCollapseListener(ExpandCollapseListener listener) {
        mListener = listener;
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type is registered here before RecyclerView asks for a holder, which is why
        // onCreateViewHolder can index mTypes by viewType.
        Object type = getItemViewType(mDataList.get(position));
        int index = mTypes.indexOf(type);
        if (index < 0) {
            mTypes.add(type);
            index = mTypes.size() - 1;
        }
        return index;
    }

    @NonNull
    @Override
    public BaseAdapterItem onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AbstractAdapterItem<Object> item = getItemView(mTypes.get(viewType));
        BaseAdapterItem holder = new BaseAdapterItem(parent.getContext(), parent, item);
        // The click handler is set once per holder. The item decides from the model bound at tap
        // time.
        if (item instanceof View.OnClickListener) holder.itemView.setOnClickListener((View.OnClickListener) item);
        if (item instanceof AbstractExpandableAdapterItem) {
            ((AbstractExpandableAdapterItem) item).setParentListItemExpandCollapseListener(this);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseAdapterItem holder, int position) {
        holder.getItem().onUpdateViews(mDataList.get(position), position);
    }

    @Override
    public void onParentListItemExpanded(ExpandableListItem item) {
        // indexOf matches by equals. A parent not in the flat list, or one already expanded, is
        // ignored, which prevents inserting its children twice.
        int position = mDataList.indexOf(item);
        if (position < 0 || item.isExpanded()) return;
        item.setExpanded(true);
        List<?> children = item.getChildItemList();
        // Children go straight after the parent. For example, a parent at 3 with 2 children adds
        // rows 4 and 5, and the parent row is redrawn for its arrow.
        mDataList.addAll(position + 1, children);
        notifyItemChanged(position);
        notifyItemRangeInserted(position + 1, children.size());
        if (mListener != null) mListener.onListItemExpanded(position);
    }

    @Override
    public void onParentListItemCollapsed(ExpandableListItem item) {
        int position = mDataList.indexOf(item);
        if (position < 0 || !item.isExpanded()) return;
        item.setExpanded(false);
        // Removes the count rows right after the parent. The child list must still have the size
        // it had when expanded, or other rows are removed or left behind.
        int count = item.getChildItemList().size();
        mDataList.subList(position + 1, position + 1 + count).clear();
        notifyItemChanged(position);
        notifyItemRangeRemoved(position + 1, count);
        if (mListener != null) mListener.onListItemCollapsed(position);
    }
}
