/*
 * String constants for the mod id, name and version, and for the accepted version range. It also
 * holds the fully qualified names of the client and common proxy classes, and a dependency string
 * that requires forge 14.23.0.2486 or later plus tickratechanger.
 */
package com.DraroLin.TimeStop.util;

public class Reference {
	
	public static final String MOD_ID = "vm";
	public static final String NAME = "TimeStop";
	public static final String VERSION = "1.0";
	public static final String ACCEPTED_VERSION = "[1.12.2]";
	public static final String CLIENT_PROXY_CLASS = "com.DraroLin.TimeStop.proxy.ClientProxy";
	public static final String COMMON_PROXY_CLASS = "com.DraroLin.TimeStop.proxy.CommonProxy";
	public static final String MOD_DEPENDENCIES = "required-after:forge@[14.23.0.2486,);required-after:tickratechanger";
	
}
