package com.bratavik.chiplink.core;

public class BuildUtils {

    /**
     * Read at each call from the system property "externalCustomerBuild"; false when unset.
     */
    public static boolean isExternalCustomerBuild() {
        return Boolean.getBoolean("externalCustomerBuild");
    }
}
