package com.torremex.hccraftsman.adapter.expandablerecycleradapter.model;

import android.view.View;
import android.widget.TextView;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.adapter.expandablerecycleradapter.viewholder.AbstractAdapterItem;

/**
 * Row for an Employee: its name.
 */
public class EmployeeItem extends AbstractAdapterItem<Object> {
    private TextView tv_name;

    @Override
    public int getLayoutResId() {
        return R.layout.item_employee;
    }

    @Override
    public void onBindViews(View view) {
        tv_name = (TextView) view.findViewById(R.id.tv_name);
    }

    @Override
    public void onSetViews() {
    }

    @Override
    public void onUpdateViews(Object model, int position) {
        // Casts to Employee, so a non-Employee model mapped to this item throws
        // ClassCastException.
        tv_name.setText(((Employee) model).name);
    }
}
