/*
 * Loads the user guide's JavaHelp help set from a fixed nbresloc resource URL, which the HelpSet
 * superclass constructor reads.
 */
package com.bratavik.chiplink.device_pm853x_switchtec_pfx_family.docs.external.user_guide;

import java.net.MalformedURLException;
import java.net.URL;

import javax.help.HelpSet;
import javax.help.HelpSetException;

public class UserGuideHelpSet extends HelpSet
{
	static final String URL_STRING =
		"nbresloc:/com/bratavik/chiplink/device_pm853x_switchtec_pfx_family/docs/external/user_guide/java_docs/jhelpset.hs";

	public UserGuideHelpSet()
		throws HelpSetException, MalformedURLException
	{
		// The null argument is the class loader; errors reading the help set file reach the caller
		// as HelpSetException.
		super(null, new URL(URL_STRING));
	}
}
