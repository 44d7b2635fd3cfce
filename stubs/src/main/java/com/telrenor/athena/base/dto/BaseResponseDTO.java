package com.telrenor.athena.base.dto;

import java.io.Serializable;

/**
 * Stand-in for the athena base library: the base of every response DTO.
 */
public class BaseResponseDTO implements Serializable {
    private static final long serialVersionUID = 1L;
}
