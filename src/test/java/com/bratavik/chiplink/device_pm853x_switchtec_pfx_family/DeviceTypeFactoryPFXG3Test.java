/*
 * Checks the PFX Gen3 factories as the host sees them through the default Lookup: exactly twelve,
 * one per PSXType, with id and display name drawn from that type; a strictly descending
 * firmware-to-xml version table that loses version 85 when externalCustomerBuild is set; and
 * sessions built from their arguments. The static factory helper is also used by
 * InstalledFilesTest, and each test starts and ends with the property cleared.
 */
package com.bratavik.chiplink.device_pm853x_switchtec_pfx_family;

import com.bratavik.chiplink.device_api.SessionDescriptor;
import com.bratavik.chiplink.psx.DeviceTypeFactoryPSX;
import com.bratavik.chiplink.psx.PSXActiveSession;
import com.bratavik.chiplink.psx.PSXType;
import com.bratavik.chiplink.psx.controller.psxg3.PSXG3ActiveSession;
import com.bratavik.chiplink.psx.controller.psxg3.PSXG3FwToXmlVersionMap;

import java.util.Arrays;
import java.util.Collection;
import java.util.EnumSet;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.openide.util.Lookup;

import static org.junit.Assert.*;

public class DeviceTypeFactoryPFXG3Test {

    /**
     * Queried afresh on each call, so the result reflects whatever Lookup has registered on the
     * test classpath.
     */
    static Collection<? extends DeviceTypeFactoryPSX> factories() {
        return Lookup.getDefault().lookupAll(DeviceTypeFactoryPSX.class);
    }

    /**
     * Matches the unique id against the constant name, e.g. "PFX48xG3"; orElseThrow throws
     * NoSuchElementException when nothing matches, and the cast fails if the match is some other
     * DeviceTypeFactoryPSX subclass.
     */
    static DeviceTypeFactoryPFXG3 factory( PSXType type ) {
        return (DeviceTypeFactoryPFXG3) factories().stream()
                .filter(f -> f.getUniqueId().equals(type.name())).findFirst().orElseThrow();
    }

    /**
     * Runs both before and after each test so a property set in one test cannot change the version
     * table or paths seen by the next.
     */
    @Before
    @After
    public void internalBuild() {
        System.clearProperty("externalCustomerBuild");
    }

    @Test
    public void lookupFindsTheTwelveFactoriesEachBoundToItsType() {
        Set<PSXType> types = EnumSet.noneOf(PSXType.class);
        for (DeviceTypeFactoryPSX f : factories()) {
            assertEquals(f.getPsxType().name(), f.getUniqueId());
            assertEquals(f.getPsxType().getName(), f.getDisplayName());
            assertEquals("PFXG3_", ((DeviceTypeFactoryPFXG3) f).getHelpLinkingDeviceId());
            types.add(f.getPsxType());
        }
        // Together with the set check below, twelve factories covering all twelve types means no
        // type has two factories.
        assertEquals(12, factories().size());
        assertEquals(EnumSet.allOf(PSXType.class), types);
    }

    private static int[] xmlVersions( DeviceTypeFactoryPSX f ) {
        return Arrays.stream(f.getFwToXmlVersionMap()).mapToInt(PSXG3FwToXmlVersionMap::getXmlVersion).toArray();
    }

    @Test
    public void versionMapRunsDescendingAndExternalBuildsLeaveOut85() {
        DeviceTypeFactoryPFXG3 f = factory(PSXType.PFX48xG3);
        int[] internal = xmlVersions(f);
        assertEquals(20, internal.length);
        // Strict comparison, so a duplicated xml version fails as well as a wrong order.
        for (int i = 1; i < internal.length; i++) {
            assertTrue(internal[i - 1] > internal[i]);
        }
        assertTrue(Arrays.stream(internal).anyMatch(v -> v == 85));

        // Set after the factory was obtained, so the same instance has to reflect the property on
        // its next call.
        System.setProperty("externalCustomerBuild", "true");
        int[] external = xmlVersions(f);
        // Expects the internal table with only 85 removed and order kept, i.e. 19 entries.
        assertArrayEquals(Arrays.stream(internal).filter(v -> v != 85).toArray(), external);
    }

    @Test
    public void activeSessionCarriesTheArgumentsTypeAndSaveName() throws Exception {
        // The type argument wins over the factory's own: a PFX24xG3 factory given PFXI96xG3 must
        // yield a PFXI96xG3 session.
        PSXActiveSession session = factory(PSXType.PFX24xG3)
                .createActiveSession(new SessionDescriptor(), "bench", PSXType.PFXI96xG3);
        assertEquals(PSXG3ActiveSession.class, session.getClass());
        assertEquals(PSXType.PFXI96xG3, session.getPsxType());
        assertEquals("bench", session.getSaveName());
    }
}
