package com.pelrarel.curcal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

/**
 * Splash screen. It plays an animation, waits, then opens the main screen.
 */
public class logo extends Activity   {    
	/*Aç çık Ekranında Ses ve resim eklemeyi saglayacak sınıfımızı oluşturuyoruz.
	Ve bunu bir Activite den kalıtım yolu ile üretiyoruz.)*/
	
	    @Override    
	    public void onCreate(Bundle savedInstanceState)    
	    {        super.onCreate(savedInstanceState);        
	    	
	    	setContentView(R.layout.logo);        
	        //findViewById metodunu kullanarak görsel nesnemize ulaşıyoruz.        
	    	 ImageView imgV = (ImageView)findViewById(R.id.imageView1);
	    	 //Burada ise nesnemizi animasyon olarak göstermek için oluşturduğumuz anim xml dosyasını ekliyoruz.
	  	   Animation imgAnim = AnimationUtils.loadAnimation(this, R.anim.img_anier);
	  	   //Ardından imgV yani ekranımızda olusturduğumu imageView e animasyonumuzu başlatması için startAnimation metodunu eklioyoruz.
	  	   
	  	    imgV.startAnimation(imgAnim);
	  	    
	  	    // Yazılacak Olan Threat uygulamtıkça açılıp kapanacak herhangi bir form için bekleme süresi ayarlaryan metodu göstermektir.
	  	    
	         Thread acilisekrani=new Thread(){
	        	 @Override
	        	 public void run(){
	        		 try
	        		 {
	        			 // The wait runs on a separate thread so the UI thread stays free for the
	        			 // animation.
	        			 sleep(2*1000);
	        			 // This action string opens whichever activity declares it.
	        			 startActivity(new Intent("android.intent.action.CURCAL"));
	        		 }
	        		 catch(InterruptedException e)
	        		 {
		            // If the sleep is interrupted, the next screen never starts, but finish still
		            // closes the splash.
		            e.printStackTrace();        		
		        	 }
	        		 finally
	        		 {
	        			 // Bu metodu bitirip ana görünüme gecmek icin Activ yi sonlandırdık.
	        			 finish();
	        		 }
	        	 }
	         };
	         acilisekrani.start();
	      }
	}
