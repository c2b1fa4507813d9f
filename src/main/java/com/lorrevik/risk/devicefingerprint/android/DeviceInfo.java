/*
 * Collects a snapshot of device properties and turns it into JSON text. Build and Build.VERSION
 * values are copied by field initializers when an instance is created, and the constructor adds
 * the Build values whose availability depends on the SDK level. The remaining fields start at Java
 * defaults and are filled only through setters called by the code that builds the object. toString
 * is the sole reader: it copies the fields into an org.json JSONObject under fixed keys, adds the
 * serialization time and returns the text, so setter calls must come before toString for their
 * values to appear.
 */
package com.lorrevik.risk.devicefingerprint.android;

import android.os.Build;

import org.json.JSONObject;

/**
 * Package-private and without getters, so values leave an instance only as the JSON text produced
 * by toString.
 */
class DeviceInfo {
	/*
	 * from Build:
	 */
	private String board = Build.BOARD;
	/**
	 * Field initializers run at construction, before the constructor body, so each instance copies
	 * the Build constants of the running device; two instances in one process hold the same values
	 * here.
	 */
	private String brand = Build.BRAND;
	private String cpuABI = Build.CPU_ABI;
	private String device = Build.DEVICE;
	private String display = Build.DISPLAY;
	private String fingerPrint = Build.FINGERPRINT;
	private String host = Build.HOST;
	private String buildId = Build.ID;
	private String manufacturer = Build.MANUFACTURER;
	private String deviceModel = Build.MODEL;
	/**
	 * A fixed literal rather than a platform value, so the "os" key is the same on every device.
	 */
	private String os = "android";
	private String product = Build.PRODUCT;
	private String tags = Build.TAGS;
	/**
	 * Build.TIME is the build time in milliseconds since the epoch; toString writes it under the
	 * key "time", not "buildTime".
	 */
	private long buildTime = Build.TIME;
	private String buildType = Build.TYPE;
	private String buildUser = Build.USER;
	/*
	 * from Build.VERSION:
	 */
	private String osVersion = Build.VERSION.RELEASE;
	/**
	 * The SDK level as an int, written as a JSON number, while osVersion is the release string, so
	 * both forms reach the output.
	 */
	private int osVersionInt = Build.VERSION.SDK_INT;
	private String codeName = Build.VERSION.CODENAME;
	private String incremental = Build.VERSION.INCREMENTAL;

	/*
	 * from Build (adaptive):
	 */
	private String radioVersion;
	/**
	 * serial, bootLoader, cpuABI2, hardware and radioVersion stay null when the SDK level is below
	 * the thresholds checked in the constructor, and toString then leaves their keys out.
	 */
	private String serial;
	private String bootLoader;
	private String cpuABI2;
	private String hardware;

	public DeviceInfo() {
		// 获取RadioVersion
		if (Build.VERSION.SDK_INT >= 14) {
			// From API 14 the radio version comes from the method; API 8 to 13 use the RADIO
			// field, and below 8 it stays null. Likewise on API 8 serial stays null, because it is
			// read only from 9.
			radioVersion = Build.getRadioVersion();
		} else if (Build.VERSION.SDK_INT >= 8) {
			radioVersion = Build.RADIO;
		}

		if (Build.VERSION.SDK_INT >= 9) {
			serial = Build.SERIAL;
		}

		if (Build.VERSION.SDK_INT >= 8) {
			bootLoader = Build.BOOTLOADER;
			cpuABI2 = Build.CPU_ABI2;
			hardware = Build.HARDWARE;
		}
	}

	/*
	 * from device:
	 */
	private String imei;
	/**
	 * From here down every field keeps its Java default (null, 0, 0L, 0.0f or false) until its
	 * setter runs, and toString writes numeric and boolean defaults as real values, so a 0 or
	 * false may mean the value was never collected.
	 */
	private String wifiMac;
	private String androidId;
	private String blueMac;
	private String cpuArchitecture;
	private String cpuSpeed;
	private String cpuHardware;
	private String cpuSerial;
	
	private int cpuMaxFreq;
    private int cpuMinFreq;
    private int cpuCurFreq;
    
    private String iManufacturer;
    private String iProduct;
    private String idProduct;
	private String idVendor;
    
	private long diskTotalSpace;
    private long diskFreeSpace;
    private long memoryTotal;
    
