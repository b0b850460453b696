/*
 * Lists twelve PFX and PFX-I Gen3 device types, each with readable text and a lane-count class;
 * the tests expect each factory's unique id to equal the constant's name() and its display name to
 * equal getName().
 */
package com.bratavik.chiplink.psx;

public enum PSXType {
    PFX24xG3( "PFX 24xG3", PsxPfxDeviceLaneCountType.LLC ),
    PFX32xG3( "PFX 32xG3", PsxPfxDeviceLaneCountType.LLC ),
    PFX48xG3( "PFX 48xG3", PsxPfxDeviceLaneCountType.LLC ),
    PFX64xG3( "PFX 64xG3", PsxPfxDeviceLaneCountType.HLC ),
    PFX80xG3( "PFX 80xG3", PsxPfxDeviceLaneCountType.HLC ),
    PFX96xG3( "PFX 96xG3", PsxPfxDeviceLaneCountType.HLC ),
    PFXI24xG3( "PFX-I 24xG3", PsxPfxDeviceLaneCountType.LLC ),
    PFXI32xG3( "PFX-I 32xG3", PsxPfxDeviceLaneCountType.LLC ),
    PFXI48xG3( "PFX-I 48xG3", PsxPfxDeviceLaneCountType.LLC ),
    PFXI64xG3( "PFX-I 64xG3", PsxPfxDeviceLaneCountType.HLC ),
    PFXI80xG3( "PFX-I 80xG3", PsxPfxDeviceLaneCountType.HLC ),
    PFXI96xG3( "PFX-I 96xG3", PsxPfxDeviceLaneCountType.HLC );

    /**
     * High lane count (64, 80 and 96 lanes) or low lane count (24, 32 and 48 lanes).
     */
    public enum PsxPfxDeviceLaneCountType { HLC, LLC }

    /**
     * Display text with spaces and a hyphen, e.g. "PFX-I 24xG3", which differs from Enum.name(),
     * giving "PFXI24xG3" for the same constant.
     */
    private final String name;
    /**
     * HLC or LLC; InstalledFilesTest expects the override format file name to contain _hl_ or _ll_
     * to match.
     */
    private final PsxPfxDeviceLaneCountType deviceLaneCountType;

    PSXType( String name, PsxPfxDeviceLaneCountType deviceLaneCountType ) {
        this.name = name;
        this.deviceLaneCountType = deviceLaneCountType;
    }

    public String getName() {
        return name;
    }

    public PsxPfxDeviceLaneCountType getDeviceLaneCountType() {
        return deviceLaneCountType;
    }
}
