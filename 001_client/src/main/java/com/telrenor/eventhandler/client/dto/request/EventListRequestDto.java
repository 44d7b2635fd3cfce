/*
 * Request payload that names which request source asks for an event list, on top of the shared
 * base request fields.
 */
package com.telrenor.eventhandler.client.dto.request;

import com.telrenor.athena.base.dto.BaseRequestDTO;
import com.telrenor.athena.base.enums.RequestSourceEnum;

public class EventListRequestDto extends BaseRequestDTO {
    private static final long serialVersionUID = 5517130675382738L;
    /**
     * Stays null until set.
     */
    private RequestSourceEnum source;

    public RequestSourceEnum getSource() {
        return source;
    }

    public void setSource(final RequestSourceEnum source) {
        this.source = source;
    }
}