    private String heapSize;
    private String heapStartSize;
    private String heapGrowthLimit;
	
	private int simState;
	private String imsi;
	private String simSerial;
	private String phoneNumber;
	private int phoneType;
	private String carrierMobileCountryCode;
	private String carrierOperator;
	private String simCountryIso;
	
	private int simMcc;
    private int simMnc;
    private int simLac;
    private int simCid;
    private int simStrength;
    
    private String appSignatures;
    private String appNames;
    
	/**
	 * A float that toString passes to JSONObject.put(String, double); a NaN or infinite density
	 * makes put throw, which ends serialization early.
	 */
	private float screenDensity;
    
    private String musicHash;
    private String ethIp;
	
    private int baseStationLongitude;
    private int baseStationLatitude;
    private String characteristic;
    
    private String hasCellular;
    private String hasWiFi;
    private String hasGps;
    private String hasTelephony;
    private String hasNFC;
    private String hasNFCHost;
    private String hasBluetooth;
    private String hasWiFiDirect;
    private String hasOTG;
    private String hasAOA;
    private long bootTimes;
    private String userAgent;
    private String qEmuDriver;
    private boolean isRoot;
    private boolean isOpenGPS;
	private int batteryLevel;
	
	private String baseBandVersion;
	
	private String timezone;
	private String signatures;
	private String internetType;
	private String resolution;

	/**
	 * Each setter below is a plain assignment with no validation, so null, empty or negative
	 * arguments are stored and serialized as given; calling one twice keeps the last value.
	 */
	public void setMusicHash(String musicHash) {
		this.musicHash = musicHash;
	}

	public void setEthIp(String ethIp) {
		this.ethIp = ethIp;
	}
	
	public void setCharacteristic(String characteristic) {
		this.characteristic = characteristic;
	}

	public void setHasCellular(String hasCellular) {
		this.hasCellular = hasCellular;
	}

	public void setHasWiFi(String hasWiFi) {
		this.hasWiFi = hasWiFi;
	}

	public void setHasGps(String hasGps) {
		this.hasGps = hasGps;
	}

	public void setHasTelephony(String hasTelephony) {
		this.hasTelephony = hasTelephony;
	}

	public void setHasNFC(String hasNFC) {
		this.hasNFC = hasNFC;
	}

	public void setHasNFCHost(String hasNFCHost) {
		this.hasNFCHost = hasNFCHost;
	}

	public void setHasBluetooth(String hasBluetooth) {
		this.hasBluetooth = hasBluetooth;
	}

	public void setHasWiFiDirect(String hasWiFiDirect) {
		this.hasWiFiDirect = hasWiFiDirect;
	}

	public void setHasOTG(String hasOTG) {
		this.hasOTG = hasOTG;
	}

	public void setHasAOA(String hasAOA) {
		this.hasAOA = hasAOA;
	}

	public void setUserAgent(String userAgent) {
		this.userAgent = userAgent;
	}
	
	public void setQEmuDriver(String qEmuDriver) {
		this.qEmuDriver = qEmuDriver;
	}

	public void setAppSignatures(String appSignatures) {
		this.appSignatures = appSignatures;
	}

	public void setAppNames(String appNames) {
		this.appNames = appNames;
	}
	
	public void setScreenDensity(float screenDensity) {
		this.screenDensity = screenDensity;
	}
	
	public void setCpuMaxFreq(int cpuMaxFreq) {
		this.cpuMaxFreq = cpuMaxFreq;
	}
	
	public void setDiskTotalSpace(long diskTotalSpace) {
		this.diskTotalSpace = diskTotalSpace;
	}
	
	public void setCpuArchitecture(String cpuArchitecture) {
		this.cpuArchitecture = cpuArchitecture;
	}

	/**
	 * setRoot and setOpenGPS drop the "is" of their fields isRoot and isOpenGPS, which are also
	 * the JSON keys.
	 */
	public void setRoot(boolean isRoot) {
		this.isRoot = isRoot;
	}
	
	public void setCpuMinFreq(int cpuMinFreq) {
		this.cpuMinFreq = cpuMinFreq;
	}
	
	public void setDiskFreeSpace(long diskFreeSpace) {
		this.diskFreeSpace = diskFreeSpace;
	}
	
	public void setCpuSpeed(String cpuSpeed) {
		this.cpuSpeed = cpuSpeed;
	}

