/*
 * Shows a fixed mobile web page inside the MyWebView from the site layout; siteOpen in curcal and
 * resultActivity opens it.
 */
package com.pelrarel.curcal;

import android.app.Activity;
import android.os.Bundle;

public 	class site extends Activity {
	MyWebView webView;
	@Override
	public void onCreate(Bundle savedInstanceState) {
 		super.onCreate(savedInstanceState);
 		setContentView(R.layout.site);
 		
 		// Sitenin gösterileceği sınıf nesnemizi olusturuyoruz.
 		webView=(MyWebView) findViewById(R.id.webView1);
 		webView.loadUrl("http://m.kurlar.example/cur.asp");
}}
