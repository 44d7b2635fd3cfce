/*
 * Client contract for an event service: a base address must be registered before event lists are
 * requested.
 */
package com.telrenor.eventhandler.client;

import com.telrenor.athena.base.enums.RequestSourceEnum;
import com.telrenor.athena.base.exception.TransportException;
import com.telrenor.eventhandler.client.dto.response.EventListResponseDto;

public interface EventHandlerClientService {

    void registerWebServiceUrl(String webUrl);

    /**
     * Declares TransportException for failures in the remote call.
     */
    EventListResponseDto getSystemEventList(RequestSourceEnum requestSource) throws TransportException;

    public void registerWebServiceUrl(String webUrl, String username, String password);
}
