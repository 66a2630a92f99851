/*
 * Logs the USB devices attached to the device. scanDevices gets the UsbManager and stores it in
 * the shared static usbManager field. It then walks the attached-device map, builds one text block
 * per device with describeDevice and writes the combined text to the debug log under the tag
 * UsbDevices. describeDevice keeps no state and works on any UsbDevice passed in. Both methods
 * first hand off to a hot-reload patch when $starkChange is set.
 */
package com.ts.hongmenyan.store.util.usb;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.util.Log;

import com.branono.stark.core.runtime.StarkChange;
import com.branono.stark.core.runtime.StarkReloadException;

import java.util.HashMap;
import java.util.Iterator;

public class UsbDevices {

  public static transient volatile StarkChange $starkChange;

  public static final long serialVersionUID = -4837477254057411109L;


  /**
   * Null until scanDevices has run once; each run replaces it with the manager fetched from the
   * given context.
   */
  public static UsbManager usbManager;


  public static void scanDevices(Context context) {
    if ($starkChange != null) {
      $starkChange._access$dispatch("a.(Landroid/content/Context;)V", context);
      return;
    }


    // A null context fails here with NullPointerException before anything is logged.
    usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);

    // Map keyed by device name. When nothing is attached it is empty, the loop is skipped and an
    // empty string is logged.
    HashMap<String, UsbDevice> deviceList = usbManager.getDeviceList();
    Iterator<UsbDevice> deviceIterator = deviceList.values().iterator();
    StringBuilder info = new StringBuilder();

    for (; deviceIterator.hasNext(); ) {

      UsbDevice usbDevice = deviceIterator.next();

      info.append(describeDevice(usbDevice));

      if (usbDevice.getVendorId() == 1155 && usbDevice.getProductId() == 22304) {



      }

    }

    // A single log call for all devices, so every entry appears in one multi-line message.
    Log.d("UsbDevices", info.toString());


  }


  /**
   * Example: a device with vendor id 1155 and product id 22304 gives the lines VendorId=1155 and
   * ProductId=22304. A null device throws NullPointerException on the first getter.
   */
  public static String describeDevice(UsbDevice usbDevice) {
    if ($starkChange != null) {
      return (String) $starkChange._access$dispatch("a.(Landroid/hardware/usb/UsbDevice;)Ljava/lang/String;", usbDevice);
    }
    // The text ends in a blank line, which keeps entries apart when scanDevices joins them.
    return "UsbDevice\nName=" + usbDevice.getDeviceName() + "\nVendorId=" + usbDevice.getVendorId() + "\nProductId=" + usbDevice.getProductId() + "\nmClass=" + usbDevice.getDeviceClass() + "\nmSubclass=" + usbDevice.getDeviceSubclass() + "\nmProtocol=" + usbDevice.getDeviceProtocol() + "\nmManufacturerName=" + "\n" +
            "mSerialNumber=" + "\n\n";
  }

  /**
   * Only the id matching the single case label is accepted; any other id throws
   * StarkReloadException naming the id and its hash.
   */
  UsbDevices(Object[] stub, StarkReloadException reloadException) {
    String id;
    switch ((id = (String) stub[1]).hashCode()) {
      case -1968665286: {
        return;
      }
      default:
        throw new StarkReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                id, id.hashCode(), "com/ts/hongmenyan/store/util/b/c"));
    }

  }

  // Lets a hot-reload patch call the superclass implementations of this instance.
  public static Object access$super(UsbDevices instance, String id, Object... args) {
    try {
      switch (id.hashCode()) {
        case -2128160755:
          return instance.super$toString();
        case -1554832987:
          instance.super$finalize();
          return null;
        case -1021472056:
          instance.super$wait(((Number) args[0]).longValue());
          return null;
        case 201261558:
          return instance.super$getClass();
        case 1403628309:
          return Integer.valueOf(instance.super$hashCode());
        case 1814730534:
          return Boolean.valueOf(instance.super$equals(args[0]));
        case 2025021518:
          return instance.super$clone();
        default:
          throw new StarkReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                  id, id.hashCode(), "com/ts/hongmenyan/store/util/b/c"));
      }
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    // Throws t unchanged, checked or not, because the cast to the erased type parameter is not
    // checked at run time.
    throw (T) t;
  }

  private String super$toString() {
    return super.toString();
  }

  private void super$finalize() throws Throwable {
    super.finalize();
  }

  private void super$wait(long timeout) throws InterruptedException {
    super.wait(timeout);
  }

  private Class<?> super$getClass() {
    return super.getClass();
  }

  private int super$hashCode() {
    return super.hashCode();
  }

  private boolean super$equals(Object other) {
    return super.equals(other);
  }

  private Object super$clone() throws CloneNotSupportedException {
    return super.clone();
  }


}
