/*
 * Holds string constants that name user-defined resource attributes; the fields are public and
 * static but not final, so any code can reassign them.
 */
package com.ralnoro.dmv.relationship.ox;

/**
 * <p> Names of user-defined resource attributes.
 */
public class UserDefinedResourceAttributes {
	public static String RESOURCE_ATTRIBUTE_NAME_DESC = "DESC";
	public static String RESOURCE_ATTRIBUTE_NAME_DATA_PATH = "DATA.PATH";
	public static String RESOURCE_ATTRIBUTE_NAME_SYSTEM_PATH = "SYSTEM.PATH";
	public static String RESOURCE_ATTRIBUTE_NAME_VERSION = "VERSION";
}
