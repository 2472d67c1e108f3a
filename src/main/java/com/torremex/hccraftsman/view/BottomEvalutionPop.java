/*
 * A bottom popup that rates with stars. After binding its views it shows a text label for the
 * current star range and keeps the latest rating as a string. The confirm button passes that
 * string to the listener set through setListener, then dismisses. With no listener set, confirming
 * only closes the popup.
 */
package com.torremex.hccraftsman.view;

import android.content.Context;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.R;
import com.lxj.xpopup.core.BottomPopupView;

public class BottomEvalutionPop extends BottomPopupView {

    @BindView(R.id.rating)
    RatingBar rating;
    @BindView(R.id.tv_order_comfirm)
    TextView tv_order_comfirm;
    @BindView(R.id.tv_evalute)
    TextView tv_evalute;

    private Context context;
    /**
     * Starts at "0", so confirming without touching the bar reports "0".
     */
    private String score = "0";
    private onStarSelect listener;

    public BottomEvalutionPop(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate() {
        // Fields must be bound before initView dereferences them.
        ButterKnife.bind(this);
        super.onCreate();
        initView();
    }

    private void initView() {
        rating.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Uses float-to-string conversion, so three stars gives "3.0", not "3".
                score = rating + "";
                // Ranges overlap at whole numbers, and the first matching branch wins: 1.0 hits
                // this branch, 2.0 fails "< 2" and hits the next. A rating of 0 matches none, so
                // the label keeps its previous text.
                if (rating > 0 && rating < 2) {
                    tv_evalute.setText("较差");
                } else if (rating > 1 && rating < 3) {
                    tv_evalute.setText("偏差");
                } else if (rating > 2 && rating < 4) {
                    tv_evalute.setText("一般");
                } else if (rating > 3 && rating < 5) {
                    tv_evalute.setText("很好");
                } else if (rating > 4 && rating < 6) {
                    tv_evalute.setText("非常好");
                }
            }
        });

        tv_order_comfirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.selectStar(score);
                }
                // Dismisses whether or not a listener was registered.
                dismiss();
            }
        });
    }

    public void setListener(onStarSelect listener) {
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_evalute;
    }

    public interface onStarSelect {
        void selectStar(String score);
    }
}
