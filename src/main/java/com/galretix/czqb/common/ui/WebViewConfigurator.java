package com.galretix.czqb.common.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.galretix.czqb.common.RequestCodes;

import unnamed.UiUtils;
import unnamed.WebViewBinding;

/**
 * Sets up the in-app browser and loads its page: the given html, else url (posted with postData
 * when there is some). Links to other apps (tel:, alipays: ...) open those apps. When a web
 * authorisation reaches the server's result page the screen closes with the result its opener
 * waits for: code1006Second with extras code ("1", or "0" when the page says 授权失败) and msg for
 * the Zhima page (a zhimastate other than "0"), else code1004Second, or RESULT_CANCELED on failure.
 */
public class WebViewConfigurator {
    /** The server page that ends a web authorisation (carrier, accumulation fund, Zhima). */
    private static final String AUTH_RESULT_PAGE = "h5/auth.htm";

    public WebViewConfigurator(final WebViewBinding binding, WebView webView, String url, String html, String postData,
            final String zhimastate) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                binding.progressBar.setProgress(newProgress);
                binding.progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String link) {
                // Web links stay in the WebView; every other scheme is handed to the system.
                if (link.startsWith("http://") || link.startsWith("https://")) {
                    return false;
                }
                try {
                    view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                } catch (ActivityNotFoundException e) {
                    // No app for the link: stay on the page.
                }
                // True even when no app took the link, so the WebView never tries to load a
                // non-web scheme itself.
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String link) {
                // Matched on the path suffix, so a query string does not matter:
                // ".../h5/auth.htm?x=1" also closes the screen.
                if (link != null && Uri.parse(link).getPath() != null && Uri.parse(link).getPath().endsWith(AUTH_RESULT_PAGE)) {
                    // A null zhimastate also counts as Zhima, since only the exact text "0" does
                    // not.
                    finishAuthorization(UiUtils.getActivity(view), view.getTitle(), !"0".equals(zhimastate));
                }
            }
        });
        // html wins over url; with html, url is not loaded at all. Nothing loads when all three
        // are empty.
        if (!TextUtils.isEmpty(html)) {
            webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        } else if (!TextUtils.isEmpty(postData)) {
            // getBytes uses the platform default charset, which is UTF-8 on Android.
            webView.postUrl(url, postData.getBytes());
        } else if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    private static void finishAuthorization(Activity activity, String message, boolean zhima) {
        // the result page's title tells the result: 授权成功 or 授权失败
        boolean failed = "授权失败".equals(message);
        Intent data = new Intent().putExtra("code", failed ? "0" : "1").putExtra("msg", message);
        // The Zhima page always returns code1006Second, even on failure; its opener reads the code
        // extra.
        activity.setResult(zhima ? RequestCodes.code1006Second : failed ? Activity.RESULT_CANCELED : RequestCodes.code1004Second, data);
        activity.finish();
    }
}
