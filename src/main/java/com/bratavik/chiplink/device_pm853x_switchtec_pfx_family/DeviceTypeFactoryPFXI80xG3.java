/*
 * Concrete factory that passes the PFXI80xG3 id, display name and PSXType to
 * DeviceTypeFactoryPFXG3 and inherits all its behaviour.
 */
package com.bratavik.chiplink.device_pm853x_switchtec_pfx_family;

import com.bratavik.chiplink.psx.PSXType;

public class DeviceTypeFactoryPFXI80xG3 extends DeviceTypeFactoryPFXG3 {

    private static final String UNIQUE_ID = "PFXI80xG3";

    public DeviceTypeFactoryPFXI80xG3()
    {
        super( UNIQUE_ID, PSXType.PFXI80xG3.getName(), PSXType.PFXI80xG3);
    }
}
