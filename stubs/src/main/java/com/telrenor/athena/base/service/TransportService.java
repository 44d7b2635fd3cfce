package com.telrenor.athena.base.service;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.telrenor.athena.base.exception.TransportException;

import java.io.IOException;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.StringJoiner;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.stereotype.Service;

/**
 * Stand-in for the athena base library: sends JSON GET requests to web services registered by key.
 */
@Service
public class TransportService {

    private final Map<String, String> services = new ConcurrentHashMap<>();
    private final HttpClient client = HttpClient.newHttpClient();
    private final ObjectMapper mapper = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    public void registerService(String url, String initials) {
        services.put(initials, url);
    }

    public <T> T executeGet(String url, Map<String, String> params, Map<String, String> headers, Class<T> type,
            String initials) throws TransportException {
        if (!services.containsKey(initials)) {
            throw new TransportException("No web service registered as " + initials);
        }
        StringJoiner query = new StringJoiner("&", "?", "").setEmptyValue("");
        params.forEach((name, value) -> query.add(name + "=" + URLEncoder.encode(value, StandardCharsets.UTF_8)));
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(url + query)).GET();
        headers.forEach((name, value) -> {
            if (value != null) {
                request.header(name, value);
            }
        });
        try {
            HttpResponse<String> response = client.send(request.build(), HttpResponse.BodyHandlers.ofString());
            if (response.statusCode() != 200) {
                throw new TransportException("GET " + url + " answered " + response.statusCode());
            }
            return mapper.readValue(response.body(), type);
        } catch (IOException e) {
            throw new TransportException("GET " + url + " failed", e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new TransportException("GET " + url + " interrupted", e);
        }
    }
}
