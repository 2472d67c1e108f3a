/*
 * Shows a list of ExperienceModel entries as rows with a name and a date range, and reports taps
 * and long presses on a row by its position. setItems swaps in a new list and refreshes the view.
 * onCreateViewHolder inflates a row and routes its taps to this adapter's onClick, which reads the
 * position that onBindViewHolder stored as the row's tag. Long presses on the row's linear_all go
 * to the listener set by setOnLongClickListener, with the position read at the moment of the
 * press.
 */
package com.torremex.hccraftsman.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.model.ExperienceModel;

import java.util.ArrayList;
import java.util.List;

public class ExperienceAdapter extends RecyclerView.Adapter<ExperienceAdapter.ViewHolder> implements View.OnClickListener{

	private Context mContext;
	private List<ExperienceModel> mList = new ArrayList<>();
	private OnRecyclerViewItemClickListener mOnItemClickListener = null;
	private OnLongClickListener mOnAddClickListener = null;
	public ExperienceAdapter(Context context) {
		mContext = context;
	}

	/**
	 * Keeps the caller's list reference rather than a copy, so later changes to that list show
	 * only after another setItems or notify call.
	 */
	public void setItems(List<ExperienceModel> list) {
		mList = list;
		notifyDataSetChanged();
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_experience_list, parent, false);
		ViewHolder vh = new ViewHolder(view);
		view.setOnClickListener(this);
		return vh;
	}

	@Override
	public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        ExperienceModel experienceModel = mList.get(viewHolder.getAdapterPosition());
        // Null fields clear the text, so a recycled row never shows another entry's name or time.
        if(experienceModel.getName()!=null){
        	viewHolder.tvName.setText(experienceModel.getName());
		}else{
			viewHolder.tvName.setText("");
		}
		if(experienceModel.getStartDate()!=null && experienceModel.getEndDate()!=null){
        	// Joins the two dates with 至, so start A and end B show as A至B; if either date is null
        	// the field is cleared instead.
        	viewHolder.tv_time.setText(experienceModel.getStartDate()+"至"+experienceModel.getEndDate());
		}else{
			viewHolder.tv_time.setText("");
		}
		viewHolder.linear_all.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				if(mOnAddClickListener != null){
					mOnAddClickListener.onItemClick(v,viewHolder.getAdapterPosition());
				}
				// Returning false leaves the long press unconsumed.
				return false;
			}
		});
		// The stored Integer is unboxed by the (int) cast in onClick; any other tag type would
		// fail there.
		viewHolder.itemView.setTag(viewHolder.getAdapterPosition());
	}

	@Override
	public void onClick(View v) {
		if (mOnItemClickListener != null) {
			mOnItemClickListener.onItemClick(v,(int)v.getTag());
		}
	}
	public void setOnItemClickListener(OnRecyclerViewItemClickListener listener){
		mOnItemClickListener = listener;
	}
	public interface OnRecyclerViewItemClickListener{
		void onItemClick(View view,int position);
	}
	public void setOnLongClickListener(OnLongClickListener listener){
		mOnAddClickListener=listener;
	}
	public interface OnLongClickListener{
		void onItemClick(View view,int position);
	}

	@Override
	public int getItemCount() {
		// A null list counts as empty.
		return mList != null ? mList.size() : 0;
	}

	public static class ViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.tv_name)
		TextView tvName;
		@BindView(R.id.tv_time)
		TextView tv_time;
		@BindView(R.id.linear_all)
		LinearLayout linear_all;
		public ViewHolder(View v) {
			super(v);
			ButterKnife.bind(this, v);
		}
	}
}
