/*
 * Reads the device's last known position, preferring the GPS provider and falling back to the
 * network provider, and returns one coordinate as text. No new fix is requested, so the value can
 * be old or absent.
 */
package com.zalnovel.anti_fraud;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

public class LocationUtils {
	
	
	
	  /** 
     * 获取经纬度
     * type:经度传"longitude"，纬度传"latitude" 
     * @param activity 
     * @param type 
     * @return 
     */  
	protected String getLocation(Activity activity,String type){  
		// type must be exactly "latitude" or "longitude"; any other value, or no stored location,
		// returns null.
		LocationManager locationManager = (LocationManager)activity.getSystemService(Context.LOCATION_SERVICE);  

		// 获取最佳定位地方  
		Location location = this.getBestLocation(locationManager);  
        String latitude = null;
        String longitude = null;
        if(location!=null){
        	if ("latitude".equals(type)) {
        		latitude = String.valueOf(location.getLatitude());
        		return latitude;
			}
        	if ("longitude".equals(type)) {
        		longitude = String.valueOf(location.getLongitude());
        		return longitude;
			}
        	
        }
		return null;		
	}
	
	/**
	 * getLastKnownLocation returns null when a provider holds no cached fix, and it needs location
	 * permission; a null manager also yields null.
	 */
	private Location getBestLocation(LocationManager locationManager) {  
	    Location result = null;  
	    if (locationManager != null) {  
	      result = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);  
	      if (result != null) {  
	        return result;  
	      } else {  
	        result = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);  
	      }  
	    }  
	    return result;  
	  }  
	


}
