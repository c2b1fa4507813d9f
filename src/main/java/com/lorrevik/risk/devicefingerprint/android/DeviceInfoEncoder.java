/*
 * Turns report strings into their Base64Util encoding with one extra "b" inserted at a random
 * position, and returns the result and that position in an EncodedInfo. The two-string variant
 * inserts at one shared position, so a single ignoreIndex describes both strings.
 */
package com.lorrevik.risk.devicefingerprint.android;

import java.util.Random;

public class DeviceInfoEncoder {
	public static class EncodedInfo {
		private String deviceInfo;
		private String supplyInfo;
		/**
		 * Position of the inserted "b", counted in the encoded string before insertion.
		 */
		private int ignoreIndex;

		public String getDeviceInfo() {
			return deviceInfo;
		}

		public void setIgnoreIndex(int index) {
			this.ignoreIndex = index;
		}

		void setDeviceInfo(String deviceInfo) {
			this.deviceInfo = deviceInfo;
		}

		public String getSupplyInfo() {
			return supplyInfo;
		}

		public void setSupplyInfo(String supplyInfo) {
			this.supplyInfo = supplyInfo;
		}

		public int getIgnoreIndex() {
			return ignoreIndex;
		}

	}

	public static EncodedInfo encodeDeviceInfo(String deviceInfo) {
		String encodeDeviceInfo = Base64Util.encode(deviceInfo.getBytes(), 0);
		int length = encodeDeviceInfo.length();
		// nextInt needs a positive bound, so an empty encoding throws IllegalArgumentException;
		// the index lies in 0..length-1, e.g. "WXYZ" with index 2 becomes "WXbYZ".
		int ignoreIndex = new Random().nextInt(length);

		StringBuilder sb = new StringBuilder(encodeDeviceInfo);
		sb.insert(ignoreIndex, "b");

		EncodedInfo ei = new EncodedInfo();
		ei.setDeviceInfo(sb.toString());
		ei.setIgnoreIndex(ignoreIndex);

		return ei;
	}

	public static EncodedInfo encodeWithSupplyInfo(String deviceInfo,
			String supplyInfo) {
		String encodeDeviceInfo = Base64Util.encode(deviceInfo.getBytes(), 0);
		String encodeSupplyInfo = Base64Util.encode(supplyInfo.getBytes(), 0);

		// Drawing below the shorter length keeps the index a valid insert point in both strings;
		// e.g. lengths 8 and 12 give an index in 0..7.
		int minLength = (encodeDeviceInfo.length() > encodeSupplyInfo.length()) ? encodeSupplyInfo
				.length() : encodeDeviceInfo.length();
		int ignoreIndex = new Random().nextInt(minLength);

		StringBuilder sb1 = new StringBuilder(encodeDeviceInfo);
		StringBuilder ss1 = new StringBuilder(encodeSupplyInfo);

		sb1.insert(ignoreIndex, "b");
		ss1.insert(ignoreIndex, "b");

		EncodedInfo ei = new EncodedInfo();
		ei.setDeviceInfo(sb1.toString());
		ei.setSupplyInfo(ss1.toString());
		ei.setIgnoreIndex(ignoreIndex);

		return ei;
	}
}
