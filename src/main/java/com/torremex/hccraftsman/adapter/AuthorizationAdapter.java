package com.torremex.hccraftsman.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.listener.MyClickListener;
import com.torremex.hccraftsman.model.SignEmployWorker;

import java.util.ArrayList;
import java.util.List;

/**
 * The temporary workers of a post: name, sex and age, phone, ID card; a row tap goes to the listener with its position.
 */
public class AuthorizationAdapter extends RecyclerView.Adapter<AuthorizationAdapter.ViewHolder> {
    private List<SignEmployWorker> mList = new ArrayList<>();
    private Context mContext;
    private MyClickListener clickListener;

    public AuthorizationAdapter(Context context, MyClickListener clickListener) {
        mContext = context;
        this.clickListener = clickListener;
    }

    /**
     * Keeps the caller's list itself, not a copy. A null list shows zero rows.
     */
    public void setItems(List<SignEmployWorker> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_authorization_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SignEmployWorker b = mList.get(position);
        holder.tvName.setText(b.name);
        // A missing part is left out. Sex "男" with age 30 gives "男 30岁", and sex null with age 30
        // gives " 30岁".
        holder.tvSex.setText((b.sex == null ? "" : b.sex) + (b.age == null ? "" : " " + b.age + "岁"));
        holder.tvPhone.setText(b.phone);
        holder.tvIdcard.setText(b.idcard);
        // The shared listener has no position argument, so it reads the row position from this
        // tag.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(clickListener);
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName, tvSex, tvPhone, tvIdcard;

        ViewHolder(View view) {
            super(view);
            tvName = (TextView) view.findViewById(R.id.tv_name);
            tvSex = (TextView) view.findViewById(R.id.tv_sex);
            tvPhone = (TextView) view.findViewById(R.id.tv_phone);
            tvIdcard = (TextView) view.findViewById(R.id.tv_idcard);
        }
    }
}
