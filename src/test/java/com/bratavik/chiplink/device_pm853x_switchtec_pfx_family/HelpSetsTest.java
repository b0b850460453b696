/*
 * Checks that both bundled help sets carry the expected title and that each home page resolves to
 * an nbresloc: URL that opens and contains that title.
 */
package com.bratavik.chiplink.device_pm853x_switchtec_pfx_family;

import com.bratavik.chiplink.device_pm853x_switchtec_pfx_family.docs.external.cfg_guide.CfgGuideHelpSet;
import com.bratavik.chiplink.device_pm853x_switchtec_pfx_family.docs.external.user_guide.UserGuideHelpSet;

import java.io.InputStream;
import java.net.URL;

import javax.help.HelpSet;

import org.junit.Test;
import org.netbeans.ProxyURLStreamHandlerFactory;

import static org.junit.Assert.*;

public class HelpSetsTest {

    /**
     * The page bytes are decoded with the platform default charset, and only containment of the
     * title is tested, not its position.
     */
    private static void assertHomeOpens( HelpSet helpSet, String title ) throws Exception {
        assertEquals(title, helpSet.getTitle());
        URL home = helpSet.getCombinedMap().getURLFromID(helpSet.getHomeID());
        assertEquals("nbresloc", home.getProtocol());
        try (InputStream page = home.openStream()) {
            assertTrue(new String(page.readAllBytes()).contains(title));
        }
    }

    @Test
    public void bothHelpSetsOpenThroughNbresloc() throws Exception {
        // Registered before either help set is built so that opening their nbresloc: URLs works.
        ProxyURLStreamHandlerFactory.register();
        assertHomeOpens(new CfgGuideHelpSet(), "PFX Gen3 Configuration Guide");
        assertHomeOpens(new UserGuideHelpSet(), "PFX Gen3 User Guide");
    }
}
