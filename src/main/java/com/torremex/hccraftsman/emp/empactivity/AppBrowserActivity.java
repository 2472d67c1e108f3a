/*
 * Shows a web page in an embedded WebView, taking the URL and an optional fixed title as intent
 * extras set by the static startActivity helper. onCreate binds the views and reads the extras.
 * initView then configures the WebView and starts loading, and the loading overlay is shown after
 * that. MyWebViewClient keeps link navigation inside the same WebView, while MyWebChromeClient
 * switches the loading overlay from progress reports and fills the title bar. The back key steps
 * back through the WebView history before it closes the activity.
 */
package com.torremex.hccraftsman.emp.empactivity;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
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
import com.torremex.hccraftsman.emp.emploadinglayout.LoadingLayout;
import com.torremex.hccraftsman.emp.emputils.LogUtil;

/**
 * 内嵌浏览器的页面
 */
public class AppBrowserActivity extends BaseActivity {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.layout_right)
    LinearLayout layoutRight;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    /**
     * Both fields start empty but are overwritten by getStringExtra, so they become null when a
     * caller leaves an extra out; the TextUtils.isEmpty checks cover that case for the title.
     */
    private String w_url = "";
    private String title_str = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empactivity_app_browser);
        // Binding must happen before initView, which uses titleTv and webView.
        ButterKnife.bind(this);

        w_url = getIntent().getStringExtra("w_url");
        title_str = getIntent().getStringExtra("title_str");
        LogUtil.e(w_url);
        LogUtil.e(title_str);

        initView();
        // The overlay is shown after loadUrl has been issued; the chrome client switches it back
        // to content once progress reaches 100.
        loadingLayout.showLoading();
    }

    private void initView() {
        if (!TextUtils.isEmpty(title_str)) {
            titleTv.setText(title_str);
        }
        // Looks up the same view id that is already bound to this field.
        webView = (WebView) findViewById(R.id.webView);
        initWebView();
        webView.loadUrl(w_url);
    }

    private void initWebView() {
        // JavaScript and DOM storage are enabled so scripted pages can run. Both clients are
        // installed here, before loadUrl in initView, so the first page load already goes through
        // them.
        WebSettings webSettings1 = webView.getSettings();
        webSettings1.setDomStorageEnabled(true);
        webSettings1.setJavaScriptEnabled(true);
        webSettings1.setCacheMode(WebSettings.LOAD_DEFAULT);

        webView.requestFocus();
        webView.setWebViewClient(new MyWebViewClient());
        webView.setWebChromeClient(new MyWebChromeClient());

        // Overview mode together with the wide viewport fits the page width to the screen, and the
        // zoom settings allow pinch zoom.
        webSettings1.setLoadWithOverviewMode(true);
        webSettings1.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings1.setSupportZoom(true);
        webSettings1.setAllowFileAccess(true);
        webSettings1.setUseWideViewPort(true);
        webSettings1.setBuiltInZoomControls(true);
    }

    @OnClick({R.id.layout_back, R.id.layout_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            // The right header area is clickable but does nothing on this screen.
            case R.id.layout_right:
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        LogUtil.e("call onDestroy() methed");
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When the WebView has no history, the key falls through to the default handling, which
        // closes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {  //表示按返回键 时的操作
            webView.goBack();   //后退
            return true;    //已处理
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Entry point for other screens; the extra keys must match the ones read in onCreate.
     */
    public static void startActivity(Context context, String w_url, String title) {
        Intent intent = new Intent(context, AppBrowserActivity.class);
        intent.putExtra("w_url", w_url);
        intent.putExtra("title_str", title);
        context.startActivity(intent);
    }

    private class MyWebViewClient extends WebViewClient {

        /**
         * Callback for older API levels: it loads the URL in this same view and returns true, so
         * navigation stays in this WebView instead of going to an external browser.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LogUtil.e(url);
            view.loadUrl(url);

            return true;

        }

        /**
         * Same behaviour on API 21 and later, where the URL comes inside the request object.
         */
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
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

        /**
         * Every progress report shows the loading overlay again, and only a value of exactly 100
         * switches to content. As a result the overlay reappears at the start of each new page
         * load and hides when that load completes.
         */
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            //网页加载中，.显示进度
            loadingLayout.showLoading();
            //网页加载完毕
            if (newProgress == 100) {
                loadingLayout.showContent();
            }

            super.onProgressChanged(view, newProgress);
        }

        /**
         * A non-empty title passed by the caller takes precedence over the page's own title;
         * otherwise each page title is shown as it arrives.
         */
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (!TextUtils.isEmpty(title_str)) {
                titleTv.setText(title_str);
            } else {
                titleTv.setText(title);
            }
        }
    }
}
