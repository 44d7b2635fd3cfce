package com.telrenor.athena.base.enums;

/**
 * Stand-in for the athena base library: the source a request comes from.
 */
public enum RequestSourceEnum {
    WEB, MOBILE, BACKEND
}
