/*
 * Renders one row for a Department model. It finds its four views in item_department once, then on
 * each update shows a type label and colour, the clock time and the location, and hides the
 * address block when there is no location. A click toggles expansion of the row's expandable item
 * when that item has a child list.
 */
package com.torremex.hccraftsman.adapter.expandablerecycleradapter.model;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.adapter.expandablerecycleradapter.viewholder.AbstractExpandableAdapterItem;

public class DepartmentItem extends AbstractExpandableAdapterItem implements View.OnClickListener {
    private TextView tv_tip;
    private TextView tv_address;
    private TextView tv_title;
    private LinearLayout linear_address;

    @Override
    public int getLayoutResId() {
        return R.layout.item_department;
    }

    @Override
    public void onBindViews(View view) {
        tv_tip = (TextView) view.findViewById(R.id.tv_tip);
        tv_address = (TextView) view.findViewById(R.id.tv_address);
        tv_title = (TextView) view.findViewById(R.id.tv_title);
        linear_address = (LinearLayout) view.findViewById(R.id.linear_address);
    }

    @Override
    public void onSetViews() {

    }

    @Override
    public void onUpdateViews(Object model, int position) {
        super.onUpdateViews(model, position);
        onSetViews();
        Department department = (Department) model;
        // Type codes "1" to "4" each set their own label and background colour. Any other code
        // leaves tv_tip as the previous bind left it, and a null type throws NullPointerException
        // from the string switch.
        switch(department.type){
            case "1":
                tv_tip.setText("缺卡");
                tv_tip.setBackgroundResource(R.color.dfh);
                break;
            case "2":
                tv_tip.setText("迟到");
                tv_tip.setBackgroundResource(R.color.type2);
                break;
            case "3":
                tv_tip.setText("早退");
                tv_tip.setBackgroundResource(R.color.orange);
                break;
            case "4":
                tv_tip.setText("旷工");
                tv_tip.setBackgroundResource(R.color.red);
                break;
        }
        tv_title.setText(department.clockTime);
        tv_address.setText(department.locationName);
        // A null location hides the whole address row instead of showing an empty TextView.
        if (department.locationName == null) {
            linear_address.setVisibility(View.GONE);
        } else {
            linear_address.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onExpansionToggled(boolean expanded) {

    }

    @Override
    public void onClick(View v) {
        // Rows with no expandable item or no child list have nothing to expand, so clicks are
        // ignored.
        if (getExpandableListItem() == null || getExpandableListItem().getChildItemList() == null) {
            return;
        }
        // Flips the current state: expanded rows collapse and collapsed rows expand.
        if (getExpandableListItem().isExpanded()) {
            collapseView();
        } else {
            expandView();
        }
    }

}
