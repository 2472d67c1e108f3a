/*
 * Shows a web page in a WebView under a title bar, taking the address and an optional title from
 * the intent extras that startActivity writes. A loading overlay covers the page until progress
 * reports 100. Links open inside the same WebView, and the back key steps back through its history
 * before leaving the screen. A title passed in the intent wins over the page's own title.
 */
package com.torremex.hccraftsman.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;
import com.torremex.hccraftsman.utils.LogUtil;

public class ProtocalActivity extends BaseActivity {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.layout_right)
    LinearLayout layoutRight;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    /**
     * Overwritten in onCreate from the "w_url" and "title_str" extras, so either becomes null when
     * its extra is absent.
     */
    private String w_url = "";
    private String title_str = "";

    @Override
    protected int setStatusBarColor() {
        return R.color.colorPrimary;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_protocal);
        ButterKnife.bind(this);
        w_url = getIntent().getStringExtra("w_url");
        title_str = getIntent().getStringExtra("title_str");
        LogUtil.e(w_url);
        LogUtil.e(title_str);

        initView();
        // The overlay goes up right away, and the chrome client swaps it for the content once
        // progress reaches 100.
        loadingLayout.showLoading();
    }

    private void initView() {
        if (!TextUtils.isEmpty(title_str)) {

            titleTv.setText(title_str);
        }

        webView = (WebView) findViewById(R.id.webView);
        initWebView();
        webView.setWebViewClient(new MyWebViewClient());
        webView.setWebChromeClient(new MyWebChromeClient());
        webView.loadUrl(w_url);
    }

    private void initWebView() {
        WebSettings webSettings = webView.getSettings();
        //设置WebView属性，能够执行Javascript脚本
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        // LOAD_DEFAULT follows the pages' normal HTTP cache rules.
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
    }

    /**
     * Only the back area has an action. A click on the right area matches no case and does
     * nothing.
     */
    @OnClick({R.id.layout_back, R.id.layout_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
        }
    }


    @Override
    protected void onDestroy() {
        LogUtil.e(
                "call onDestroy() methed");
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //两个条件，一个是按下的回退键，一个是webView能否返回，如果都满足，那么返回上一个Url
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Writes the extras under exactly the keys that onCreate reads back.
     */
    public static void startActivity(Context context, String w_url, String title_str) {
        Intent intent = new Intent(context, ProtocalActivity.class);
        intent.putExtra("w_url", w_url);
        intent.putExtra("title_str", title_str);
        context.startActivity(intent);
    }

    private class MyWebViewClient extends WebViewClient {

        /**
         * Both overloads load the new address into this same WebView and return true, so
         * navigation never leaves the screen. The String form serves older API levels, and the
         * request form serves API 24 and later.
         */
        @Override

        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LogUtil.e(url);
            view.loadUrl(url);//当加载的网页需要重定向的时候就会回调这个函数告知我们应用程序是否需要接管控制网页加载，如果应用程序接管，
            // 则返回true,不接管则返回false

            return true;
        }

        @Override

        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            view.loadUrl(request.getUrl().toString());
            return true;
        }

        @Override

        public void onPageFinished(WebView view, String url) {

            super.onPageFinished(view, url);

        }
    }

    private class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {

            // This runs on every progress update, so the overlay is raised again for each value
            // below 100 and the page is revealed only at 100.
            loadingLayout.showLoading();
            if (newProgress == 100) {
                loadingLayout.showContent();
            }
            super.onProgressChanged(view, newProgress);

        }

        //获取标题
        @Override

        public void onReceivedTitle(WebView view, String title) {

            super.onReceivedTitle(view, title);
            // The title checked here is the intent's title_str, so a non-empty passed-in title
            // replaces the page title every time one arrives.
            if (!TextUtils.isEmpty(title_str)) {
                titleTv.setText(title_str);
            } else {
                titleTv.setText(title);
            }


        }


    }
}
