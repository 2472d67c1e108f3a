/*
 * Real-name lookup screen: it opens RealNameListActivity with a search type and the typed keyword.
 * The user first taps one of three type labels, which sets tag and highlights that label. A search
 * starts either from the keyboard's search action or from the tv_add view, and both paths run the
 * same checks. Those checks use tag only as a gate that must be non-empty; the type actually sent
 * is chosen by the keyword's length and format, and tag is overwritten to match.
 */
package com.torremex.hccraftsman.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.emputils.IdcardValidator;
import com.torremex.hccraftsman.utils.ToastUtil;
import com.torremex.hccraftsman.utils.Utils;

public class QueryRealNameActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;

    @BindView(R.id.keyword_et)
    EditText keyword_et;

    @BindView(R.id.layout_back)
    LinearLayout layoutBack;

    @BindView(R.id.layout_right)
    LinearLayout layoutRight;

    @BindView(R.id.right_tv)
    TextView rightTv;

    @BindView(R.id.title_tv)
    TextView titleTv;

    @BindView(R.id.tv_add)
    TextView tv_add;

    @BindView(R.id.tv_idcard)
    TextView tv_idcard;

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.tv_phone)
    TextView tv_phone;
    /**
     * Chosen search type: "" (none yet), "idcard", "name" or "phone". Only the empty value blocks
     * a search; the search paths may replace it with the type inferred from the keyword.
     */
    private String tag = "";

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_query_realname);
        // Binding must follow setContentView, since lookups search the content just set, and must
        // precede initView, which uses titleTv and keyword_et.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        this.titleTv.setText("实名查询");
        this.keyword_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // The returned boolean tells the framework whether the editor action was consumed.
        this.keyword_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Any editor action other than search returns false, so the system handles it as
                // usual.
                if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                    return false;
                }
                // The keyboard is hidden on every search attempt, including attempts that end in a
                // toast.
                QueryRealNameActivity.this.hideKeyboard(QueryRealNameActivity.this.keyword_et);
                if (QueryRealNameActivity.this.tag.equals("")) {
                    ToastUtil.show(QueryRealNameActivity.this, "请选择搜索条件");
                    // With no type chosen the action returns false after the toast, so default
                    // handling still runs; every other search-action outcome returns true.
                    return false;
                } else if (QueryRealNameActivity.this.keyword_et.getText().toString().length() == 11) {
                    // An 11-character keyword that fails Utils.isMobileNumber is rejected with a
                    // toast and is never tried as another type.
                    if (!Utils.isMobileNumber(QueryRealNameActivity.this.keyword_et.getText().toString())) {
                        ToastUtil.show(QueryRealNameActivity.this, "您输入的手机号码格式不正确");
                        return true;
                    }
                    QueryRealNameActivity.this.tag = "phone";
                    RealNameListActivity.startActivity(QueryRealNameActivity.this, "phone", QueryRealNameActivity.this.keyword_et.getText().toString());
                    return true;
                } else if (QueryRealNameActivity.this.keyword_et.getText().toString().length() < 6) {
                    QueryRealNameActivity.this.tag = "name";
                    RealNameListActivity.startActivity(QueryRealNameActivity.this, "name", QueryRealNameActivity.this.keyword_et.getText().toString());
                    return true;
                } else if (IdcardValidator.isValidatedAllIdcard(QueryRealNameActivity.this.keyword_et.getText().toString().trim())) {
                    QueryRealNameActivity.this.tag = "idcard";
                    RealNameListActivity.startActivity(QueryRealNameActivity.this, "idcard", QueryRealNameActivity.this.keyword_et.getText().toString());
                    return true;
                } else {
                    ToastUtil.show(QueryRealNameActivity.this, "您输入的身份证号码格式不正确");
                    return true;
                }
            }
        });
    }

    /**
     * Looks up the input method service through view's context and hides the soft keyboard for
     * view's window; flags 0 adds no conditions to hiding.
     */
    public void hideKeyboard(View view) {
        ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * QueryRealNameActivity_ViewBinding wires exactly these five ids and forwards each click here,
     * where the views are told apart by id.
     */
    @OnClick({R.id.layout_back, R.id.tv_name, R.id.tv_phone, R.id.tv_idcard, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                return;
            // tv_add runs the same checks as the keyboard search action, plus a rejection of an
            // empty keyword before the length checks.
            case R.id.tv_add:
                hideKeyboard(this.keyword_et);
                if (this.tag.equals("")) {
                    ToastUtil.show(this, "请选择搜索条件");
                    return;
                } else if (this.keyword_et.getText().toString().isEmpty()) {
                    ToastUtil.show(this, "请输入搜索信息");
                    return;
                } else if (this.keyword_et.getText().toString().length() == 11) {
                    if (!Utils.isMobileNumber(this.keyword_et.getText().toString())) {
                        ToastUtil.show(this, "您输入的手机号码格式不正确");
                        return;
                    }
                    this.tag = "phone";
                    RealNameListActivity.startActivity(this, "phone", this.keyword_et.getText().toString());
                    return;
                } else if (this.keyword_et.getText().toString().length() < 6) {
                    this.tag = "name";
                    RealNameListActivity.startActivity(this, "name", this.keyword_et.getText().toString());
                    return;
                } else if (IdcardValidator.isValidatedAllIdcard(this.keyword_et.getText().toString().trim())) {
                    this.tag = "idcard";
                    RealNameListActivity.startActivity(this, "idcard", this.keyword_et.getText().toString());
                    return;
                } else {
                    ToastUtil.show(this, "您输入的身份证号码格式不正确");
                    return;
                }
            // Each of the three type labels sets tag and makes itself the only selected label with
            // white text, turning the other two to common_gray3, so exactly one label appears
            // chosen.
            case R.id.tv_idcard:
                this.tag = "idcard";
                this.tv_idcard.setSelected(true);
                this.tv_name.setSelected(false);
                this.tv_phone.setSelected(false);
                this.tv_phone.setTextColor(getResources().getColor(R.color.common_gray3));
                this.tv_name.setTextColor(getResources().getColor(R.color.common_gray3));
                this.tv_idcard.setTextColor(getResources().getColor(R.color.white));
                return;
            case R.id.tv_name:
                this.tag = "name";
                this.tv_idcard.setSelected(false);
                this.tv_name.setSelected(true);
                this.tv_phone.setSelected(false);
                this.tv_phone.setTextColor(getResources().getColor(R.color.common_gray3));
                this.tv_name.setTextColor(getResources().getColor(R.color.white));
                this.tv_idcard.setTextColor(getResources().getColor(R.color.common_gray3));
                return;
            case R.id.tv_phone:
                this.tag = "phone";
                this.tv_idcard.setSelected(false);
                this.tv_name.setSelected(false);
                this.tv_phone.setSelected(true);
                this.tv_phone.setTextColor(getResources().getColor(R.color.white));
                this.tv_name.setTextColor(getResources().getColor(R.color.common_gray3));
                this.tv_idcard.setTextColor(getResources().getColor(R.color.common_gray3));
                return;
            default:
                return;
        }
    }

    /**
     * Launches this screen with no extras; because no new-task flag is added, a non-Activity
     * context may not be able to start it.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, QueryRealNameActivity.class));
    }

    @Override
    protected int setStatusBarColor() {
        return R.color.colorPrimary;
    }
}
