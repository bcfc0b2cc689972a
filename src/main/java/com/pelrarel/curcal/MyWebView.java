/*
 * A WebView, built from layout attributes, that keeps the pages it follows inside itself.
 */
package com.pelrarel.curcal;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Sitenin gösterileceği WebView. Açtığı sayfaları kendi içinde tutar.
 */
public class MyWebView extends WebView {
	public MyWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Without a WebViewClient, WebView hands link clicks to an outside browser app.
		setWebViewClient(new WebViewClient());
	}
}
