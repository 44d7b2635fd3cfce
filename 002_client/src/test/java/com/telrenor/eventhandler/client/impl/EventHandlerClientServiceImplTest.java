/*
 * Drives the Spring-assembled EventHandlerClientService against a loopback stub server in two
 * tests: one fetches with credentials and expects the WEB event list, the other fetches without
 * them and expects a TransportException. Each test gets its own stub on a free port and its own
 * context, and both are closed afterwards, so no registered URL carries over.
 */
package com.telrenor.eventhandler.client.impl;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;
import com.telrenor.athena.base.enums.RequestSourceEnum;
import com.telrenor.athena.base.exception.TransportException;
import com.telrenor.eventhandler.client.EventHandlerClientService;
import com.telrenor.eventhandler.client.dto.response.EventListResponseDto;
import com.telrenor.eventhandler.stub.EventHandlerStubServer;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * Fetches through the client as Spring joins it, against the stand-in event handler web service.
 */
public class EventHandlerClientServiceImplTest {

    private HttpServer server;
    private AnnotationConfigApplicationContext context;
    private EventHandlerClientService client;
    private String baseUrl;

    @Before
    public void start() throws Exception {
        server = EventHandlerStubServer.start(0, "alice", "secret", "WEB=7:101,102");
        baseUrl = "http://localhost:" + server.getAddress().getPort();
        // Scanning the whole com.telrenor package lets Spring find the EventHandlerClientService
        // bean looked up next.
        context = new AnnotationConfigApplicationContext("com.telrenor");
        client = context.getBean(EventHandlerClientService.class);
    }

    @After
    public void stop() {
        context.close();
        server.stop(0);
    }

    @Test
    public void fetchesTheEventListOfTheSource() throws Exception {
        client.registerWebServiceUrl(baseUrl, "alice", "secret");
        // The stub's body also carries systemId 7, but the expected DTO is built from events 101
        // and 102 alone.
        assertEquals(new EventListResponseDto(List.of(101, 102)), client.getSystemEventList(RequestSourceEnum.WEB));
    }

    @Test(expected = TransportException.class)
    public void refusesAFetchWithoutCredentials() throws Exception {
        // Without credentials the stub answers 401.
        client.registerWebServiceUrl(baseUrl);
        client.getSystemEventList(RequestSourceEnum.WEB);
    }
}
