/*
 * Builds the Spring context, registers the service URL with the given credentials and prints the
 * event list fetched for the named source; try-with-resources closes the context when main ends.
 */
import com.telrenor.athena.base.enums.RequestSourceEnum;
import com.telrenor.eventhandler.client.EventHandlerClientService;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * Prints one system's event list: {@code java -cp CLASSPATH example/EventListExample.java BASE_URL USERNAME
 * PASSWORD SOURCE}.
 */
public class EventListExample {

    public static void main(String[] args) throws Exception {
        try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext("com.telrenor")) {
            EventHandlerClientService client = context.getBean(EventHandlerClientService.class);
            client.registerWebServiceUrl(args[0], args[1], args[2]);
            // valueOf needs the constant's exact name, case included, and throws
            // IllegalArgumentException otherwise.
            System.out.println(client.getSystemEventList(RequestSourceEnum.valueOf(args[3])));
        }
    }
}
