/*
 * Implements the event client on top of the shared TransportService. Registering stores the base
 * URL with the event path appended and registers it with the transport under a fixed key.
 * getSystemEventList then sends a GET to that stored URL, so registration must happen first or the
 * request URL starts with null.
 */
package com.telrenor.eventhandler.client.impl;

import com.telrenor.athena.base.enums.RequestSourceEnum;
import com.telrenor.athena.base.exception.TransportException;
import com.telrenor.athena.base.service.TransportService;
import com.telrenor.eventhandler.client.EventHandlerClientService;
import com.telrenor.eventhandler.client.dto.response.EventListResponseDto;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class EventHandlerClientServiceImpl implements EventHandlerClientService {

    private static final String BASE_URL = "/api/event";
    private static final String INITIALS = "api.event";

    private static final String CLIENT_LIST_API = "/system/list";

    private String webUrl;

    @Autowired
    private TransportService transportService;

    private String user;
    private String password;

    @Override
    public void registerWebServiceUrl(String webServiceBaseUrl) {
        this.webUrl = webServiceBaseUrl + BASE_URL;
        transportService.registerService(this.webUrl, INITIALS);
    }

    @Override
    public void registerWebServiceUrl(String webServiceBaseUrl, String username, String password) {
        // Registers the URL before storing credentials, while the one-argument form leaves any
        // earlier credentials in place.
        this.registerWebServiceUrl(webServiceBaseUrl);
        this.user = username;
        this.password = password;
    }

    @Override
    public EventListResponseDto getSystemEventList(RequestSourceEnum source) throws TransportException {
        // Credentials travel as username and password headers and are null unless the
        // three-argument register ran.
        Map<String, String> headersMap = new HashMap<>(2);
        headersMap.put("username", user);
        headersMap.put("password", password);
        Map<String, String> param = new HashMap<>(1);
        // A source is sent as its enum constant name, and a null source throws
        // NullPointerException here.
        param.put("source", source.name());
        return transportService
                .executeGet(webUrl + CLIENT_LIST_API, param, headersMap, EventListResponseDto.class, INITIALS);
    }
}
