/*
 * Declares one permission name as a compile-time string constant, grouped under a nested
 * permission class.
 */
package com.dorvilix.everypro.diseneymikeyworlddal;

public final class Manifest {
    public static final class permission {
        public static final String V1="com.dorvilix.protecter.V1";
    }
}
