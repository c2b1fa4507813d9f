/*
 * Samples the device's motion and environment sensors for about one second and submits the
 * readings as supplementary device data. startCollecting registers this object for up to eight
 * sensor types, onSensorChanged appends each reading to the list for its type, and a
 * CountDownTimer then unregisters every sensor, thins each list with fillSamples and hands the
 * JSON to SubmitDeviceInfoTask. The sensor fields and sample lists are shared between these
 * callbacks, and the lists are read only after the timer finishes.
 */
package com.lorrevik.risk.devicefingerprint.android;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.CountDownTimer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class SensorCollector implements SensorEventListener {
	/**
	 * Kept for the SubmitDeviceInfoTask that is started when sampling ends.
	 */
	private Context context;
	/**
	 * Stays null if getSystemService yields no sensor service, and startCollecting then does
	 * nothing.
	 */
	private SensorManager sensorManager = null;

	/**
	 * Each sensor field is null when the device has no default sensor of that type; such a type is
	 * never registered, so onSensorChanged reads only fields that were set.
	 */
	private Sensor gyroscopeSensor;
	private Sensor accelerometerSensor;
	private Sensor gravitySensor;
	private Sensor magneticSensor;
	private Sensor lightSensor;
	private Sensor proximitySensor;
	private Sensor orientationSensor;
	private Sensor pressureSensor;

	/**
	 * One growing list per sensor type, filled by onSensorChanged and read only in the timer's
	 * onFinish.
	 */
	private List<SensorReading> gyroscopeSamples = new ArrayList<>();
	private List<SensorReading> accelerometerSamples = new ArrayList<>();
	private List<SensorReading> gravitySamples = new ArrayList<>();
	private List<SensorReading> magneticSamples = new ArrayList<>();
	private List<SensorReading> lightSamples = new ArrayList<>();
	private List<SensorReading> proximitySamples = new ArrayList<>();
	private List<SensorReading> orientationSamples = new ArrayList<>();
	private List<SensorReading> pressureSamples = new ArrayList<>();

	public SensorCollector(Context context) {
		this.context = context;
		sensorManager = (SensorManager) context
				.getSystemService(Context.SENSOR_SERVICE);
	}

	/**
	 * Appends one JSON object per chosen reading to jsonArray, holding the reading's timestamp, x,
	 * y and z plus the sensor's resolution, minDelay and maximumRange. An exception stops the work
	 * and is logged, and any entries already added stay in the array.
	 */
	private void fillSamples(JSONArray jsonArray,
			List<SensorReading> sensorReadings) {
		try {
			int number = sensorReadings.size();

			// Lists of up to 10 readings are added whole, longer ones only in part
			if (number <= 10) {
				for (SensorReading reading : sensorReadings) {
					JSONObject jsonObject = new JSONObject();
					jsonObject.put("timestamp", reading.getTimestamp());
					jsonObject.put("x", reading.getX());
					jsonObject.put("y", reading.getY());
					jsonObject.put("z", reading.getZ());

					jsonObject.put("resolution", reading.getResolution());
					jsonObject.put("minDelay", reading.getMinDelay());
					jsonObject.put("maximumRange", reading.getMaximumRange());
					jsonArray.put(jsonObject);
				}
			} else {
				// Longer lists keep every interval-th reading starting at index 0, which never
				// yields more than 10 entries: 11 readings give half 5, interval 3, indices
				// 0,3,6,9; 100 readings give half 50, capped at 10, interval 11, indices 0 through
				// 99 in steps of 11.
				int half = number / 2;
				int interval = number / (half <= 10 ? half : 10) + 1;

				for (int i = 0; i < number; ++i) {
					if (i % interval != 0) {
						continue;
					}

					SensorReading reading = sensorReadings.get(i);
					JSONObject jsonObject = new JSONObject();
					jsonObject.put("timestamp", reading.getTimestamp());
					jsonObject.put("x", reading.getX());
					jsonObject.put("y", reading.getY());
					jsonObject.put("z", reading.getZ());

					jsonObject.put("resolution", reading.getResolution());
					jsonObject.put("minDelay", reading.getMinDelay());
					jsonObject.put("maximumRange", reading.getMaximumRange());
					jsonArray.put(jsonObject);
				}
			}

		} catch (Exception e) {
			ErrorLogger.logError(e);
		}
	}

	/**
	 * Must run on a thread with a Looper, since CountDownTimer creates its Handler on the calling
	 * thread; registerListener without a Handler delivers events on the main thread.
	 */
	public void startCollecting() {
		if (sensorManager == null) {
			ErrorLogger.logDebug("SensorInfoUtils sensorManager null");
			return;
		}

		// 陀螺仪传感器
		gyroscopeSensor = sensorManager
				.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
		if (gyroscopeSensor != null) {// 注册监听
			// Every type is registered at SENSOR_DELAY_UI; a sensor the device lacks is skipped,
			// and its list stays empty.
			sensorManager.registerListener(this, gyroscopeSensor,
					SensorManager.SENSOR_DELAY_UI);
		}

		// 加速度传感器
		accelerometerSensor = sensorManager
				.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		if (accelerometerSensor != null) {// 注册监听
			sensorManager.registerListener(this, accelerometerSensor,
					SensorManager.SENSOR_DELAY_UI);
		}

		// 重力传感器
		gravitySensor = sensorManager
				.getDefaultSensor(Sensor.TYPE_GRAVITY);
		if (gravitySensor != null) {// 注册监听
			sensorManager.registerListener(this, gravitySensor,
					SensorManager.SENSOR_DELAY_UI);
		}

		// 磁场传感器
		magneticSensor = sensorManager
				.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
		if (magneticSensor != null) {// 注册监听
			sensorManager.registerListener(this, magneticSensor,
					SensorManager.SENSOR_DELAY_UI);
		}

		// 光线传感器
		lightSensor = sensorManager
				.getDefaultSensor(Sensor.TYPE_LIGHT);
		if (lightSensor != null) {// 注册监听
			sensorManager.registerListener(this, lightSensor,
					SensorManager.SENSOR_DELAY_UI);
		}

		// 距离传感器
		proximitySensor = sensorManager
				.getDefaultSensor(Sensor.TYPE_PROXIMITY);
		if (proximitySensor != null) {// 注册监听
			sensorManager.registerListener(this, proximitySensor,
					SensorManager.SENSOR_DELAY_UI);
		}

		// 方向传感器
		orientationSensor = sensorManager
				.getDefaultSensor(Sensor.TYPE_ORIENTATION);
		if (orientationSensor != null) {// 注册监听
			sensorManager.registerListener(this, orientationSensor,
					SensorManager.SENSOR_DELAY_UI);
		}

		// 压力传感器
		pressureSensor = sensorManager
				.getDefaultSensor(Sensor.TYPE_PRESSURE);
		if (pressureSensor != null) {// 注册监听
			sensorManager.registerListener(this, pressureSensor,
					SensorManager.SENSOR_DELAY_UI);
		}

		// The 3000 ms interval is longer than the 1000 ms total, so the empty onTick does no
		// periodic work and onFinish runs about one second after start.
		new CountDownTimer(1000, 3000) {
			@Override
			public void onTick(long millisUntilFinished) {

			}

			@Override
			public void onFinish() {
				// Each unregister sits in its own try, so one failure does not leave the sensors
				// after it registered.
				try {
					if (gyroscopeSensor != null) {
						sensorManager.unregisterListener(SensorCollector.this,
								gyroscopeSensor);
					}
				} catch (Exception e) {
					ErrorLogger.logError(e);
				}
				try {
					if (accelerometerSensor != null) {
						sensorManager.unregisterListener(SensorCollector.this,
								accelerometerSensor);
					}
				} catch (Exception e) {
					ErrorLogger.logError(e);
				}
				try {
					if (gravitySensor != null) {
						sensorManager.unregisterListener(SensorCollector.this,
								gravitySensor);
					}
				} catch (Exception e) {
					ErrorLogger.logError(e);
				}
				try {
					if (magneticSensor != null) {
						sensorManager.unregisterListener(SensorCollector.this,
								magneticSensor);
					}
				} catch (Exception e) {
					ErrorLogger.logError(e);
				}
				try {
					if (lightSensor != null) {
						sensorManager.unregisterListener(SensorCollector.this,
								lightSensor);
					}
				} catch (Exception e) {
					ErrorLogger.logError(e);
				}
				try {
					if (proximitySensor != null) {
						sensorManager.unregisterListener(SensorCollector.this,
								proximitySensor);
					}
				} catch (Exception e) {
					ErrorLogger.logError(e);
				}
				try {
					if (orientationSensor != null) {
						sensorManager.unregisterListener(SensorCollector.this,
								orientationSensor);
					}
				} catch (Exception e) {
					ErrorLogger.logError(e);
				}
				try {
					if (pressureSensor != null) {
						sensorManager.unregisterListener(SensorCollector.this,
								pressureSensor);
					}
				} catch (Exception e) {
					ErrorLogger.logError(e);
				}

				// Nothing is submitted when these lists are all empty; magnetic readings are not
				// part of this check, so a device whose only readings are magnetic submits
				// nothing.
				if (pressureSamples.size() == 0 && gravitySamples.size() == 0
						&& orientationSamples.size() == 0
						&& lightSamples.size() == 0
						&& proximitySamples.size() == 0
						&& accelerometerSamples.size() == 0
						&& gyroscopeSamples.size() == 0) {
					return;
				}

				ErrorLogger.logDebug("SensorInfoUtils传感器信息提交采集完成，开始提交设备信息");
				// Each sensor type adds its key only when fillSamples produced at least one entry,
				// so types without readings are left out rather than sent as empty arrays.
				JSONObject supplyInfo = new JSONObject();

				JSONArray gyroScopeSensorList = new JSONArray();
				fillSamples(gyroScopeSensorList, gyroscopeSamples);
				if (gyroScopeSensorList.length() > 0) {
					try {
						supplyInfo.put("gyroScopeSensorList",
								gyroScopeSensorList);
					} catch (Exception ignored) {

					}
				}

				JSONArray accelerometerSensorList = new JSONArray();
				fillSamples(accelerometerSensorList, accelerometerSamples);
				if (accelerometerSensorList.length() > 0) {
					try {
						supplyInfo.put("accelerometerSensorList",
								accelerometerSensorList);
					} catch (Exception ignored) {

					}
				}

				JSONArray gravitySensorList = new JSONArray();
				fillSamples(gravitySensorList, gravitySamples);
				if (gravitySensorList.length() > 0) {
					try {
						supplyInfo.put("gravitySensorList",
								gravitySensorList);
					} catch (Exception ignored) {

					}
				}

				JSONArray magneticSensorList = new JSONArray();
				fillSamples(magneticSensorList, magneticSamples);
				if (magneticSensorList.length() > 0) {
					try {
						supplyInfo.put("magneticSensorList",
								magneticSensorList);
					} catch (Exception ignored) {

					}
				}

				JSONArray lightSensorList = new JSONArray();
				fillSamples(lightSensorList, lightSamples);
				if (lightSensorList.length() > 0) {
					try {
						supplyInfo.put("lightSensorList", lightSensorList);
					} catch (Exception ignored) {

					}
				}

				JSONArray proximitySensorList = new JSONArray();
				fillSamples(proximitySensorList, proximitySamples);
				if (proximitySensorList.length() > 0) {
					try {
						supplyInfo
								.put("proximitySensorList", proximitySensorList);
					} catch (Exception ignored) {

					}
				}

				JSONArray orientationSensorList = new JSONArray();
				fillSamples(orientationSensorList, orientationSamples);
				if (orientationSensorList.length() > 0) {
					try {
						supplyInfo.put("orientationSensorList",
								orientationSensorList);
					} catch (Exception ignored) {

					}
				}

				JSONArray pressureSensorList = new JSONArray();
				fillSamples(pressureSensorList, pressureSamples);
				if (pressureSensorList.length() > 0) {
					try {
						supplyInfo.put("pressureSensorList",
								pressureSensorList);
					} catch (Exception ignored) {

					}
				}

				ErrorLogger.logDebug("最终采集的传感器信息：" + supplyInfo.toString());
				// A non-null JSON object marks the submission as supplementary, so
				// SubmitDeviceInfoTask sends it as supplyInfo and neither calls result listeners
				// nor touches ReportState.
				new SubmitDeviceInfoTask(context, supplyInfo).start();
			}

		}.start();

	}

	/**
	 * Accuracy changes are ignored; only readings are recorded.
	 */
	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {

	}

	/**
	 * Builds one reading from the event and files it under the sensor's type; events of other
	 * types are dropped, and any exception is logged rather than thrown.
	 */
	@Override
	public void onSensorChanged(SensorEvent event) {
		try {
			SensorReading reading = new SensorReading();
			int type = event.sensor.getType();
			reading.setTimestamp(event.timestamp);
			// Positions beyond the array's length are not set, so an event with one value fills
			// only x and leaves y and z as SensorReading starts them.
			if (event.values != null && event.values.length > 0) {
				reading.setX(event.values[0]);

				if (event.values.length > 1) {
					reading.setY(event.values[1]);
				}

				if (event.values.length > 2) {
					reading.setZ(event.values[2]);
				}
			}

			// 陀螺仪传感器
			if (type == Sensor.TYPE_GYROSCOPE) {
				// These properties come from the Sensor object kept at registration, not from the
				// event, so every reading of a type repeats the same three values.
				reading.setMinDelay(gyroscopeSensor.getMinDelay());
				reading.setResolution(gyroscopeSensor.getResolution());
				reading.setMaximumRange(gyroscopeSensor.getMaximumRange());

				gyroscopeSamples.add(reading);
			}

			// 加速度传感器
			else if (type == Sensor.TYPE_ACCELEROMETER) {
				reading.setMinDelay(accelerometerSensor.getMinDelay());
				reading.setResolution(accelerometerSensor.getResolution());
				reading.setMaximumRange(accelerometerSensor.getMaximumRange());

				accelerometerSamples.add(reading);
			}
			// 重力传感器
			else if (type == Sensor.TYPE_GRAVITY) {
				reading.setMinDelay(gravitySensor.getMinDelay());
				reading.setResolution(gravitySensor.getResolution());
				reading.setMaximumRange(gravitySensor.getMaximumRange());

				gravitySamples.add(reading);
			}
			// 磁场传感器
			else if (type == Sensor.TYPE_MAGNETIC_FIELD) {
				reading.setMinDelay(magneticSensor.getMinDelay());
				reading.setResolution(magneticSensor.getResolution());
				reading.setMaximumRange(magneticSensor.getMaximumRange());

				magneticSamples.add(reading);
			}

			// 光线传感器
			else if (type == Sensor.TYPE_LIGHT) {
				reading.setMinDelay(lightSensor.getMinDelay());
				reading.setResolution(lightSensor.getResolution());
				reading.setMaximumRange(lightSensor.getMaximumRange());

				lightSamples.add(reading);
			}

			// 距离传感器
			else if (type == Sensor.TYPE_PROXIMITY) {
				reading.setMinDelay(proximitySensor.getMinDelay());
				reading.setResolution(proximitySensor.getResolution());
				reading.setMaximumRange(proximitySensor.getMaximumRange());

				proximitySamples.add(reading);
			}

			// 方向传感器
			else if (type == Sensor.TYPE_ORIENTATION) {
				reading.setMinDelay(orientationSensor.getMinDelay());
				reading.setResolution(orientationSensor.getResolution());
				reading.setMaximumRange(orientationSensor.getMaximumRange());

				orientationSamples.add(reading);
			}

			// 压力传感器
			else if (type == Sensor.TYPE_PRESSURE) {
				reading.setMinDelay(pressureSensor.getMinDelay());
				reading.setResolution(pressureSensor.getResolution());
				reading.setMaximumRange(pressureSensor.getMaximumRange());

				pressureSamples.add(reading);
			}

		} catch (Exception e) {
			ErrorLogger.logError(e);
		}

	}
}
