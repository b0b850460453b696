/*
 * Concrete factory that passes the PFX24xG3 id, display name and PSXType to DeviceTypeFactoryPFXG3
 * and inherits all its behaviour.
 */
package com.bratavik.chiplink.device_pm853x_switchtec_pfx_family;

import com.bratavik.chiplink.psx.PSXType;

public class DeviceTypeFactoryPFX24xG3 extends DeviceTypeFactoryPFXG3 {

    private static final String UNIQUE_ID = "PFX24xG3";

    public DeviceTypeFactoryPFX24xG3()
    {
        super( UNIQUE_ID, PSXType.PFX24xG3.getName(), PSXType.PFX24xG3);
    }
}
