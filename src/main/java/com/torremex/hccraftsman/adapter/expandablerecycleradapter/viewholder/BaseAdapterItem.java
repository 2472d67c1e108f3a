/*
 * ViewHolder that inflates the layout an AbstractAdapterItem names. When the holder is created,
 * that item finds and sets up its views once; per-row data is bound later through getItem().
 */
package com.torremex.hccraftsman.adapter.expandablerecycleradapter.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class BaseAdapterItem extends RecyclerView.ViewHolder {
    protected AbstractAdapterItem<Object> mItem;
    public BaseAdapterItem(Context context, ViewGroup parent, AbstractAdapterItem<Object> item) {
        // attachToRoot is false because RecyclerView attaches the view itself; parent only
        // supplies the layout params.
        super(LayoutInflater.from(context).inflate(item.getLayoutResId(), parent, false));
        itemView.setClickable(true);
        mItem = item;
        mItem.onBindViews(itemView);
        mItem.onSetViews();
    }

    public AbstractAdapterItem<Object> getItem() {
        return mItem;
    }
}
