/*
 * Holds the identity every PSX device-type factory shares: a unique id, a display name and the
 * PSXType it serves, all fixed at construction, while each subclass supplies its own
 * firmware-to-config-version table.
 */
package com.bratavik.chiplink.psx;

import com.bratavik.chiplink.psx.controller.psxg3.PSXG3FwToXmlVersionMap;

/**
 * Base of the PSX device-type factories, which the host finds through Lookup.
 */
public abstract class DeviceTypeFactoryPSX {

    private final String uniqueId;
    private final String displayName;
    protected final PSXType psxType;

    public DeviceTypeFactoryPSX( String uniqueId, String displayName, PSXType psxType ) {
        this.uniqueId = uniqueId;
        this.displayName = displayName;
        this.psxType = psxType;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public PSXType getPsxType() {
        return psxType;
    }

    /**
     * The tests expect this table in strictly descending xml-version order, but nothing in this
     * class enforces that.
     */
    public abstract PSXG3FwToXmlVersionMap[] getFwToXmlVersionMap();
}
