package com.telrenor.athena.base.dto;

import java.io.Serializable;

/**
 * Stand-in for the athena base library: the base of every request DTO.
 */
public class BaseRequestDTO implements Serializable {
    private static final long serialVersionUID = 1L;
}
