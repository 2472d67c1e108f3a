package com.torremex.hccraftsman.adapter.expandablerecycleradapter.viewholder;

import com.torremex.hccraftsman.adapter.expandablerecycleradapter.model.ExpandableListItem;

/**
 * An item view that may show an expandable parent row; expandView / collapseView ask the adapter
 * to show or hide its children.
 */
public abstract class AbstractExpandableAdapterItem extends AbstractAdapterItem<Object> {
    public interface ParentListItemExpandCollapseListener {
        void onParentListItemExpanded(ExpandableListItem item);

        void onParentListItemCollapsed(ExpandableListItem item);
    }

    private ExpandableListItem mExpandableListItem;
    private ParentListItemExpandCollapseListener mListener;

    public ExpandableListItem getExpandableListItem() {
        return mExpandableListItem;
    }

    public void setParentListItemExpandCollapseListener(ParentListItemExpandCollapseListener listener) {
        mListener = listener;
    }

    public abstract void onExpansionToggled(boolean expanded);

    @Override
    public void onUpdateViews(Object model, int position) {
        // Set on every bind. A model that is not an ExpandableListItem leaves it null, and
        // expandView or collapseView then passes null to the adapter.
        mExpandableListItem = model instanceof ExpandableListItem ? (ExpandableListItem) model : null;
    }

    /**
     * The view turns first, then the adapter inserts the children. The adapter ignores the call if
     * the item is already expanded.
     */
    protected void expandView() {
        onExpansionToggled(true);
        if (mListener != null) mListener.onParentListItemExpanded(mExpandableListItem);
    }

    protected void collapseView() {
        onExpansionToggled(false);
        if (mListener != null) mListener.onParentListItemCollapsed(mExpandableListItem);
    }
}