	public void setOpenGPS(boolean isOpenGPS) {
		this.isOpenGPS = isOpenGPS;
	}	
	
	public void setCpuCurFreq(int cpuCurFreq) {
		this.cpuCurFreq = cpuCurFreq;
	}
	
	public void setMemoryTotal(long memoryTotal) {
		this.memoryTotal = memoryTotal;
	}
	
	public void setCpuHardware(String cpuHardware) {
		this.cpuHardware = cpuHardware;
	}

	public void setSimState(int simState) {
		this.simState = simState;
	}
	
	public void setBootTimes(long bootTimes) {
		this.bootTimes = bootTimes;
	}
	
	public void setCpuSerial(String cpuSerial) {
		this.cpuSerial = cpuSerial;
	}

	public void setPhoneType(int phoneType) {
		this.phoneType = phoneType;
	}
	
	public void setIManufacturer(String iManufacturer) {
		this.iManufacturer = iManufacturer;
	}

	public void setSimMcc(int simMcc) {
		this.simMcc = simMcc;
	}
	
	public void setIProduct(String iProduct) {
		this.iProduct = iProduct;
	}

	public void setSimMnc(int simMnc) {
		this.simMnc = simMnc;
	}
	
	public void setIdProduct(String idProduct) {
		this.idProduct = idProduct;
	}

	public void setSimLac(int simLac) {
		this.simLac = simLac;
	}
	
	public void setIdVendor(String idVendor) {
		this.idVendor = idVendor;
	}

	public void setSimCid(int simCid) {
		this.simCid = simCid;
	}

	public void setHeapSize(String heapSize) {
		this.heapSize = heapSize;
	}

	public void setSimStrength(int simStrength) {
		this.simStrength = simStrength;
	}
	
	public void setHeapStartSize(String heapStartSize) {
		this.heapStartSize = heapStartSize;
	}

	public void setBatteryLevel(int batteryLevel) {
		this.batteryLevel = batteryLevel;
	}
	
	public void setHeapGrowthLimit(String heapGrowthLimit) {
		this.heapGrowthLimit = heapGrowthLimit;
	}

	public void setBaseStationLongitude(int baseStationLongitude) {
		this.baseStationLongitude = baseStationLongitude;
	}
	
	public void setImsi(String imsi) {
		this.imsi = imsi;
	}

	public void setBaseStationLatitude(int baseStationLatitude) {
		this.baseStationLatitude = baseStationLatitude;
	}

	public void setSimSerial(String simSerial) {
		this.simSerial = simSerial;
	}
	
	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public void setCarrierMobileCountryCode(String carrierMobileCountryCode) {
		this.carrierMobileCountryCode = carrierMobileCountryCode;
	}
	
	public void setCarrierOperator(String carrierOperator) {
		this.carrierOperator = carrierOperator;
	}

	public void setSimCountryIso(String simCountryIso) {
		this.simCountryIso = simCountryIso;
	}
	
	public void setImei(String imei) {
		this.imei = imei;
	}

	public void setWifiMac(String wifiMac) {
		this.wifiMac = wifiMac;
	}

	public void setAndroidId(String androidId) {
		this.androidId = androidId;
	}

	public void setBlueMac(String blueMac) {
		this.blueMac = blueMac;
	}

	public void setBaseBandVersion(String baseBandVersion) {
		this.baseBandVersion = baseBandVersion;
	}

	public void setTimezone(String timezone) {
		this.timezone = timezone;
	}

	public void setSignatures(String signatures) {
		this.signatures = signatures;
	}

	/**
	 * The parameter is named networkType, but the value goes to internetType and is written under
	 * the key "internetType".
	 */
	public void setInternetType(String networkType) {
		this.internetType = networkType;
	}

	public void setResolution(String resolution) {
		this.resolution = resolution;
	}

