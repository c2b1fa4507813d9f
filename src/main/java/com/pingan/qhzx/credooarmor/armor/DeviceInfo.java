/*
 * Holds a snapshot of device, network, SIM, CPU, battery and app attributes as strings and longs,
 * and serializes them into one flat JSON object. Every string field starts as an empty string and
 * every long as 0. Each setter ignores null strings or negative longs, so no field ever holds
 * null. Callers fill the fields through setters and then call toJson. The class has no other logic
 * and is not synchronized.
 */
package com.pingan.qhzx.credooarmor.armor;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfo {
	/**
	 * The defaults act as the "not collected" marker: an unset field is serialized as "" or 0
	 * rather than left out.
	 */
	private String deviceType = "";
	private String caSig = "";
	private long fetchTime = 0;
	private String sdkVersion = "";
	private String carrier = "";
	private String batteryLevel = "";
	private String batteryStatus = "";
	private String blueMac = "";
	private long bootTime = 0;
	private String brand = "";
	private String manufacturer = "";
	private String cellLocation = "";
	private String cellMac = "";
	private String countryIso = "";
	private String cpuHardware = "";
	private String cpuSerial = "";
	private String cpuSpeed = "";
	private String cpuType = "";
	private String deviceConfig = "";
	private String deviceName = "";
	private String gateway = "";
	private String host = "";
	private String imei = "";
	private String isBatteryUsage = "";

	private String isFileExist = "";
	private String model = "";
	private String musicHash = "";
	private String screenRes = "";
	private String osVersion = "";
	private String sensorList = "";
	private String simOperator = "";
	private long totalStorage = 0;
	private String udid = "";
	private String wifiIp = "";
	private String wifiMac = "";
	
	
	private String productName = "";
	private String appVersionName = "";
	private String appVersionCode = "";
	private String imsi = "";
	private String simserialNum = "";
	private String isRoot = "";
	private String linkedWay = "";
	
	/**
	 * location and address default to "" like the other strings; no format is imposed on either.
	 */
	private String location="";
	private String address="";

	/**
	 * Getters return the stored value directly; because of the defaults and the null checks, they
	 * never return null.
	 */
	public String getIsFileExist() {
		return isFileExist;
	}

	/**
	 * Like every String setter here, a null argument is ignored and the previous value is kept, so
	 * setModel(null) after setModel("X") still leaves "X".
	 */
	public void setModel(String model) {
		if (model != null) {
			this.model = model;
		}
	}

	public String getModel() {
		return model;
	}

	public void setMusicHash(String musicHash) {
		if (musicHash != null) {
			this.musicHash = musicHash;
		}
	}

	public String getMusicHash() {
		return musicHash;
	}

	public void setScreenRes(String screenRes) {
		if (screenRes != null) {
			this.screenRes = screenRes;
		}
	}

	public String getScreenRes() {
		return screenRes;
	}

	public void setOsVersion(String osVersion) {
		if (osVersion != null) {
			this.osVersion = osVersion;
		}
	}

	public String getOsVersion() {
		return osVersion;
	}

	public void setSensorList(String sensorList) {
		if (sensorList != null) {
			this.sensorList = sensorList;
		}
	}

	public String getSensorList() {
		return sensorList;
	}

	public void setSimOperator(String simOperator) {
		if (simOperator != null) {
			this.simOperator = simOperator;
		}
	}

	public String getSimOperator() {
		return simOperator;
	}

	public void setWifiIp(String wifiIp) {
		if (wifiIp != null) {
			this.wifiIp = wifiIp;
		}
	}

	public long getTotalStorage() {
		return totalStorage;
	}

	public void setWifiMac(String wifiMac) {
		if (wifiMac != null) {
			this.wifiMac = wifiMac;
		}
	}

	public String getWifiIp() {
		return wifiIp;
	}

	public void setProductName(String productName) {
		if (productName != null) {
			this.productName = productName;
		}
	}

	public String getWifiMac() {
		return wifiMac;
	}

	public void setAppVersionName(String appVersionName) {
		if (appVersionName != null) {
			this.appVersionName = appVersionName;
		}
	}

	public String getProductName() {
		return productName;
	}

	public void setAppVersionCode(String appVersionCode) {
		if (appVersionCode != null) {
			this.appVersionCode = appVersionCode;
		}
	}

	public String getAppVersionName() {
		return appVersionName;
	}

	public void setImsi(String imsi) {
		if (imsi != null) {
			this.imsi = imsi;
		}
	}

	public String getAppVersionCode() {
		return appVersionCode;
	}

	public void setSimserialNum(String simserialNum) {
		if (simserialNum != null) {
			this.simserialNum = simserialNum;
		}
	}

	public String getImsi() {
		return imsi;
	}

	/**
	 * isRoot is text, not a boolean; whatever string is set appears unchanged under is_root.
	 */
	public void setIsRoot(String isRoot) {
		if (isRoot != null) {
			this.isRoot = isRoot;
		}
	}

	public String getSimserialNum() {
		return simserialNum;
	}

	public void setLinkedWay(String linkedWay) {
		if (linkedWay != null) {
			this.linkedWay = linkedWay;
		}
	}

	public String getIsRoot() {
		return isRoot;
	}

	public String getLinkedWay() {
		return linkedWay;
	}

	/**
	 * Builds a new JSONObject on each call with snake_case keys, reading the fields directly
	 * rather than through getters. JSONException is declared because the org.json put methods
	 * declare it.
	 */
	public JSONObject toJson() throws JSONException {
		JSONObject jsonObject = new JSONObject();

		// The os key is a constant and does not depend on any field.
		jsonObject.put("os", "Android");
		// JSONObject.put replaces an earlier value under the same key, so this "2.0" and the "0"
		// below are replaced by the sdkVersion and deviceType fields a few lines later. With
		// nothing set, both keys end up as empty strings.
		jsonObject.put("sdk_version", "2.0");

		jsonObject.put("device_type", "0");

		// From here on, each key takes its value from the matching field.
		jsonObject.put("device_type", deviceType);
		jsonObject.put("ca_sig", caSig);
		// Longs go in as JSON numbers, so fetch_time, boot_time and total_storage default to 0
		// rather than an empty string.
		jsonObject.put("fetch_time", fetchTime);
		jsonObject.put("sdk_version", sdkVersion);
		jsonObject.put("battery_level", batteryLevel);
		jsonObject.put("battery_status", batteryStatus);

		jsonObject.put("blue_mac", blueMac);
		jsonObject.put("boot_time", bootTime);
		jsonObject.put("brand", brand);
		jsonObject.put("carrier", "");
		jsonObject.put("cell_location", cellLocation);
		jsonObject.put("cell_mac", cellMac);
		jsonObject.put("country_iso", countryIso);
		jsonObject.put("cpu_hardware", cpuHardware);
		jsonObject.put("cpu_serial", cpuSerial);
		jsonObject.put("cpu_speed", cpuSpeed);
		jsonObject.put("cpu_type", cpuType);

		// No key is written conditionally: every key appears in the output even when its field
		// still holds the default.
		jsonObject.put("device_config", deviceConfig);
		jsonObject.put("device_name", deviceName);
		jsonObject.put("gateway", gateway);
		jsonObject.put("host", host);
		jsonObject.put("imei", imei);
		jsonObject.put("is_battery_usage", isBatteryUsage);
		jsonObject.put("is_file_exist", isFileExist);
		jsonObject.put("model", model);
		jsonObject.put("music_hash", musicHash);
		jsonObject.put("screen_res", screenRes);
		jsonObject.put("os_version", osVersion);
		jsonObject.put("sensor_list", sensorList);
		jsonObject.put("sim_operator", simOperator);
		jsonObject.put("total_storage", totalStorage);
		jsonObject.put("udid", udid);
		jsonObject.put("wifi_ip", wifiIp);
		jsonObject.put("wifi_mac", wifiMac);


		// Values are copied as stored; no field is trimmed or validated here.
		jsonObject.put("product_name", productName);
		jsonObject.put("app_version_name", appVersionName);
		jsonObject.put("app_version_code", appVersionCode);
		jsonObject.put("imsi", imsi);
		jsonObject.put("simserial_num", simserialNum);
		jsonObject.put("is_root", isRoot);
		jsonObject.put("linked_way", linkedWay);
		jsonObject.put("location", location);
		jsonObject.put("address", address);

		return jsonObject;
	}

	public String getUdid() {
		return udid;
	}

	/**
	 * Long setters keep a value only if it is zero or greater. setFetchTime(-5) keeps the previous
	 * value, which starts at 0, while setFetchTime(0) stores 0.
	 */
	public void setFetchTime(long fetchTime) {
		if (fetchTime >= 0) {
			this.fetchTime = fetchTime;
		}
	}

	public void setAddress(String address) {
		if (address != null) {
			this.address = address;
		}
	}

	public String getLocation() {
		return location;
	}

	/**
	 * Same non-negative rule as setFetchTime: a negative boot time is dropped without notice.
	 */
	public void setBootTime(long bootTime) {
		if (bootTime >= 0) {
			this.bootTime = bootTime;
		}
	}

	public void setUdid(String udid) {
		if (udid != null) {
			this.udid = udid;
		}
	}
	public String getDeviceType() {
		return deviceType;
	}

	/**
	 * A negative size is discarded, so getTotalStorage returns 0 until a non-negative value is
	 * set.
	 */
	public void setTotalStorage(long totalStorage) {
		if (totalStorage >= 0) {
			this.totalStorage = totalStorage;
		}
	}

	public void setLocation(String location) {
		if (location != null) {
			this.location = location;
		}
	}
	
	public String getCaSig() {
		return caSig;
	}

	public void setDeviceType(String deviceType) {
		if (deviceType != null) {
			this.deviceType = deviceType;
		}
	}

	public long getFetchTime() {
		return fetchTime;
	}
	public void setCaSig(String caSig) {
		if (caSig != null) {
			this.caSig = caSig;
		}
	}

	public String getSdkVersion() {
		return sdkVersion;
	}

	public void setSdkVersion(String sdkVersion) {
		if (sdkVersion != null) {
			this.sdkVersion = sdkVersion;
		}
	}
	public String getCarrier() {
		return carrier;
	}

	public void setCarrier(String carrier) {
		if (carrier != null) {
			this.carrier = carrier;
		}
	}

	public String getBatteryLevel() {
		return batteryLevel;
	}

	public void setBatteryLevel(String batteryLevel) {
		if (batteryLevel != null) {
			this.batteryLevel = batteryLevel;
		}
	}

	public String getBatteryStatus() {
		return batteryStatus;
	}

	public void setBatteryStatus(String batteryStatus) {
		if (batteryStatus != null) {
			this.batteryStatus = batteryStatus;
		}
	}

	public String getBlueMac() {
		return blueMac;
	}

	public void setBlueMac(String blueMac) {
		if (blueMac != null) {
			this.blueMac = blueMac;
		}
	}

	public long getBootTime() {
		return bootTime;
	}

	public void setBrand(String brand) {
		if (brand != null) {
			this.brand = brand;
		}
	}

	public String getBrand() {
		return brand;
	}

	public void setManufacturer(String manufacturer) {
		if (manufacturer != null) {
			this.manufacturer = manufacturer;
		}
	}

	public String getManufacturer() {
		return manufacturer;
	}

	public void setCellLocation(String cellLocation) {
		if (cellLocation != null) {
			this.cellLocation = cellLocation;
		}
	}

	public String getCellLocation() {
		return cellLocation;
	}

	public void setCellMac(String cellMac) {
		if (cellMac != null) {
			this.cellMac = cellMac;
		}
	}

	public String getCellMac() {
		return cellMac;
	}

	public void setCountryIso(String countryIso) {
		if (countryIso != null) {
			this.countryIso = countryIso;
		}
	}

	public String getCountryIso() {
		return countryIso;
	}
	public void setCpuHardware(String cpuHardware) {
		if (cpuHardware != null) {
			this.cpuHardware = cpuHardware;
		}
	}

	public String getCpuHardware() {
		return cpuHardware;
	}

	public void setCpuSerial(String cpuSerial) {
		if (cpuSerial != null) {
			this.cpuSerial = cpuSerial;
		}
	}

	public String getCpuSerial() {
		return cpuSerial;
	}

	public void setCpuSpeed(String cpuSpeed) {
		if (cpuSpeed != null) {
			this.cpuSpeed = cpuSpeed;
		}
	}

	public String getCpuSpeed() {
		return cpuSpeed;
	}

	public void setCpuType(String cpuType) {
		if (cpuType != null) {
			this.cpuType = cpuType;
		}
	}

	public String getCpuType() {
		return cpuType;
	}

	public void setDeviceConfig(String deviceConfig) {
		if (deviceConfig != null) {
			this.deviceConfig = deviceConfig;
		}
	}

	public String getDeviceConfig() {
		return deviceConfig;
	}

	public void setDeviceName(String deviceName) {
		if (deviceName != null) {
			this.deviceName = deviceName;
		}
	}
	public String getDeviceName() {
		return deviceName;
	}

	public void setGateway(String gateway) {
		if (gateway != null) {
			this.gateway = gateway;
		}
	}

	public String getGateway() {
		return gateway;
	}

	public void setHost(String host) {
		if (host != null) {
			this.host = host;
		}
	}

	public String getHost() {
		return host;
	}

	public void setImei(String imei) {
		if (imei != null) {
			this.imei = imei;
		}
	}

	public String getImei() {
		return imei;
	}
	/**
	 * Kept as a String, not a boolean; the value is serialized verbatim under is_battery_usage.
	 */
	public void setIsBatteryUsage(String isBatteryUsage) {
		if (isBatteryUsage != null) {
			this.isBatteryUsage = isBatteryUsage;
		}
	}

	public String getIsBatteryUsage() {
		return isBatteryUsage;
	}

	/**
	 * Stored and serialized as free text, like isRoot, with no check on its content.
	 */
	public void setIsFileExist(String isFileExist) {
		if (isFileExist != null) {
			this.isFileExist = isFileExist;
		}
	}
}
