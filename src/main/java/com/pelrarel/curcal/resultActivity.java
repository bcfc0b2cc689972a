/*
 * Shows a conversion result. onCreate adds a banner ad, builds a Calculate from the CASH and
 * BANKING_CODE extras and hands it to gostersonuc. gostersonuc runs the conversion, which fetches
 * the rates over the network on the calling thread. It then writes the caption, formatted amounts,
 * unit and source line into the views.
 */
package com.pelrarel.curcal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.text.DecimalFormat;

/**
  *   2. Activity miz.
  *  Sonuçların gösterileceği sınıf.
 */
public class resultActivity extends Activity {
	MyWebView webView;
	private AdView adView;
	@Override
	public void onCreate(Bundle icicle) {
    		super.onCreate(icicle);
    		
    		setContentView(R.layout.result);
    		
    		adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");      
        	LinearLayout layout = (LinearLayout)findViewById(R.id.reklam_result);
        	layout.addView(adView);
        	
        	AdRequest request = new AdRequest();  
        	
        	adView.loadAd(request);  
        
        	Bundle extras = getIntent().getExtras();  
        
        	// Without extras no Calculate is built, and the result views keep their layout
        	// defaults.
        	if (extras != null)  
        	{       
        		Calculate hesapla = new Calculate(); 
        		hesapla.cash = extras.getDouble("CASH");
        		hesapla.banking_code = extras.getInt("BANKING_CODE");
        		gostersonuc(hesapla);
        		
        	} 
        }
	private void gostersonuc(Calculate hesapla) {
		
		// Three fixed decimals with at least one integer digit, so 0.5 becomes 0.500; the decimal
		// separator follows the default locale.
		DecimalFormat df = new DecimalFormat("#0.000");
		TableLayout tb1 = (TableLayout) findViewById(R.id.table1);
		
		hesapla.sonucHesapla();
		
		// A null cur_name is the only failure signal used here. The title and background switch to
		// the connection error, while the amounts still show whatever Calculate left.
		if (hesapla.cur_name==null)
		{
			setTitle("Bağlantı Kurulamadı.");
			tb1.setBackgroundResource(R.drawable.bg_res);
		    
		}
		else
			setTitle(hesapla.cur_name);
		
		TextView lbl_sup=(TextView)findViewById(R.id.lbl_sup);
		lbl_sup.setText(hesapla.sup);
		
		TextView tv_buy=(TextView)findViewById(R.id.txt_Buy);
		tv_buy.setText(df.format(hesapla.cal_buy));
		
		TextView tv_untBuy=(TextView)findViewById(R.id.tv_untBuy);
		tv_untBuy.setText(hesapla.unt);
		
		TextView tv_sel=(TextView)findViewById(R.id.txt_Sel);
		tv_sel.setText(df.format(hesapla.cal_sel));
		
		TextView tv_untSel=(TextView)findViewById(R.id.tv_untSel);
		tv_untSel.setText(hesapla.unt);
		
		TextView lbl_sub=(TextView)findViewById(R.id.lbl_sub);
		if (hesapla.cur_name!=null)
			lbl_sub.setText("*TC Merkez Bankası "+hesapla.cur_date+" tarihli döviz kuru verileri ile hesaplanmıştır.");
		else
			lbl_sub.setText("*TC Merkez Bankası döviz kuru verilerine ulaşılamadı. İnternet Bağlantınızı kontrol ediniz.");
	}
	public void siteOpen(  View view)
	{
		Intent intent = new Intent(resultActivity.this, site.class);
		startActivity(intent);
	}
}
