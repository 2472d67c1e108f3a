/*
 * Builds a non-cancelable consent dialog that shows a fixed privacy notice with a cancel button
 * and a confirm button. create puts the notice into the content view as a SpannableStringBuilder.
 * The title range is colored and made clickable, and a tap on it opens ProtocalActivity with the
 * agreement page. create then wires cancel to position 0 and confirm to position 1 on the
 * Builder's listener. The dialog cannot be cancelled and neither button dismisses it, so the
 * listener alone decides what each choice does and when the dialog closes.
 */
package com.torremex.hccraftsman.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.activity.ProtocalActivity;

public class PrivacyDialog extends Dialog {
    private Context context;
    private static PrivacyDialog personDialog;

    public PrivacyDialog(Context context) {
        super(context);
        this.context = context;
    }

    public PrivacyDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public interface OnButtonClickListener {
        /**
         * Unlike the other dialogs in this package, this listener carries no data string; position
         * is 0 for cancel and 1 for confirm.
         */
        void onItemClick(View view, int position);
    }

    public static class Builder {
        private Context context;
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
        public PrivacyDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final PrivacyDialog dialog = new PrivacyDialog(context, R.style.DialogTheme);
            // Back presses and outside taps are ignored, so the user has to answer with one of the
            // two buttons.
            dialog.setCancelable(false);
            View layout = inflater.inflate(R.layout.dialog_privacy, null);
            dialog.addContentView(layout, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            TextView tvContent = layout.findViewById(R.id.tv_content);
            TextView tvTitle = layout.findViewById(R.id.tv_title);
            // Both spans below use fixed character offsets into this string, so changing text
            // before or inside the agreement title means updating both ranges.
            String content = "感谢您信任并使用汇成工匠!我们非常重视您的个人信息和隐私保护。我们将通过《汇成工匠用户协议及隐私说明》帮助您了解我们如何收集、处理个人信息。\n" +
                    "1.在登录页面我们会获取手机的设备识别码用于推送用工录取消息通知\n" +
                    "2.在浏览使用岗位信息时，我们会申请位置权限，推荐所在城市的岗位,发布岗位会选择精确的地理位置，方便找寻工作地点\n" +
                    "3.我们会申请电话权限，岗位详情，工人详情，班组详情，方便直接拨打电话联系招工找工方\n" +
                    "4.我们会申请相册信息，摄像头权限，用于项目方工作人员进入考勤区域手机拍照打卡并上传考勤照片\n" +
                    "请您充分阅读并理解上述协议,点击同意按钮即表示您同意上述协议及以上约定。";
            SpannableStringBuilder text = new SpannableStringBuilder();
            text.append(content);
            // 36..51 covers the agreement title in the text above
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // Opens the agreement page in the app through ProtocalActivity, passing the
                    // bracketed title as the second argument.
                    ProtocalActivity.startActivity(context,"http://www.craftsite.example/agreement.html","《汇成工匠用户协议及隐私说明》");
                }
            },36,51, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvContent.setText(text);
            // Applies gray to the same range that the clickable span covers.
            text.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")),36,51, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan,
            // and the title would not open anything.
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            tvContent.setText(text);
            layout.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Cancel reports position 0 and leaves the dialog on screen.
                    mOnButtonClickListener.onItemClick(view,0);
                }
            });
            layout.findViewById(R.id.tv_comfir).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Confirm reports position 1; the listener must be set before the dialog is
                    // shown, because it is called directly.
                    mOnButtonClickListener.onItemClick(view,1);
                }
            });

            dialog.setContentView(layout);
            return dialog;
        }

    }




}
