/*
 * Abstract base for the device-type factories in this package; each concrete subclass here
 * supplies only its id, display name and PSXType. It turns relative resource paths into absolute
 * paths through InstalledFileLocator, always under the same module code base. These resources are
 * the register, config format, override, log definition, GPIO muxing, GAS register and nvlog map
 * files. It also creates PSXG3ActiveSession instances. Several answers depend on
 * BuildUtils.isExternalCustomerBuild(): the register path becomes empty, nvlog parsing is turned
 * off, and one firmware-to-XML version entry is dropped. The override file is chosen from the lane
 * count type of the inherited psxType.
 */
package com.bratavik.chiplink.device_pm853x_switchtec_pfx_family;

import com.bratavik.chiplink.core.BuildUtils;
import com.bratavik.chiplink.device_api.SessionDescriptor;
import com.bratavik.chiplink.psx.DeviceTypeFactoryPSX;
import com.bratavik.chiplink.psx.PSXActiveSession;
import com.bratavik.chiplink.psx.PSXType;
import com.bratavik.chiplink.psx.controller.psxg3.PSXG3ActiveSession;
import com.bratavik.chiplink.psx.controller.psxg3.PSXG3FwToXmlVersionMap;

import java.io.File;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.openide.modules.InstalledFileLocator;

public abstract class DeviceTypeFactoryPFXG3 extends DeviceTypeFactoryPSX{

    /**
     * Named by the simple class name, it is used only by checkForFormatFile and
     * getNvlogMapFilepath to record lookup failures they swallow.
     */
    private static final Logger LOG = Logger.getLogger(DeviceTypeFactoryPFXG3.class.getSimpleName());

    /**
     * Module code name base passed to every InstalledFileLocator.locate call below, so every
     * relative path in this class is resolved against that module's installed files.
     */
    private static final String CODE_BASE = "com.bratavik.chiplink.device_pm853x_switchtec_pfx_family";
    private static final String REG_FILE_PATH = "internal/pm8530_rda_int.xml";
    private static final String DEF_FRMT_FILE_PATH = "pfx_g3/sar_cfg_file_latest.xml";
    private static final String HLC_OVERRIDE_FILE_PATH = "pfx_g3/sar_cfg_file_override_hl_latest.xml";
    private static final String LLC_OVERRIDE_FILE_PATH = "pfx_g3/sar_cfg_file_override_ll_latest.xml";
    private static final String SIM_CFG_FILE_RESPONSE_PATH = "pfx_g3/switchtec_cfg_96_2p_ntb.pmc";
    private static final String CFG_VER_FILE_PREFIX = "pfx_g3/sar_cfg_file_ver_";
    private static final String GAS_REG_DEF_FILE_PATH = "pfx_g3/pm8530_gas_rda_int.xml";
    private static final String NVLOG_MAP_FILE_PATH = "internal/switchtec_psx_g3.map";
    private static final String GPIO_MUXING_FILE_PATH = "pfx_g3/sar_pxx_gpio_muxing.xml";
    private static final String HELP_LINK_DEVICE_ID = "PFXG3_";  //use this unless a specific case is needed

    /**
     * Relative directory that getLogDefDirectory locates and that getFwLogFilePath uses as a
     * prefix.
     */
    private static final String KNOWN_FW_LOG_DEF_DIR_PATH = "pfx_g3/log_defs";
    /**
     * The leading slash supplies the separator when this is appended to KNOWN_FW_LOG_DEF_DIR_PATH,
     * giving "pfx_g3/log_defs/osf_log_def_010b008c.data".
     */
    private static final String DEFAULT_LOG_DEF_FILE = "/osf_log_def_010b008c.data";

