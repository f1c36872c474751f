/*
 * Checks that the Gson client and server builders hold a JSON serializer and deserializer, that
 * settings of a passed GsonBuilder reach the written text, and that converters found in a package
 * are registered. Each test reads or writes through the transforms a builder holds, found by
 * content type, fallback type or the json extension.
 */
package br.pro.hashi.sdx.rest.gson;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import br.pro.hashi.sdx.rest.Builder;
import br.pro.hashi.sdx.rest.gson.client.GsonRestClientBuilder;
import br.pro.hashi.sdx.rest.gson.server.GsonRestServerBuilder;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.time.LocalDate;
import java.util.Map;

import org.junit.jupiter.api.Test;

class GsonInjectorTest {
    private static final String JSON = "application/json";
    /**
     * The anonymous TypeToken subclass keeps the LocalDate value type despite erasure, so the
     * registered date converter can apply to each value.
     */
    private static final Type DATES = new TypeToken<Map<String, LocalDate>>() {}.getType();

    private String write(final Builder builder, final Object body) {
        return builder.getSerializer(builder.getFallbackType()).write(body, Map.class);
    }

    @Test
    void clientBuilderReadsAndWritesJson() {
        var builder = new GsonRestClientBuilder();
        assertEquals(JSON, builder.getFallbackType());
        assertEquals("{\"a\":1}", write(builder, Map.of("a", 1)));
    }

    @Test
    void serverBuilderMapsJsonExtension() {
        var builder = new GsonRestServerBuilder();
        assertEquals(JSON, builder.getExtensionType("json"));
        assertEquals("{\"a\":1}", write(builder, Map.of("a", 1)));
    }

    @Test
    void gsonBuilderSettingsShow() {
        var builder = new GsonRestServerBuilder(new GsonBuilder().disableHtmlEscaping());
        // Gson escapes < by default, so an unescaped one proves the passed builder is used.
        assertEquals("{\"a\":\"<\"}", write(builder, Map.of("a", "<")));
    }

    @Test
    void convertersOfPackageAreRegistered() {
        var builder = new GsonRestClientBuilder("example");
        var dates = Map.of("due", LocalDate.of(2026, 12, 31));
        assertEquals("{\"due\":\"2026-12-31\"}", builder.getSerializer(JSON).write(dates, DATES));
        assertEquals(dates, builder.getDeserializer(JSON).read("{\"due\":\"2026-12-31\"}", DATES));
        // An object where date text is expected must fail rather than yield a date.
        assertThrows(JsonParseException.class, () -> builder.getDeserializer(JSON).read("{\"due\":{}}", DATES));
    }
}
