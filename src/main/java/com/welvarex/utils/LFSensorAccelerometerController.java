/*
 * Watches the accelerometer and notifies a CameraFocusListener when the device settles after
 * moving. Each reading is compared with the previous one, and the straight-line distance between
 * the two three-axis vectors decides whether the device is moving or still. One shared instance
 * serves the process. Callers register with onStart and unregister with onStop. The listener may
 * be set at any time, since a null listener is skipped.
 */
package com.welvarex.utils;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.List;

public class LFSensorAccelerometerController implements SensorEventListener{
    public static final String TAG = "LFSensorAccelerometerController";

    /**
     * STATUS_NONE means no reading has been seen yet; the first reading goes straight to
     * STATUS_STATIC with no comparison.
     */
    public static final int STATUS_NONE = 0;
    public static final int STATUS_STATIC = 1;
    public static final int STATUS_MOVE = 2;

    public static final int WAIT_DURATION = 500;

    private SensorManager mSensorManager;
    private Sensor mSensor;

    /**
     * Previous reading, used for the next delta; it is meaningless until the first event sets it.
     */
    private float mX, mY, mZ;

    private long mLastStaticStamp = 0;
    private int mCurrentStatus = STATUS_NONE;
    private CameraFocusListener mCameraFocusListener;

    private static LFSensorAccelerometerController mInstance;

    private LFSensorAccelerometerController(Context context) {
        mSensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
    }

    /**
     * Lazily created singleton. The Context passed on the first call is the one kept; contexts
     * passed later are ignored.
     */
    public static LFSensorAccelerometerController getInstance(Context context) {
        if (mInstance == null) {
            synchronized (LFSensorAccelerometerController.class) {
                if (mInstance == null) {
                    mInstance = new LFSensorAccelerometerController(context);
                }
            }
        }
        return mInstance;
    }

    public void setCameraFocusListener(CameraFocusListener cameraFocusListener) {
        mCameraFocusListener = cameraFocusListener;
    }

    public interface CameraFocusListener{
        //重新进入稳定状态
        void onFocus();
    }

    /**
     * Returns false only when a sensor manager exists and lists no accelerometer; with no sensor
     * manager it still returns true.
     */
    public boolean isSupportAccelerometerSensor() {
        if (mSensorManager != null) {
            List<Sensor> sensors = mSensorManager.getSensorList(Sensor.TYPE_ACCELEROMETER);
            if (sensors == null || sensors.size() < 1) {
                return false;
            }
        }
        return true;
    }

    /**
     * Events reach onSensorChanged between onStart and onStop.
     */
    public void onStart() {
        mSensorManager.registerListener(this, mSensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    public void onStop() {
        mSensorManager.unregisterListener(this, mSensor);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor == null || event.sensor.getType() != Sensor.TYPE_ACCELEROMETER) {
            return;
        }
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        long stamp = System.currentTimeMillis();
        LFLog.i(TAG, "TYPE_ACCELEROMETER", "x", x);
        LFLog.i(TAG, "TYPE_ACCELEROMETER", "y", y);
        LFLog.i(TAG, "TYPE_ACCELEROMETER", "z", z);

        if (mCurrentStatus == STATUS_NONE) {
            // 初始化值
            mLastStaticStamp = stamp;
            mCurrentStatus = STATUS_STATIC;
        } else {
            float px = Math.abs(mX - x);
            float py = Math.abs(mY - y);
            float pz = Math.abs(mZ - z);
            // Example: previous (0,0,9.8) and new (0.3,0.4,9.8) give sqrt(0.09+0.16+0)=0.5, below
            // 0.6, so the device counts as still. New (0.4,0.4,10.2) gives about 0.69, so it
            // counts as moving.
            double value = Math.sqrt(px * px + py * py + pz * pz);

            LFLog.i(TAG, "onSensorChanged", "px", px);
            LFLog.i(TAG, "onSensorChanged", "py", py);
            LFLog.i(TAG, "onSensorChanged", "pz", pz);
            LFLog.i(TAG, "onSensorChanged", "value", value);
            if (value >= 0.6) {
                //移动
                mCurrentStatus = STATUS_MOVE;
            } else {
                //静止
                if (mCurrentStatus == STATUS_MOVE) {
                    LFLog.i(TAG, "mCameraFocusListener", "onFocus");
                    if (mCameraFocusListener != null) {
                        mCameraFocusListener.onFocus();
                    }
                    mLastStaticStamp = stamp;
                }
                mCurrentStatus = STATUS_STATIC;
            }
        }
        // Stored after the comparison on every accepted event, the first included, so the next
        // delta is measured against this reading.
        mX = x;
        mY = y;
        mZ = z;
    }
}
