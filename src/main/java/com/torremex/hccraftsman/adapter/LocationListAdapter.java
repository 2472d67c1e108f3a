package com.torremex.hccraftsman.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.model.Location;

import java.util.ArrayList;
import java.util.List;

/**
 * Places found around the map centre; the chosen one (is_choose) carries a check.
 */
public class LocationListAdapter extends BaseAdapter {
    private List<Location> mList = new ArrayList<>();
    private Context mContext;

    public LocationListAdapter(Context context) {
        mContext = context;
    }

    /**
     * The caller's list object is kept. Null is accepted for the count, but getItem and getView
     * index it directly.
     */
    public void setItems(List<Location> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList != null ? mList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // The position must lie in 0..getCount()-1.
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids do not follow an item across setItems.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is. Every field below is set again, so nothing from its
        // previous place is left showing.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_location_list, parent, false);
        }
        // INVISIBLE rather than GONE keeps the check's space, so text lines up whether or not a
        // row is chosen.
        Location l = mList.get(position);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(l.name);
        ((TextView) convertView.findViewById(R.id.tv_address)).setText(l.getAddress());
        ((ImageView) convertView.findViewById(R.id.iv_check)).setVisibility(l.is_choose ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }
}
