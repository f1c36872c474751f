package br.pro.hashi.sdx.rest.gson;

import br.pro.hashi.sdx.rest.Builder;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.reflections.Reflections;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Injector of Gson into REST builders.
 */
public final class GsonInjector {
    /**
     * Created eagerly; the private constructor below keeps this the only instance.
     */
    private static final GsonInjector INSTANCE = new GsonInjector();

    /**
     * Obtains the single instance of the injector.
     *
     * @return The injector.
     */
    public static GsonInjector getInstance() {
        return INSTANCE;
    }

    private GsonInjector() {
    }

    /**
     * Injects a default Gson into the builder.
     *
     * @param builder Builder to configure.
     */
    public void inject(final Builder builder) {
        // A plain GsonBuilder gives Gson's default settings, such as HTML-escaping characters like
        // "<".
        inject(builder, new GsonBuilder());
    }

    /**
     * Injects the Gson of a {@link com.google.gson.GsonBuilder} into the builder.
     *
     * @param builder     Builder to configure.
     * @param gsonBuilder Builder of the Gson to be injected.
     */
    public void inject(final Builder builder, final GsonBuilder gsonBuilder) {
        // The Gson is created once here, so later changes to gsonBuilder do not reach what was
        // injected.
        Gson gson = gsonBuilder.create();
        // The method references are bound to this Gson, so write(body, type) calls toJson(body,
        // type) and read(body, type) calls fromJson(body, type).
        builder.withSerializer("application/json", gson::toJson);
        builder.withDeserializer("application/json", gson::fromJson);
    }

    /**
     * Injects a default Gson, with the converters of a package, into the builder.
     *
     * @param builder     Builder to configure.
     * @param packageName Package of the converters.
     */
    public void inject(final Builder builder, final String packageName) {
        inject(builder, new GsonBuilder(), packageName);
    }

    /**
     * Injects a Gson, with the converters of a package, into the builder.
     *
     * @param builder     Builder to configure.
     * @param gsonBuilder Builder of the Gson to be injected.
     * @param packageName Package of the converters.
     * @throws IllegalArgumentException If a converter can't be created.
     */
    public void inject(final Builder builder, final GsonBuilder gsonBuilder, final String packageName) {
        // Every GsonConverter subtype in the package is registered, and each needs a public
        // no-argument constructor; a failure stops the whole injection.
        for (Class<? extends GsonConverter> type : new Reflections(packageName).getSubTypesOf(GsonConverter.class)) {
            GsonConverter<?, ?> converter;
            try {
                converter = type.getConstructor().newInstance();
            } catch (ReflectiveOperationException exception) {
                throw new IllegalArgumentException(exception);
            }
            // Only interfaces the class itself declares are examined, so the type arguments are
            // read from its own GsonConverter declaration.
            for (Type genericInterface : type.getGenericInterfaces()) {
                if (genericInterface instanceof ParameterizedType parameterized
                        && parameterized.getRawType() == GsonConverter.class) {
                    Type[] types = parameterized.getActualTypeArguments();
                    // types[0] is the Java type being adapted and types[1] is the form it takes in
                    // JSON; for DateConverter, LocalDate is written and read as a String.
                    gsonBuilder.registerTypeAdapter(types[0], converter.getGsonSerializer(types[1]));
                    gsonBuilder.registerTypeAdapter(types[0], converter.getGsonDeserializer(types[1]));
                }
            }
        }
        // The given gsonBuilder keeps the registered adapters after this returns.
        inject(builder, gsonBuilder);
    }
}
