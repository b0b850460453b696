/*
 * Concrete factory that passes the PFX64xG3 id, display name and PSXType to DeviceTypeFactoryPFXG3
 * and inherits all its behaviour.
 */
package com.bratavik.chiplink.device_pm853x_switchtec_pfx_family;

import com.bratavik.chiplink.psx.PSXType;

public class DeviceTypeFactoryPFX64xG3 extends DeviceTypeFactoryPFXG3 {

    private static final String UNIQUE_ID = "PFX64xG3";

    public DeviceTypeFactoryPFX64xG3()
    {
        super( UNIQUE_ID, PSXType.PFX64xG3.getName(), PSXType.PFX64xG3);
    }
}
