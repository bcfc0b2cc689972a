/*
 * Main screen that shows a banner ad and turns the typed amount and chosen spinner entry into a
 * request for resultActivity. curConvert maps the spinner position through the cur_val array to a
 * banking code. That code also indexes the cur_text array for a toast, and is then passed with the
 * amount as the CASH and BANKING_CODE extras.
 */
package com.pelrarel.curcal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class curcal extends Activity {
	private AdView adView;
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
		
		adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");      
    	LinearLayout layout = (LinearLayout)findViewById(R.id.reklam_main);
    	layout.addView(adView);
    	
    	AdRequest request = new AdRequest();  
    	
    	adView.loadAd(request); 
    }

    public void curConvert(  View view)
	{
		EditText et1 = (EditText)findViewById(R.id.editText1);
		String veri = et1.getText().toString();
		// An empty field, or text that is not numeric such as a lone dot, means 1.
		if (veri.length() == 0) 
		{ veri = "1"; }
		Double csh;
		// Negative numbers are passed on as typed, and Calculate replaces them with 1.
		try { csh = Double.parseDouble(veri); }
		catch (NumberFormatException e) { csh = 1.0; }
		// Veriyi spinner dan alıyoruz.
		Spinner sp= (Spinner) findViewById(R.id.sp_cur);
		int pos=sp.getSelectedItemPosition();

		int[] array_cur_val = getResources().getIntArray(R.array.cur_val);
		// cur_val needs an entry for each spinner position, and each value must be a valid index
		// into cur_text and one of the codes 0 to 5 that Calculate handles.
		Integer cur_val = array_cur_val[pos];
		//Buradaki Array de ki veri yerlerinin ondan sonraki resource da ki sıralarından kaynaklanıyor.
		
		String[] array_cur_text = getResources().getStringArray(R.array.cur_text);
		String cur_text = array_cur_text[cur_val];
		Toast.makeText(this, cur_text, Toast.LENGTH_SHORT).show();
				
		// Aktarılacak Değerler
		Bundle bundle = new Bundle();          
		bundle.putDouble("CASH", csh);  
		bundle.putInt("BANKING_CODE", cur_val);        
		
		// sınıfımızı çağırdığımız yer.
		Intent intent = new Intent(curcal.this, resultActivity.class);
		intent.putExtras(bundle);
		startActivity(intent);
	}

	public void siteOpen(  View view)
	{
		Intent intent = new Intent(curcal.this, site.class);
		startActivity(intent);
	}
}
