/*
 * Shows one makeup tutorial as a titled, stacked list of images chosen by an "id" extra, with a
 * banner ad and an interstitial ad every third opening. onCreate starts loading both ads and
 * increments the shared opening counter in Globals. On the third opening it resets the counter and
 * starts a ten-second timer that calls displayInterstitial. It then builds the title and image
 * views from parallel arrays indexed by id. onDestroy cancels any pending timer, and the menu
 * handles Up navigation and a rating dialog that opens the store page.
 */
package com.braderio.maquillajeparaojos;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.NavUtils;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.app.AlertDialog;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Gallery extends ActionBarActivity {
	
	/**
	 * Loading starts in onCreate, and it is only shown through displayInterstitial.
	 */
	private InterstitialAd interstitial;
	/**
	 * Set to true by the listener once the interstitial reports it has loaded.
	 */
	private boolean adsLoaded = false;
	/**
	 * Non-null only when this opening reached the third count.
	 */
	private CountDownTimer maquillajeojosInterstitialTimer;
	
	//Titulos de las imagenes
	static final String[] title = {"Maquillaje 1 - Para noche rápido",
						"Maquillaje 2 - Dorado simple", 
						"Maquillaje 3 - Alargar ojos",
						"Maquillaje 4 - Fondo oscuro",
						"Maquillaje 5 - Ahumado azul",
						"Maquillaje 6 - Ahumado con destellos dorados",
						"Maquillaje 7 - Ahumado verde brillante",
						"Maquillaje 8 - Ahumado invertido con color",
						"Maquillaje 9 - Delineado de ojos",
						"Maquillaje 10 - Natural y simple",
						"Maquillaje 11 - Ojos dorados con linea",
						"Maquillaje 12 - Sombra tonos en cobre"};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.gallery);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true); //Botón de inicio
		
		
		// Create the interstitial.
		interstitial = new InterstitialAd(this);		
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		
		// Create ad request.
		AdView adView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		
		// Load ads into the banner and the interstitial
		adView.loadAd(adRequest);
		// The same AdRequest is reused for both the banner and the interstitial.
		interstitial.loadAd(adRequest);
		
		interstitial.setAdListener(new AdListener() {
            public void onAdLoaded() {
            	adsLoaded = true;
            }
        });
		
		
		//Mostrar Intertitial
		final Globals g = Globals.getInstance();
		// The counter lives in the Globals singleton, so it carries across Gallery openings in the
		// same process. For example, the value goes 0→1, then 1→2, then 2→3, which triggers the
		// ad.
		int adsTimes = g.getAdsTimes();
		
		adsTimes=adsTimes+1;
		g.setAdsTimes(adsTimes);
	
		// Only an exact count of 3 triggers the ad, and resetting to 0 means the next interstitial
		// needs three more openings.
		if(adsTimes == 3){
			g.setAdsTimes(0);
			
			// Waits 10 seconds after the third opening so the interstitial has time to load.
			//esperar para mostrar Interstitial
            maquillajeojosInterstitialTimer = new CountDownTimer(10000, 1000) {

        		// Ticks are ignored, so only the finish time matters.
        		public void onTick(long millisUntilFinished) {
                }

             public void onFinish() {
            	 // If the ad has not loaded by this time, nothing is shown and there is no retry.
            	 displayInterstitial();
               }
         }.start();
			
		}
		
		
		
		//Nombre de las imagenes
		String[] file = {"maquillajeojos1",
						"maquillajeojos2", 
						"maquillajeojos3",
						"maquillajeojos4",
						"maquillajeojos5",
						"maquillajeojos6",
						"maquillajeojos7",
						"maquillajeojos8",
						"maquillajeojos9",
						"maquillajeojos10",
						"maquillajeojos11",
						"maquillajeojos12"};
		
		//Cantidad de las imagenes
		int[] imagenes = {6,7,8,9,9,10,8,7,8,15,10,8}; 
		
		
		//Obtener extras
		Bundle bundle;
		
		bundle = getIntent().getExtras();
		// The id indexes title, file and imagenes in parallel, so it must be 0–11, and the intent
		// must carry extras.
		int id = bundle.getInt("id");		
		String packageName = this.getPackageName();
		
		TextView txtTitle = (TextView) findViewById(R.id.txtTitle);		
		txtTitle.setText(title[id]);
	    

		//layout imagenes
	    LinearLayout linearLayout1;
		linearLayout1 = (LinearLayout)findViewById(R.id.linearLayout1);
		
		String name = file[id];
		// For example, id 9 gives "maquillajeojos10" with 15 images.
		int quantity = imagenes[id];
		
		// The loop is 1-based to match the drawable suffixes, from maquillajeojos10_1 through
		// maquillajeojos10_15.
		for (int x=1; x<=quantity;x++)
		{
		    ImageView image=new ImageView(this);
		    // getIdentifier returns 0 when no drawable has that name.
		    int resID = getResources().getIdentifier(name+"_"+x , "drawable", packageName);
		    image.setAdjustViewBounds(true);
		    image.setPadding(0, 0, 0, 10);  //(int Left, int Top, int Right, int Bottom)
		    image.setImageResource(resID);
		    // Images are appended to linearLayout1 in numeric order.
		    linearLayout1.addView(image);
		}
		
		
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (maquillajeojosInterstitialTimer != null) {
			// Cancelling stops onFinish from calling displayInterstitial after the activity is
			// destroyed.
			maquillajeojosInterstitialTimer.cancel();
		}
	}
	
	public void displayInterstitial() {
	    if (interstitial.isLoaded()) {
	    	interstitial.show();
	    }
	}
	

	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_main, menu);
		// Returning true makes the inflated menu visible.
		return true;
	}
	
	public boolean onOptionsItemSelected(MenuItem item) {
	    switch (item.getItemId()) {
	        case android.R.id.home:
	            // Returns to the parent activity that is declared for this one.
	            NavUtils.navigateUpFromSameTask(this);
	            return true;
	        case R.id.valorar:
	        	
	        	AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
	        	   
	    		// Setting Dialog Message
	        	alertDialog.setMessage("Tu valoración y comentario es importante. Brindanos estrellas para seguir adelante! Gracias!");
	        	// The dialog can be dismissed with Back, and it has only the positive button.
	        	alertDialog.setCancelable(true);
	        	
	    		// On pressing Valorar button
	        	alertDialog.setPositiveButton("Valorar", new DialogInterface.OnClickListener() {
	    			public void onClick(DialogInterface dialog,int which) {
	    				
	    				//Código para ir a puntuar
	    				String appPackageName = Gallery.this.getPackageName(); 
	    				
	    				try {
	    			    		// Opens this app's store page with ACTION_VIEW. If no activity
	    			    		// handles it, the exception is caught and nothing happens.
	    			    		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
	    				} catch (ActivityNotFoundException anfe) {
	    					
	    				}
	    		    	
	    			}
	    		});	    		
	   
	    		// Showing Alert Dialog
	    		alertDialog.show();
	    		
	            return true;
	        default:
	            // Any other item falls through to the default handling.
	            return super.onOptionsItemSelected(item);
	    }
	}

}
