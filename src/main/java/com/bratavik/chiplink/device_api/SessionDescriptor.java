package com.bratavik.chiplink.device_api;

/**
 * What the host application hands to a device-type factory when it opens a session.
 */
public class SessionDescriptor {
}
