package example;

import br.pro.hashi.sdx.rest.gson.server.GsonRestServerBuilder;

import com.google.gson.reflect.TypeToken;

import java.time.LocalDate;
import java.util.Map;

/**
 * Reads a JSON object of dates from standard input and prints it with each date a day later.
 */
public class Example {

    /**
     * Runs the example.
     *
     * @param args Unused.
     * @throws Exception If standard input can't be read.
     */
    @SuppressWarnings("unchecked")
    public static void main(final String[] args) throws Exception {
        var builder = new GsonRestServerBuilder("example");
        var type = new TypeToken<Map<String, LocalDate>>() {}.getType();
        // The bytes are decoded with the platform default charset.
        String body = new String(System.in.readAllBytes());
        // read returns Object; the values are LocalDate only because the type token names them.
        Map<String, LocalDate> dates = (Map<String, LocalDate>) builder
                .getDeserializer(builder.getExtensionType("json")).read(body, type);
        // This needs the map that Gson returned to be mutable.
        dates.replaceAll((name, date) -> date.plusDays(1));
        System.out.println(builder.getSerializer(builder.getFallbackType()).write(dates, type));
    }
}
