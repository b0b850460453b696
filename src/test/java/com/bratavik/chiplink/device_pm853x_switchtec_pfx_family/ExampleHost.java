/*
 * Prints every path, version mapping and session detail the chosen factory exposes, then opens the
 * home page of both help sets to show that nbresloc: URLs resolve. main walks the factories in
 * Lookup order and stops at the first whose id matches, and show and showHelpSet run only after
 * the handler is registered.
 */
package com.bratavik.chiplink.device_pm853x_switchtec_pfx_family;

import com.bratavik.chiplink.device_api.SessionDescriptor;
import com.bratavik.chiplink.device_pm853x_switchtec_pfx_family.docs.external.cfg_guide.CfgGuideHelpSet;
import com.bratavik.chiplink.device_pm853x_switchtec_pfx_family.docs.external.user_guide.UserGuideHelpSet;
import com.bratavik.chiplink.psx.DeviceTypeFactoryPSX;
import com.bratavik.chiplink.psx.PSXActiveSession;
import com.bratavik.chiplink.psx.controller.psxg3.PSXG3FwToXmlVersionMap;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.help.HelpSet;

import org.netbeans.ProxyURLStreamHandlerFactory;
import org.openide.util.Lookup;

/**
 * Does the host application's part: registers the nbresloc: handler, finds the factories through
 * Lookup and uses the one named by its arguments: device-type id, xml version, save name.
 */
public class ExampleHost {

    /**
     * Expects exactly three arguments, e.g. PFX48xG3 85 bench; any other count prints usage and
     * returns before the handler is registered or Lookup is queried.
     */
    public static void main( String[] args ) throws Exception {
        if (args.length != 3) {
            System.out.println("usage: ExampleHost <device-type id> <xml version> <save name>");
            return;
        }
        // Must come before showHelpSet, because the help-set home URLs use the nbresloc: protocol,
        // which the JDK has no handler for on its own.
        ProxyURLStreamHandlerFactory.register();
        // Collects each id seen so the message below can list them when nothing matches.
        List<String> known = new ArrayList<>();
        for (DeviceTypeFactoryPSX found : Lookup.getDefault().lookupAll(DeviceTypeFactoryPSX.class)) {
            known.add(found.getUniqueId());
            if (found.getUniqueId().equals(args[0])) {
                // Integer.parseInt throws NumberFormatException for a non-numeric second argument,
                // ending main with that exception; the cast takes any match to be a
                // DeviceTypeFactoryPFXG3.
                show((DeviceTypeFactoryPFXG3) found, Integer.parseInt(args[1]), args[2]);
                return;
            }
        }
        // Reached only when the loop ends without a match, by which time the list holds every id
        // Lookup returned.
        System.out.println("unknown device-type id " + args[0] + "; known: " + String.join(", ", known));
    }

    private static void show( DeviceTypeFactoryPFXG3 factory, int xmlVersion, String saveName ) throws Exception {
        System.out.println("id: " + factory.getUniqueId());
        System.out.println("display name: " + factory.getDisplayName());
        System.out.println("lane count type: " + factory.getPsxType().getDeviceLaneCountType());
        System.out.println("help link id: " + factory.getHelpLinkingDeviceId());
        System.out.println("register file: " + factory.getRegisterFilePath());
        System.out.println("GPIO muxing: " + factory.getGpioMuxingFilePath());
        System.out.println("FW log def file: " + factory.getFwLogFilePath());
        System.out.println("log def directory: " + factory.getLogDefDirectory());
        System.out.println("default format file: " + factory.getDefaultCfgFormatFilePath());
        System.out.println("override format file: " + factory.getOverrideFormatFilePath());
        // Prints null when no format file exists for that version, as InstalledFilesTest expects
        // for version 1.
        System.out.println("format file " + xmlVersion + ": " + factory.checkForFormatFile(xmlVersion));
        System.out.println("simulated config response: " + factory.getSimulatedConfigFileResponsePath());
        System.out.println("GAS register definition: " + factory.getGasRegsiterDefinitionFilePath());
        // Under an external build the tests expect false here and a null map path.
        System.out.println("nvlog supported: " + factory.supportsNvlogParsing() + ", map: " + factory.getNvlogMapFilepath());
        for (PSXG3FwToXmlVersionMap entry : factory.getFwToXmlVersionMap()) {
            System.out.println("xml " + entry.getXmlVersion() + " <- fw " + entry.getFwVersion());
        }
        // Passes the factory's own type, so the session type printed matches the lane-count line
        // above.
        PSXActiveSession session = factory.createActiveSession(new SessionDescriptor(), saveName, factory.getPsxType());
        System.out.println("session: " + session.getClass().getSimpleName() + ", save name " + session.getSaveName()
                + ", type " + session.getPsxType());
        showHelpSet(new CfgGuideHelpSet());
        showHelpSet(new UserGuideHelpSet());
    }

    private static void showHelpSet( HelpSet helpSet ) throws Exception {
        // Resolves the home ID through the combined map to a URL, then reads the whole page only
        // to report its size; try-with-resources closes the stream.
        URL home = helpSet.getCombinedMap().getURLFromID(helpSet.getHomeID());
        try (InputStream page = home.openStream()) {
            System.out.println("help set: " + helpSet.getTitle() + ", home " + home + " (" + page.readAllBytes().length + " bytes)");
        }
    }
}
