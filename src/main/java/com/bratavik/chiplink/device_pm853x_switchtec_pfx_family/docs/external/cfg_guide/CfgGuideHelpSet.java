/*
 * Loads the configuration guide's JavaHelp help set by passing a fixed resource URL to the HelpSet
 * constructor.
 */
package com.bratavik.chiplink.device_pm853x_switchtec_pfx_family.docs.external.cfg_guide;

import java.net.MalformedURLException;
import java.net.URL;

import javax.help.HelpSet;
import javax.help.HelpSetException;

public class CfgGuideHelpSet extends HelpSet
{
	static final String URL_STRING =
		"nbresloc:/com/bratavik/chiplink/device_pm853x_switchtec_pfx_family/docs/external/cfg_guide/java_docs/switchtec_psxpfx_device_specification_helpset.hs";

	public CfgGuideHelpSet()
		throws HelpSetException, MalformedURLException
	{
		// java.net.URL throws MalformedURLException here unless a handler for the nbresloc scheme
		// is registered in the running environment.
		super(null, new URL(URL_STRING));
	}
}
