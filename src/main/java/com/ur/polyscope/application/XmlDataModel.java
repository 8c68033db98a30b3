/*
 * Adapts the URCap DataModel to persisted attributes, read through a PersistReader or written
 * through a PersistWriter, with primitives and arrays handled by the parent classes. Among the
 * unit-value types, only Length is written and read back: set stores its double under a
 * type-suffixed key, and get rebuilds the object by reflection from that double. isSet checks both
 * the bare key and the Length-suffixed key. An instance is either a writer or a reader, chosen by
 * constructor, so set calls and get calls need instances built from different constructors.
 */
package com.ur.polyscope.application;

import com.ur.polyscope.persistence.PersistReader;
import com.ur.polyscope.persistence.PersistWriter;
import com.ur.urcap.api.domain.data.DataModel;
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
import com.ur.util.logging.Log;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Set;

public class XmlDataModel extends XmlPrimitiveArraysDataModel implements DataModel {

    /**
     * Write-mode instance: the inherited reader field stays null, so use this one for set calls
     * only.
     */
    public XmlDataModel(PersistWriter writer) {
        super(writer);
    }

    /**
     * Read-mode instance: the writer stays null, so set calls that write, such as set(Length),
     * fail on the null writer.
     */
    public XmlDataModel(PersistReader reader) {
        super(reader);
    }

    @Override
    public void set(String key, JointPositions value) {

    }

    @Override
    public void set(String key, Variable value) {

    }

    @Override
    public void set(String key, Acceleration value) {

    }

    @Override
    public void set(String key, Angle value) {

    }

    @Override
    public void set(String key, AngularAcceleration value) {

    }

    @Override
    public void set(String key, AngularSpeed value) {

    }

    @Override
    public void set(String key, Current value) {

    }

    @Override
    public void set(String key, Force value) {

    }

    @Override
    public void set(String key, Length value) {
        // The key is stored with the suffix "_Length", so "height" becomes attribute
        // "height_Length". getVO rebuilds the suffix from the default's simple class name, so the
        // two must match. Any Length implementation other than the value-object class throws
        // ClassCastException here.
        writer.addAttribute(key + "_Length", ((com.ur.polyscope.valueobjects.Length) value).asDouble());
    }

    @Override
    public void set(String key, Pose value) {

    }

    @Override
    public void set(String key, Position value) {

    }

    @Override
    public void set(String key, Pressure value) {

    }

    @Override
    public void set(String key, Rotation value) {

    }

    @Override
    public void set(String key, Speed value) {

    }

    @Override
    public void set(String key, Time value) {

    }

    @Override
    public void set(String key, Torque value) {

    }

    @Override
    public void set(String key, Voltage value) {

    }

    @Override
    public void set(String key, TCP value) {

    }

    @Override
    public void set(String key, Feature value) {

    }

    @Override
    public void set(String key, Device value) {

    }

    @Override
    public void set(String key, Mass value) {

    }

    @Override
    public JointPositions get(String key, JointPositions defaultValue) {
        return null;
    }

    @Override
    public Variable get(String key, Variable defaultValue) {
        return null;
    }

    @Override
    public Acceleration get(String key, Acceleration defaultValue) {
        return null;
    }

    @Override
    public Angle get(String key, Angle defaultValue) {
        return null;
    }

    @Override
    public Current get(String key, Current defaultValue) {
        return null;
    }

    @Override
    public Force get(String key, Force defaultValue) {
        return null;
    }

    @Override
    public Mass get(String key, Mass defaultValue) {
        return null;
    }

    @Override
    public Length get(String key, Length defaultValue) {
        // Delegates to getVO, which takes the attribute suffix from defaultValue's class; with a
        // null default there is no class to read, the NullPointerException is caught, and the
        // result is null.
        return getVO(key, defaultValue);
    }

    private <T> T getVO(String key, T defaultVO) {
        try {
            // Only the simple name is used: a default of class valueobjects.Length gives "Length",
            // so key "width" reads attribute "width_Length".
            String simpleName = defaultVO.getClass().getSimpleName();

            double valuePrimitive = reader.getDoubleAttribute(key + "_" + simpleName);
            // The class is always looked up in the valueobjects package whatever the default's own
            // package is, and is loaded and initialised through the class loader of the imported
            // API Length type.
            Class<?> valueObjectClass = Class.forName("com.ur.polyscope.valueobjects." + simpleName, true, Length.class.getClassLoader());

            // The target class must declare a constructor taking a primitive double; setAccessible
            // lets a non-public one be used, and a missing one is logged below and yields the
            // default.
            Constructor<?> constructor = valueObjectClass.getDeclaredConstructor(double.class);
            constructor.setAccessible(true);
            // The double is boxed for newInstance and unboxed into the constructor; the cast is
            // unchecked, so nothing about the type is verified inside getVO itself.
            return (T)constructor.newInstance(valuePrimitive);
        } catch (NullPointerException n) {
            // no default or no stored value: fall back to the default
        } catch (NoSuchMethodException ne) {
            // Each reflective checked exception is logged as a warning and falls through to the
            // default, so callers never receive these checked exceptions.
            Log.warning("No method defined", ne);
        } catch (IllegalAccessException e) {
            Log.warning("Access can not be changed", e);
        } catch (InvocationTargetException i) {
            Log.warning("Unable to invoke method", i);
        } catch (ClassNotFoundException e) {
            Log.warning("Class has been moved or deleted", e);
        } catch (InstantiationException i) {
            Log.warning("Unable to instantiate", i);
        }
        // Reached after any caught failure; a successful read has already returned.
        return defaultVO;
    }

    @Override
    public Pose get(String key, Pose defaultValue) {
        return null;
    }

    @Override
    public Pressure get(String key, Pressure defaultValue) {
        return null;
    }

    @Override
    public AngularAcceleration get(String key, AngularAcceleration defaultValue) {
        return null;
    }

    @Override
    public AngularSpeed get(String key, AngularSpeed defaultValue) {
        return null;
    }

    @Override
    public Position get(String key, Position defaultValue) {
        return null;
    }

    @Override
    public Speed get(String key, Speed defaultValue) {
        return null;
    }

    @Override
    public Time get(String key, Time defaultValue) {
        return null;
    }

    @Override
    public Torque get(String key, Torque defaultValue) {
        return null;
    }

    @Override
    public Rotation get(String key, Rotation defaultValue) {
        return null;
    }

    @Override
    public Voltage get(String key, Voltage defaultValue) {
        return null;
    }

    @Override
    public TCP get(String key, TCP defaultValue) {
        return null;
    }

    @Override
    public Feature get(String key, Feature defaultValue) {
        return null;
    }

    @Override
    public void set(String key, Payload value) {

    }

    @Override
    public Payload get(String key, Payload defaultValue) {
        return null;
    }

    @Override
    public <T extends Device> T get(String key, T defaultValue, Class<T> deviceClass) {
        return null;
    }

    @Override
    public Set<String> getKeys() {
        return null;
    }

    @Override
    public boolean isSet(String key) {
        // Primitive and array entries use the bare key and Length entries the suffixed one, so
        // this single check covers both.
        return reader.hasOneOfAttributes(key, key + "_Length");
    }

    @Override
    public boolean remove(String key) {
        return false;
    }
}
