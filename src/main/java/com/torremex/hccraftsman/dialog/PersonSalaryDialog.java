/*
 * Shows one payroll record in a centered dialog built from the dialog_personsalary layout. create
 * reads the name, attendance, amount, account, remark and date from a PersonSalaryModel.DataBean.
 * Each value is written into its own text view after a fixed label, and empty text values are
 * replaced by a placeholder. The only control is the cancel view, which dismisses the dialog.
 */
package com.torremex.hccraftsman.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.model.PersonSalaryModel;

public class PersonSalaryDialog extends Dialog {
    private Context context;
    private static PersonSalaryDialog personDialog;

    public PersonSalaryDialog(Context context) {
        super(context);
        this.context = context;
    }

    public PersonSalaryDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public interface OnButtonClickListener {
        void onItemClick(View view, String data, int position);
    }

    public static class Builder {
        private Context context;
        /**
         * create does not call this listener; the cancel view handles its own click.
         */
        private OnButtonClickListener mOnButtonClickListener = null;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * 给Builder设置onButtonClickListener
         */
        public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
            this.mOnButtonClickListener = onButtonClickListener;
        }

        /**
         * 创建带按钮的dialog
         */
        public PersonSalaryDialog create(PersonSalaryModel.DataBean item) {
            // Every field is read from item, so the caller must pass a non-null record.
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final PersonSalaryDialog dialog = new PersonSalaryDialog(context, R.style.DialogTheme);
            // Centered, unlike the bottom-aligned pay method and person management dialogs.
            dialog.getWindow().setGravity(Gravity.CENTER);
            View layout = inflater.inflate(R.layout.dialog_personsalary, null);
            dialog.addContentView(layout, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            TextView tvTitle=layout.findViewById(R.id.tv_title);
            TextView tvName=layout.findViewById(R.id.tv_name);
            TextView tvAttence=layout.findViewById(R.id.tv_attence);
            TextView tvCount=layout.findViewById(R.id.tv_count);
            TextView tvMoney=layout.findViewById(R.id.tv_money);
            TextView tvRemark=layout.findViewById(R.id.tv_remark);
            // TextUtils.isEmpty treats both null and "" as empty, so either one shows the no-name
            // placeholder after the name label.
            if (!TextUtils.isEmpty(item.getName())) {
                tvName.setText("姓名:" +item.getName());
            } else {
                tvName.setText("姓名:暂无姓名");
            }
            // Attendance is converted to a string before the check, so a value of 12 is shown as
            // the attendance label followed by 12.
            if (!TextUtils.isEmpty(item.getAttendance() + "")) {
                tvAttence.setText("出勤天数:" +item.getAttendance());
            } else {
                tvAttence.setText("出勤天数:0");
            }
            // The amount follows the same pattern: it is converted to a string and appended after
            // its label.
            if (!TextUtils.isEmpty(item.getMoney() + "")) {
                tvMoney.setText("发放金额:" +item.getMoney());
            } else {
                tvMoney.setText("发放金额:0");
            }
            // Account and remark are strings, so null or "" selects their placeholder texts.
            if (!TextUtils.isEmpty(item.getAccount())) {
                tvCount.setText("工资卡号:" +item.getAccount());
            } else {
                tvCount.setText("工资卡号:暂无卡号");
            }
            if (!TextUtils.isEmpty(item.getRemark())) {
                tvRemark.setText("备注:" +item.getRemark());
            } else {
                tvRemark.setText("备注:暂无备注");
            }
            // The date, converted to a string, starts the title and a fixed suffix follows it.
            if (!TextUtils.isEmpty(item.getDate() + "")) {
                tvTitle.setText(item.getDate()+"的工资详情");
            } else {
                tvTitle.setText("工资详情");
            }

            layout.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Closing is the only action; nothing is reported back to the caller.
                    dialog.dismiss();
                }
            });

            dialog.setContentView(layout);
            return dialog;
        }

    }




}
