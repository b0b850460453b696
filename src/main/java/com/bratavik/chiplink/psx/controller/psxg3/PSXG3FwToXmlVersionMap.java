/*
 * Immutable pairing of a config-format version with a four-part firmware version, read back as an
 * int and as a dotted string.
 */
package com.bratavik.chiplink.psx.controller.psxg3;

/**
 * One config-format (.xml) version and the firmware version it belongs to.
 */
public class PSXG3FwToXmlVersionMap {

    private final int xmlVersion;
    private final int fwMajor;
    private final int fwMinor;
    private final int fwBuild;
    private final int fwRevision;

    public PSXG3FwToXmlVersionMap( int xmlVersion, int fwMajor, int fwMinor, int fwBuild, int fwRevision ) {
        this.xmlVersion = xmlVersion;
        this.fwMajor = fwMajor;
        this.fwMinor = fwMinor;
        this.fwBuild = fwBuild;
        this.fwRevision = fwRevision;
    }

    public int getXmlVersion() {
        return xmlVersion;
    }

    public String getFwVersion() {
        return fwMajor + "." + fwMinor + "." + fwBuild + "." + fwRevision;
    }
}
