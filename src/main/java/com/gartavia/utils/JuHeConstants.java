/*
 * Fixed type strings that the game passes to doChannelSubmitGameData to say which role event it is
 * reporting.
 */
package com.gartavia.utils;

/**
 * Types of role data passed to doChannelSubmitGameData.
 */
public class JuHeConstants {
    public static final String JUHE_DATA_CREATE_ROLE = "createRole";
    public static final String JUHE_DATA_ROLE_LEVELUP = "levelUp";
    public static final String JUHE_DATA_ROLE_LOGIN = "roleLogin";
}
