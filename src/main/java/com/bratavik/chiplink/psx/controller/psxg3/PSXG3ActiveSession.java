/*
 * Concrete Gen3 session that adds nothing to PSXActiveSession and hands its three constructor
 * arguments straight to it.
 */
package com.bratavik.chiplink.psx.controller.psxg3;

import com.bratavik.chiplink.device_api.SessionDescriptor;
import com.bratavik.chiplink.psx.PSXActiveSession;
import com.bratavik.chiplink.psx.PSXType;

public class PSXG3ActiveSession extends PSXActiveSession {

    public PSXG3ActiveSession( SessionDescriptor descriptor, String saveName, PSXType psxType ) {
        super( descriptor, saveName, psxType );
    }
}
