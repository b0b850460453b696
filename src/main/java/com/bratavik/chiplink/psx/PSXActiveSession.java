/*
 * Base for a live session on a PSX device, holding the SessionDescriptor it was opened with, the
 * name it is saved under and the device type, each set once through the constructor.
 */
package com.bratavik.chiplink.psx;

import com.bratavik.chiplink.device_api.SessionDescriptor;

public abstract class PSXActiveSession {

    private final SessionDescriptor descriptor;
    private final String saveName;
    private final PSXType psxType;

    /**
     * Protected, so sessions are made only through subclasses such as the G3 one.
     */
    protected PSXActiveSession( SessionDescriptor descriptor, String saveName, PSXType psxType ) {
        this.descriptor = descriptor;
        this.saveName = saveName;
        this.psxType = psxType;
    }

    public String getSaveName() {
        return saveName;
    }

    public PSXType getPsxType() {
        return psxType;
    }
}
