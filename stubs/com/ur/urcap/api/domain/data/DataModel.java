// Stand-in for the host's plug-in API.
package com.ur.urcap.api.domain.data;

import com.ur.urcap.api.domain.device.Device;
import com.ur.urcap.api.domain.feature.Feature;
import com.ur.urcap.api.domain.payload.Payload;
import com.ur.urcap.api.domain.tcp.TCP;
import com.ur.urcap.api.domain.value.Pose;
import com.ur.urcap.api.domain.value.Position;
import com.ur.urcap.api.domain.value.Rotation;
import com.ur.urcap.api.domain.value.jointposition.JointPositions;
import com.ur.urcap.api.domain.value.simple.Acceleration;
import com.ur.urcap.api.domain.value.simple.Angle;
import com.ur.urcap.api.domain.value.simple.AngularAcceleration;
import com.ur.urcap.api.domain.value.simple.AngularSpeed;
import com.ur.urcap.api.domain.value.simple.Current;
import com.ur.urcap.api.domain.value.simple.Force;
import com.ur.urcap.api.domain.value.simple.Length;
import com.ur.urcap.api.domain.value.simple.Mass;
import com.ur.urcap.api.domain.value.simple.Pressure;
import com.ur.urcap.api.domain.value.simple.Speed;
import com.ur.urcap.api.domain.value.simple.Time;
import com.ur.urcap.api.domain.value.simple.Torque;
import com.ur.urcap.api.domain.value.simple.Voltage;
import com.ur.urcap.api.domain.variable.Variable;

import java.util.Set;

/**
 * Key-value store of a plug-in node's values. Each get returns the default where nothing is
 * stored under the key.
 */
public interface DataModel {
    void set(String key, int value);

    int get(String key, int defaultValue);

    void set(String key, boolean value);

    boolean get(String key, boolean defaultValue);

    void set(String key, long value);

    long get(String key, long defaultValue);

    void set(String key, float value);

    float get(String key, float defaultValue);

    void set(String key, double value);

    double get(String key, double defaultValue);

    void set(String key, String value);

    String get(String key, String defaultValue);

    void set(String key, boolean[] value);

    boolean[] get(String key, boolean[] defaultValue);

    void set(String key, int[] value);

    int[] get(String key, int[] defaultValue);

    void set(String key, long[] value);

    long[] get(String key, long[] defaultValue);

    void set(String key, float[] value);

    float[] get(String key, float[] defaultValue);

    void set(String key, double[] value);

    double[] get(String key, double[] defaultValue);

    void set(String key, String[] value);

    String[] get(String key, String[] defaultValue);

    void set(String key, JointPositions value);

    JointPositions get(String key, JointPositions defaultValue);

    void set(String key, Variable value);

    Variable get(String key, Variable defaultValue);

    void set(String key, Acceleration value);

    Acceleration get(String key, Acceleration defaultValue);

    void set(String key, Angle value);

    Angle get(String key, Angle defaultValue);

    void set(String key, AngularAcceleration value);

    AngularAcceleration get(String key, AngularAcceleration defaultValue);

    void set(String key, AngularSpeed value);

    AngularSpeed get(String key, AngularSpeed defaultValue);

    void set(String key, Current value);

    Current get(String key, Current defaultValue);

    void set(String key, Force value);

    Force get(String key, Force defaultValue);

    void set(String key, Length value);

    Length get(String key, Length defaultValue);

    void set(String key, Mass value);

    Mass get(String key, Mass defaultValue);

    void set(String key, Pose value);

    Pose get(String key, Pose defaultValue);

    void set(String key, Position value);

    Position get(String key, Position defaultValue);

    void set(String key, Pressure value);

    Pressure get(String key, Pressure defaultValue);

    void set(String key, Rotation value);

    Rotation get(String key, Rotation defaultValue);

    void set(String key, Speed value);

    Speed get(String key, Speed defaultValue);

    void set(String key, Time value);

    Time get(String key, Time defaultValue);

    void set(String key, Torque value);

    Torque get(String key, Torque defaultValue);

    void set(String key, Voltage value);

    Voltage get(String key, Voltage defaultValue);

    void set(String key, TCP value);

    TCP get(String key, TCP defaultValue);

    void set(String key, Feature value);

    Feature get(String key, Feature defaultValue);

    void set(String key, Payload value);

    Payload get(String key, Payload defaultValue);

    void set(String key, Device value);

    <T extends Device> T get(String key, T defaultValue, Class<T> deviceClass);

    Set<String> getKeys();

    boolean isSet(String key);

    boolean remove(String key);
}
