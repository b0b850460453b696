/*
 * Checks that, under an internal build, the paths a Gen3 factory reports lead to real files on
 * disk; that an external build blanks the register file and turns off nvlog parsing; that the
 * override format file follows lane count; and that each mapped xml version has its format file.
 * Factories come from DeviceTypeFactoryPFXG3Test.factory, and externalCustomerBuild is cleared
 * around every test.
 */
package com.bratavik.chiplink.device_pm853x_switchtec_pfx_family;

import com.bratavik.chiplink.psx.PSXType;
import com.bratavik.chiplink.psx.controller.psxg3.PSXG3FwToXmlVersionMap;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import static com.bratavik.chiplink.device_pm853x_switchtec_pfx_family.DeviceTypeFactoryPFXG3Test.factory;
import static org.junit.Assert.*;

public class InstalledFilesTest {

    @Before
    @After
    public void internalBuild() {
        System.clearProperty("externalCustomerBuild");
    }

    /**
     * Uses the path as the failure message so a failing assertion names the file; isFile is false
     * for both directories and missing paths.
     */
    private static void assertFile( String path ) {
        assertTrue(path, new File(path).isFile());
    }

    @Test
    public void internalBuildLocatesEveryFile() {
        DeviceTypeFactoryPFXG3 f = factory(PSXType.PFX32xG3);
        assertFile(f.getRegisterFilePath());
        assertFile(f.getGpioMuxingFilePath());
        assertFile(f.getDefaultCfgFormatFilePath());
        assertFile(f.getOverrideFormatFilePath());
        assertFile(f.getSimulatedConfigFileResponsePath());
        assertFile(f.getGasRegsiterDefinitionFilePath());
        assertFile(f.getFwLogFilePath());
        assertTrue(f.getLogDefDirectory().isDirectory());
        // The FW log definition file must sit directly inside the log definition directory.
        assertEquals(f.getLogDefDirectory(), new File(f.getFwLogFilePath()).getParentFile());
        assertTrue(f.supportsNvlogParsing());
        assertTrue(f.getNvlogMapFilepath().endsWith("switchtec_psx_g3.map"));
        assertFile(f.getNvlogMapFilepath());
    }

    @Test
    public void externalBuildHidesRegisterFileAndNvlog() {
        System.setProperty("externalCustomerBuild", "true");
        DeviceTypeFactoryPFXG3 f = factory(PSXType.PFXI64xG3);
        // The register file path becomes an empty string, while the nvlog map path below becomes
        // null.
        assertEquals("", f.getRegisterFilePath());
        assertFalse(f.supportsNvlogParsing());
        assertNull(f.getNvlogMapFilepath());
    }

    @Test
    public void overrideFormatFollowsLaneCount() {
        // PFXI80xG3 is HLC, so it expects the _hl_ file; PFX48xG3 is LLC, so _ll_.
        assertTrue(factory(PSXType.PFXI80xG3).getOverrideFormatFilePath().endsWith("sar_cfg_file_override_hl_latest.xml"));
        assertTrue(factory(PSXType.PFX48xG3).getOverrideFormatFilePath().endsWith("sar_cfg_file_override_ll_latest.xml"));
    }

    @Test
    public void formatFileFoundForEachMappedVersionAndNullWithout() {
        DeviceTypeFactoryPFXG3 f = factory(PSXType.PFX96xG3);
        for (PSXG3FwToXmlVersionMap entry : f.getFwToXmlVersionMap()) {
            String path = f.checkForFormatFile(entry.getXmlVersion());
            assertTrue(path, path.endsWith("sar_cfg_file_ver_" + entry.getXmlVersion() + ".xml"));
            assertFile(path);
        }
        // Version 1 is not in the table and must give null rather than a path.
        assertNull(f.checkForFormatFile(1));
    }
}