    //these are what each unique PFXG3 .xml version points to in terms of fw version.
    protected final static PSXG3FwToXmlVersionMap VERSION_118 = new PSXG3FwToXmlVersionMap( 118,1,11,0,140);
    protected final static PSXG3FwToXmlVersionMap VERSION_117 = new PSXG3FwToXmlVersionMap( 117,1,11,0,138);
    protected final static PSXG3FwToXmlVersionMap VERSION_114 = new PSXG3FwToXmlVersionMap( 114,1,10,11,135);
    protected final static PSXG3FwToXmlVersionMap VERSION_112 = new PSXG3FwToXmlVersionMap( 112,1,11,15,136);
    protected final static PSXG3FwToXmlVersionMap VERSION_111 = new PSXG3FwToXmlVersionMap( 111,1,11,0,136);
    protected final static PSXG3FwToXmlVersionMap VERSION_110 = new PSXG3FwToXmlVersionMap( 110,1,11,0,128);
    protected final static PSXG3FwToXmlVersionMap VERSION_105 = new PSXG3FwToXmlVersionMap( 105,1,10,0,117);
    protected final static PSXG3FwToXmlVersionMap VERSION_104 = new PSXG3FwToXmlVersionMap( 104,1,10,0,119);
    protected final static PSXG3FwToXmlVersionMap VERSION_103 = new PSXG3FwToXmlVersionMap( 103,1,10,0,115);
    protected final static PSXG3FwToXmlVersionMap VERSION_98 = new PSXG3FwToXmlVersionMap( 98,1,9,0,120);
    protected final static PSXG3FwToXmlVersionMap VERSION_97 = new PSXG3FwToXmlVersionMap( 97,1,9,0,116);
    protected final static PSXG3FwToXmlVersionMap VERSION_96 = new PSXG3FwToXmlVersionMap( 96,1,9,0,99);
    protected final static PSXG3FwToXmlVersionMap VERSION_93 = new PSXG3FwToXmlVersionMap( 93,1,9,0,96);

    protected final static PSXG3FwToXmlVersionMap VERSION_88 = new PSXG3FwToXmlVersionMap( 88,1,8,63,8);
    protected final static PSXG3FwToXmlVersionMap VERSION_87 = new PSXG3FwToXmlVersionMap( 87,1,8,0,88);
    protected final static PSXG3FwToXmlVersionMap VERSION_85 = new PSXG3FwToXmlVersionMap( 85,1,8,0,86);

    protected final static PSXG3FwToXmlVersionMap VERSION_76 = new PSXG3FwToXmlVersionMap( 76,1,7,0,86);
    protected final static PSXG3FwToXmlVersionMap VERSION_74 = new PSXG3FwToXmlVersionMap( 74,1,6,0,65);
    protected final static PSXG3FwToXmlVersionMap VERSION_70 = new PSXG3FwToXmlVersionMap( 70,1,6,0,63);
    protected final static PSXG3FwToXmlVersionMap VERSION_69= new PSXG3FwToXmlVersionMap( 69,1,6,0,62);

    /**
     * Only forwards the values; the psxType stored by the superclass is read later by
     * getOverrideFormatFilePath.
     */
    public DeviceTypeFactoryPFXG3( String uniqueId, String displayName, PSXType psxType ) {
        super( uniqueId, displayName, psxType );
    }

    public String getGpioMuxingFilePath() {
        // Precondition: the file must be installed, because a null from locate would make
        // getAbsolutePath throw. The same holds for the other getters below that have no try
        // block.
        return InstalledFileLocator.getDefault().locate(GPIO_MUXING_FILE_PATH, CODE_BASE,false).getAbsolutePath();
    }

    public String getRegisterFilePath() {

        // External builds get an empty string rather than null, so callers must test for
        // emptiness, not null.
        if (BuildUtils.isExternalCustomerBuild()) {
            return "";
        } else {
            return InstalledFileLocator.getDefault().locate(REG_FILE_PATH, CODE_BASE,false).getAbsolutePath();
        }
    }

    private String getLogDefDirectoryPath() {
        return KNOWN_FW_LOG_DEF_DIR_PATH;
    }

    public String getFwLogFilePath() {
        String path = getLogDefDirectoryPath() + DEFAULT_LOG_DEF_FILE;
        return InstalledFileLocator.getDefault()
                .locate( path, CODE_BASE, false ).getAbsolutePath();
    }

    public File getLogDefDirectory() {
        // Returns the directory File itself, not a path string; InstalledFileLocator returns null
        // when nothing is found.
        return InstalledFileLocator.getDefault()
                .locate(getLogDefDirectoryPath(), CODE_BASE, false);
    }

    public String getDefaultCfgFormatFilePath() {
        return InstalledFileLocator.getDefault().locate(DEF_FRMT_FILE_PATH, CODE_BASE,false).getAbsolutePath();
    }

