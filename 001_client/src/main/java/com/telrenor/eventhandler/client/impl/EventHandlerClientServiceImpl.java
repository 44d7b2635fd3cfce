/*
 * Spring service that reaches the remote event endpoint through the shared TransportService. A
 * register method must run first: it builds the endpoint base from the given address and registers
 * it under the INITIALS key, optionally also storing credentials. getSystemEventList then issues a
 * GET to that base plus "/system", sending the source as a query parameter and the credentials as
 * headers.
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

    private static final String BASE_URL   = "/api/event";
    private static final String INITIALS = "api.event";
    private String              webUrl;
    private static final String CLIENT_LIST_API = "/system";

    @Autowired
    private TransportService transportService;
    private String user;
    private String password;

    @Override
    public void registerWebServiceUrl(String webUrl) {
        this.webUrl = webUrl+BASE_URL;
        transportService.registerService(this.webUrl ,INITIALS);
    }

    @Override
    public void registerWebServiceUrl(String webUrl, String username, String password) {
        // The single-argument form leaves user and password untouched, so the headers carry null
        // unless they are set here.
        registerWebServiceUrl(webUrl);
        this.user = username;
        this.password = password;
    }

    @Override
    public EventListResponseDto getSystemEventList(RequestSourceEnum requestSource) throws TransportException {
        Map<String, String> headersMap = new HashMap<>(2);
        headersMap.put("username", user);
        headersMap.put("password", password);
        Map<String,String> param = new HashMap<>(1);
        // requestSource must not be null, since name() would throw.
        param.put("source", requestSource.name());
        return transportService.executeGet(webUrl + CLIENT_LIST_API, param, headersMap, EventListResponseDto.class, INITIALS);
    }
}