	@Override
	public String toString() {
		// This local named device shadows the field of the same name, which is why the "device"
		// entry below must read this.device.
		JSONObject device = new JSONObject();
		try {
			// A null String argument removes the key instead of storing JSON null, so text fields
			// that were never set are absent from the output.
			device.put("cpuArchitecture", cpuArchitecture);
			device.put("cpuSpeed", cpuSpeed);
			device.put("cpuHardware", cpuHardware);
			device.put("cpuSerial", cpuSerial);
			// int and long fields go in as JSON numbers, never null, because primitives have no
			// unset state.
			device.put("cpuMaxFreq", cpuMaxFreq);
			device.put("cpuMinFreq", cpuMinFreq);
			device.put("cpuCurFreq", cpuCurFreq);
			device.put("iManufacturer", iManufacturer);
			device.put("iProduct", iProduct);
			device.put("idProduct", idProduct);
			device.put("idVendor", idVendor);
			device.put("diskTotalSpace", diskTotalSpace);
			device.put("diskFreeSpace", diskFreeSpace);
			device.put("memoryTotal", memoryTotal);
			
			device.put("heapSize", heapSize);
			device.put("heapStartSize", heapStartSize);
			device.put("heapGrowthLimit", heapGrowthLimit);
	
			device.put("simState", simState);
			device.put("imsi", imsi);
			device.put("simSerial", simSerial);
			device.put("phoneNumber", phoneNumber);
			device.put("phoneType", phoneType);
			device.put("carrierMobileCountryCode", carrierMobileCountryCode);
			device.put("carrierOperator", carrierOperator);
			device.put("simCountryIso", simCountryIso);
			
		    device.put("simMcc", simMcc);
		    device.put("simMnc", simMnc);
		    device.put("simLac", simLac);
		    device.put("simCid", simCid);
		    device.put("simStrength", simStrength);
			
			device.put("baseStationLongitude", baseStationLongitude);
			device.put("baseStationLatitude", baseStationLatitude);
	
			device.put("imei", imei);
			device.put("wifiMac", wifiMac);
			device.put("androidId", androidId);
			device.put("blueMac", blueMac);
			device.put("baseBandVersion", baseBandVersion);
			// Build-derived values start here; a few keys drop the build prefix: buildId becomes
			// "id", and buildTime, buildType and buildUser become "time", "type" and "user".
			device.put("board", board);
			device.put("bootLoader", bootLoader);
			device.put("brand", brand);
			device.put("cpuABI", cpuABI);
			device.put("cpuABI2", cpuABI2);
			// Without this., device would name the local JSONObject and put it into itself.
			device.put("device", this.device);
			device.put("display", display);
			device.put("fingerPrint", fingerPrint);
			device.put("hardware", hardware);
			device.put("host", host);
			device.put("id", buildId);
			device.put("manufacturer", manufacturer);
			device.put("deviceModel", deviceModel);
			device.put("os", os);
			device.put("product", product);
			device.put("tags", tags);
			device.put("time", buildTime);
			device.put("type", buildType);
			device.put("user", buildUser);
			device.put("osVersion", osVersion);
			device.put("osVersionInt", osVersionInt);
			device.put("codeName", codeName);
			device.put("incremental", incremental);
			device.put("serial", serial);
			device.put("radioVersion", radioVersion);
			device.put("batteryLevel", batteryLevel);
			device.put("timezone", timezone);

			device.put("signatures", signatures);
			device.put("appSignatures", appSignatures);
			device.put("internetType", internetType);
			device.put("resolution", resolution);

            device.put("screenDensity", screenDensity);
            device.put("musicHash", musicHash);
            device.put("ethIp", ethIp);

            
            device.put("characteristic", characteristic);
            device.put("hasCellular", hasCellular);
            device.put("hasWiFi", hasWiFi);
            device.put("hasGps", hasGps);
            device.put("hasTelephony", hasTelephony);
            device.put("hasNFC", hasNFC);
            device.put("hasNFCHost", hasNFCHost);
            device.put("hasBluetooth", hasBluetooth);
            device.put("hasWiFiDirect", hasWiFiDirect);
            device.put("hasOTG", hasOTG);
            device.put("hasAOA", hasAOA);
            device.put("bootTimes", bootTimes);
            device.put("userAgent", userAgent);
            device.put("qEmuDriver", qEmuDriver);
            device.put("isRoot", isRoot);
            device.put("appNames", appNames);
            device.put("isOpenGPS", isOpenGPS);
			// Taken when toString runs, not when the object was built, so it marks serialization
			// time in milliseconds since the epoch.
			device.put("gatherDate", System.currentTimeMillis());
		} catch (Exception e) {
			// Entries put before the failing call stay in the object and later ones are skipped,
			// so a partial JSON string is still returned rather than an exception.
			ErrorLogger.log(e);
		}
		// Even an instance with no setter calls yields the Build-derived keys, the numeric and
		// boolean defaults and gatherDate.
		return device.toString();
	}
}
