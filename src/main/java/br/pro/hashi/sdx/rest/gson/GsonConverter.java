package br.pro.hashi.sdx.rest.gson;

import br.pro.hashi.sdx.rest.transform.extension.Converter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * Converter that also provides Gson serializers and deserializers based on its conversion.
 *
 * @param <S> Custom type to be converted.
 * @param <T> Transport type to be converted.
 */
public interface GsonConverter<S, T> extends Converter<S, T> {

    /**
     * Constructs the serializer that converts custom type objects to the transport type and serializes them.
     *
     * @param targetType Transport type to be converted.
     * @return Necessary serializer to convert to the transport type.
     */
    default JsonSerializer<S> getGsonSerializer(Type targetType) {
        return new JsonSerializer<S>() {
            @Override
            public JsonElement serialize(final S src, final Type typeOfSrc, final JsonSerializationContext context) {
                // Serializes the converted value under the transport type, not typeOfSrc, so Gson
                // picks the transport type's adapter instead of calling this serializer again for
                // the custom type.
                return context.serialize(to(src), targetType);
            }
        };
    }

    /**
     * Constructs the deserializer that deserializes transport type objects and converts them to the custom type.
     *
     * @param targetType Transport type to be converted.
     * @return Necessary deserializer to convert from the transport type.
     */
    default JsonDeserializer<S> getGsonDeserializer(Type targetType) {
        return new JsonDeserializer<S>() {
            @Override
            public S deserialize(final JsonElement json, final Type typeOfS, final JsonDeserializationContext context) {
                // Deserializes into the transport type first and only then converts, mirroring
                // serialize, so a round trip goes custom, transport, JSON and back.
                return from(context.deserialize(json, targetType));
            }
        };
    }
}