    public String getOverrideFormatFilePath() {

        // HLC selects the "hl" override file, and every other lane count type falls through to the
        // "ll" file.
        if (psxType.getDeviceLaneCountType() == PSXType.PsxPfxDeviceLaneCountType.HLC)
        {
            return InstalledFileLocator.getDefault().locate(HLC_OVERRIDE_FILE_PATH, CODE_BASE,false).getAbsolutePath();
        }
        else
        {
            return InstalledFileLocator.getDefault().locate(LLC_OVERRIDE_FILE_PATH, CODE_BASE,false).getAbsolutePath();
        }
    }

    public String checkForFormatFile(int version) {
        String configFileString = null;
        try {
            // The name is built from the number; for example, 118 gives
            // "pfx_g3/sar_cfg_file_ver_118.xml". If the file is absent, the resulting exception is
            // logged and null is returned, so callers can probe versions without a try block.
            configFileString = InstalledFileLocator.getDefault().locate(CFG_VER_FILE_PREFIX + version + ".xml", CODE_BASE,false).getAbsolutePath();
        }catch (Exception e) {
            LOG.log( Level.WARNING, e.getMessage(), e);
        }
        return configFileString;
    }

    /**
     * Entries run from newest to oldest, 118 down to 69: twenty in internal builds and nineteen in
     * external ones. Each call builds a new array, so reordering it cannot disturb the shared
     * constants.
     */
    @Override
    public PSXG3FwToXmlVersionMap[] getFwToXmlVersionMap() {

       if (!BuildUtils.isExternalCustomerBuild()) {

           return new PSXG3FwToXmlVersionMap[] { VERSION_118,VERSION_117,VERSION_114,VERSION_112,
                   VERSION_111,VERSION_110,VERSION_105,VERSION_104,VERSION_103,VERSION_98,VERSION_97,VERSION_96,VERSION_93,
                   VERSION_88,VERSION_87,VERSION_85,VERSION_76,VERSION_74,VERSION_70,VERSION_69};
       }
       else
       {
           // external builds leave out VERSION_85
           return new PSXG3FwToXmlVersionMap[] { VERSION_118,VERSION_117,VERSION_114,VERSION_112,
                   VERSION_111,VERSION_110,VERSION_105,VERSION_104,VERSION_103,VERSION_98,VERSION_97,VERSION_96,VERSION_93,
                   VERSION_88,VERSION_87,VERSION_76,VERSION_74,VERSION_70,VERSION_69};
       }
    }

    public String getSimulatedConfigFileResponsePath() {
        return InstalledFileLocator.getDefault().locate(SIM_CFG_FILE_RESPONSE_PATH, CODE_BASE,false).getAbsolutePath();
    }


    /**
     * Acts as the guard for getNvlogMapFilepath.
     */
    public boolean supportsNvlogParsing() {
        return !BuildUtils.isExternalCustomerBuild();
    }

    public String getNvlogMapFilepath() {
        // Null means either that nvlog parsing is unsupported in this build or that the lookup
        // failed, in which case the failure was logged first.
        if (supportsNvlogParsing()) {
            String mapPath = null;
            try {
                mapPath = InstalledFileLocator.getDefault().locate(NVLOG_MAP_FILE_PATH, CODE_BASE, false).getAbsolutePath();
            } catch (Exception exc) {
                LOG.log(Level.WARNING, exc.getMessage(), exc);
            }
            return mapPath;
        } else {
            return null;
        }
    }

    public String getGasRegsiterDefinitionFilePath() {
        return InstalledFileLocator.getDefault().locate(GAS_REG_DEF_FILE_PATH, CODE_BASE,false).getAbsolutePath();
    }

    /**
     * Always builds a PSXG3ActiveSession from the psxType argument, not from the field set at
     * construction; any exception from that constructor reaches the caller.
     */
    public PSXActiveSession createActiveSession( SessionDescriptor descriptor, String saveName, PSXType psxType )
            throws Exception {
        return new PSXG3ActiveSession( descriptor, saveName, psxType );
    }


    /**
     * Every subclass shown shares this same id.
     */
    public String getHelpLinkingDeviceId()
    {
        return HELP_LINK_DEVICE_ID;
    }
}
