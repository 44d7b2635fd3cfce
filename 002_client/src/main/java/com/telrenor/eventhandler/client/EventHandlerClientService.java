/*
 * Client contract for an event-handler web service: register its base URL, optionally with
 * credentials, then fetch the system event list for a given request source.
 */
package com.telrenor.eventhandler.client;

import com.telrenor.athena.base.enums.RequestSourceEnum;
import com.telrenor.athena.base.exception.TransportException;
import com.telrenor.eventhandler.client.dto.response.EventListResponseDto;

public interface EventHandlerClientService {

  void registerWebServiceUrl(String webServiceBaseUrl);

  EventListResponseDto getSystemEventList(RequestSourceEnum source)
      throws TransportException;

  void registerWebServiceUrl(String webServiceBaseUrl, String username,
                             String password) throws TransportException;
}
