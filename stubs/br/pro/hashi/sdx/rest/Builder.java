// Stands in for the core REST library's Builder.
package br.pro.hashi.sdx.rest;

import br.pro.hashi.sdx.rest.transform.Deserializer;
import br.pro.hashi.sdx.rest.transform.Serializer;

import java.util.HashMap;
import java.util.Map;

public abstract class Builder {
    private final Map<String, Serializer> serializers = new HashMap<>();
    private final Map<String, Deserializer> deserializers = new HashMap<>();
    private String fallbackType;

    public void withSerializer(final String contentType, final Serializer serializer) {
        serializers.put(contentType, serializer);
    }

    public void withDeserializer(final String contentType, final Deserializer deserializer) {
        deserializers.put(contentType, deserializer);
    }

    public void withFallbackType(final String contentType) {
        fallbackType = contentType;
    }

    public Serializer getSerializer(final String contentType) {
        return serializers.get(contentType);
    }

    public Deserializer getDeserializer(final String contentType) {
        return deserializers.get(contentType);
    }

    public String getFallbackType() {
        return fallbackType;
    }
}
