package com.torremex.hccraftsman.adapter.expandablerecycleradapter.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.adapter.expandablerecycleradapter.viewholder.AbstractExpandableAdapterItem;
import com.torremex.hccraftsman.imageloader.ImageLoader;
import com.torremex.hccraftsman.utils.Api;

/**
 * Parent row for a Company (a person): photo, name, post and the month's count; a tap toggles the
 * person's records.
 */
public class CompanyItem extends AbstractExpandableAdapterItem implements View.OnClickListener {
    /**
     * Indexed by type minus 1, so type "1" gives 缺卡 and type "4" gives 旷工.
     */
    private static final String[] TYPES = {"缺卡", "迟到", "早退", "旷工"};
    private ImageView iv_head;
    private ImageView iv_arrow;
    private TextView tv_name;
    private TextView tv_job;
    private TextView tv_num;

    @Override
    public int getLayoutResId() {
        return R.layout.item_company;
    }

    @Override
    public void onBindViews(View view) {
        iv_head = (ImageView) view.findViewById(R.id.iv_head);
        iv_arrow = (ImageView) view.findViewById(R.id.iv_arrow);
        tv_name = (TextView) view.findViewById(R.id.tv_name);
        tv_job = (TextView) view.findViewById(R.id.tv_job);
        tv_num = (TextView) view.findViewById(R.id.tv_num);
    }

    @Override
    public void onSetViews() {
    }

    @Override
    public void onUpdateViews(Object model, int position) {
        super.onUpdateViews(model, position);
        Company company = (Company) model;
        tv_name.setText(company.username);
        tv_job.setText(company.jobName);
        String label = "";
        // A null, non-numeric or out-of-range type throws and is caught, which leaves the label
        // empty. For example, type "2" with lateNum "3" shows 迟到3次, and a null lateNum shows 0.
        try {
            label = TYPES[Integer.parseInt(company.type) - 1];
        } catch (Exception ignored) {
        }
        tv_num.setText(label + (company.lateNum == null ? "0" : company.lateNum) + "次");
        // The photo path is appended to Api.IMAGE_DOMAIN_URL. avatar_normal is shown while loading
        // and on failure.
        ImageLoader.getInstance().loadCircleImage(iv_head.getContext(), Api.IMAGE_DOMAIN_URL + company.facePhoto, iv_head,
                R.drawable.avatar_normal, R.drawable.avatar_normal);
        // Resets the arrow on every bind, because a recycled view may still show another row's
        // rotation.
        onExpansionToggled(company.isExpanded());
    }

    @Override
    public void onExpansionToggled(boolean expanded) {
        iv_arrow.setRotation(expanded ? 180 : 0);
    }

    @Override
    public void onClick(View v) {
        // Rows without a model or without children ignore taps.
        if (getExpandableListItem() == null || getExpandableListItem().getChildItemList() == null) return;
        if (getExpandableListItem().isExpanded()) {
            collapseView();
        } else {
            expandView();
        }
    }
}
