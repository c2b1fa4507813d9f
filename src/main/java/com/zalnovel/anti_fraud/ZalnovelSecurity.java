/*
 * Builds a device description once per app installation and caches it as JSON in a private SQLite
 * table. On the first call, getDeviceWithJsonString gathers values through PhoneUtils,
 * BatteryReceiver, GetIpResult and ArmorHelper into a Device, serializes it with fastjson and
 * inserts a row. Later calls return the stored JSON, rewriting it with ext "isAlter" set to "1"
 * only when the stored device id differs from the current IMEI. The caller's longitude and
 * latitude are recorded only on the first call.
 */
package com.zalnovel.anti_fraud;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pingan.qhzx.credooarmor.armor.ArmorHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class ZalnovelSecurity {

	private Activity activity;
	/**
	 * 终端类型
	 * 02-智能手机，
	 * 03-平板电脑
	 */
	private String terminalType;

	/**
	 * 操作系统版本
	 */
	private String osVersion;

	/**
	 * 分辨率
	 */
	private String resolution;
	
	/**
	 *手机号码
	 */
	private String mobileSim;
	
	/**
	 * 是否设备模拟器
	 */
	private String isSmulator;

	/**
	 * 是否Root
	 */
	private String isRoot;
	
	/**
	 * 网络类型
	 */
	private String networkType;
	
	/**
	 * 经纬度
	 */
	private String longitude;
	private String latitude;

	/**
	 * 网卡地址
	 */
	private String macAddress;

	/**
	 * 设备Id
	 */
	private String deviceId;
	
	/**
	 * 设备UUID，mac地址+设备Id
	 */
	private String uuid;
	private String appNames;
	Device device;
	private PhoneUtils phoneUtils;
	private boolean isPad;

	public ZalnovelSecurity(Activity activity){
		this.activity = activity;
	}
	
	//获取json数据
	public String getDeviceWithJsonString(final String longitude, final String latitude){
		
		// device and phoneUtils are replaced on every call, so these fields reflect only the
		// latest call.
		device = new Device();
	    phoneUtils = new PhoneUtils(activity);
		//获取设备当前电量
		BatteryReceiver batteryReceiver = new BatteryReceiver();

		String json;
	    SQLiteDatabase db = activity.openOrCreateDatabase("CADevice.db",Context.MODE_PRIVATE, null);
		// Each row holds one serialized Device plus the IMEI it was taken with, which later calls
		// compare against.
		String createDBSql = "CREATE TABLE IF NOT EXISTS CADevice (_id INTEGER PRIMARY KEY AUTOINCREMENT, deviceJson VARCHAR, deviceId VARCHAR)";
	    db.execSQL(createDBSql);
	    Cursor cursor = db.rawQuery("SELECT * FROM CADevice", null);
	    ContentValues values = new ContentValues();
	    // Read before the branch because both paths need it: the cached path compares it, and the
	    // first-run path stores it.
	    deviceId = phoneUtils.getIMEI();
	    if(cursor.getCount() > 0){
		    // Only the last row the query returns is used; earlier rows are ignored.
		    cursor.moveToLast();
	    	json = cursor.getString(cursor.getColumnIndex("deviceJson"));
            String deviceId2 = cursor.getString(cursor.getColumnIndex("deviceId"));
            // When the ids match, the stored JSON is returned unchanged and nothing is written.
            if(!deviceId2.equals(deviceId)){
       	    	device = JSONObject.parseObject(json, Device.class);
    	    	device.ext.put("isAlter", "1");
    	    	json = JSON.toJSONString(device);
                values.put("deviceJson", json);
                values.put("deviceId", deviceId);
    	    	// A null where clause updates every row in the table, not only the last one read.
    	    	db.update("CADevice", values, null, null);
            }
    	    
	    }else{
			this.isPad = phoneUtils.isPad();
			if(this.isPad){
				terminalType = "03";
			}else{
				terminalType = "02";
			}
			
			osVersion = phoneUtils.getVersion();
			resolution = phoneUtils.getResolution();
			isSmulator = phoneUtils.isEmulator();
			mobileSim = phoneUtils.getPhoneNum();
			isRoot = phoneUtils.getIsRoot();
			appNames = phoneUtils.getAPPNames();
			networkType = phoneUtils.GetNetworkType();
		    macAddress = phoneUtils.getMac();
			// Plain concatenation, e.g. MAC "M" and IMEI "I" give "M-I"; a null part appears as
			// the text "null".
			uuid = macAddress +"-"+ deviceId;

			// Stays "" when getToken throws, because the exception is swallowed.
			String token = "";
			try{
				token = ArmorHelper.getToken(activity);
			 }catch (Exception e) {}
		    
			// 注册广播接受者
			IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
			// The receiver is registered just to fill the battery fields. ACTION_BATTERY_CHANGED
			// is sticky, so the returned intent is handed to onReceive at once and the fields
			// are filled before ext is built below.
			Intent batteryIntent = activity.registerReceiver(batteryReceiver, filter);
			if(batteryIntent != null){
				batteryReceiver.onReceive(activity, batteryIntent);
			}
		      
		    device.terminal_type = terminalType;
		    device.os_platform = "Android";
		    device.os_version = osVersion;
		    device.resolution = resolution;
		    device.network_type = networkType;
		    device.mac_address = macAddress;
		    device.device_id = deviceId;
		    ExecutorService ecs = Executors.newCachedThreadPool();
		    Future<String> result = ecs.submit(new GetIpResult());
		    try {
		    	// get blocks this thread until the lookup ends; GetIpResult catches its own
		    	// exceptions, so a failed lookup usually leaves local_ips null.
		    	device.local_ips = result.get();
			} catch (InterruptedException e) {
				e.printStackTrace();
			} catch (ExecutionException e) {
				e.printStackTrace();
			}

		    device.longitude = longitude;
		    device.latitude = latitude;
		    
		    device.uuid = uuid;
		    device.is_smulator = isSmulator;
		    device.mobile_sim = mobileSim;
		    device.is_root = isRoot;
		    Map<String, String> escrow = new HashMap<String, String>();
		    escrow.put("01",token);
		    device.escrow = escrow;

		    Map<String, String> ext = new HashMap<String, String>();
		    ext.put("appNames", appNames);
		    // Marks a first collection; the cached path changes it to "1" when the IMEI no longer
		    // matches.
		    ext.put("isAlter", "0");
		    ext.put("mobileFlag", phoneUtils.getMobileFlag());
		    ext.put("imsi", phoneUtils.getImsi());
		    ext.put("serialNum", phoneUtils.getSerialNum());
		    ext.put("uuidRand", phoneUtils.getUuidRand());
		    ext.put("isVpnagent", phoneUtils.isVpnagent());
		    ext.put("ssid", phoneUtils.getSsid());
		    ext.put("batterylevel", batteryReceiver.batterylevel);
		    ext.put("batteryStatus", batteryReceiver.batteryStatus);
		    device.ext = ext;
		    
		    json = JSON.toJSONString(device);
            values.put("deviceJson", json);
            values.put("deviceId", deviceId);
		    db.insert("CADevice", null, values);
			// Unregistered only after the battery fields have been copied into ext.
			activity.unregisterReceiver(batteryReceiver);
	    }
		 // Closed on both paths before the JSON is returned.
		 cursor.close();
		 db.close();
		return json;
	}
	
}
