/*
 * Concrete factory that passes the PFX48xG3 id, display name and PSXType to DeviceTypeFactoryPFXG3
 * and inherits all its behaviour.
 */
package com.bratavik.chiplink.device_pm853x_switchtec_pfx_family;

import com.bratavik.chiplink.psx.PSXType;

public class DeviceTypeFactoryPFX48xG3 extends DeviceTypeFactoryPFXG3 {

    private static final String UNIQUE_ID = "PFX48xG3";

    public DeviceTypeFactoryPFX48xG3()
    {
        super( UNIQUE_ID, PSXType.PFX48xG3.getName(), PSXType.PFX48xG3);
    }
}
