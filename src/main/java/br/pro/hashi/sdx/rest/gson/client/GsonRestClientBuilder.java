package br.pro.hashi.sdx.rest.gson.client;

import br.pro.hashi.sdx.rest.client.RestClientBuilder;
import br.pro.hashi.sdx.rest.gson.GsonInjector;

import com.google.gson.GsonBuilder;

/**
 * REST client builder preconfigured with Gson and a JSON fallback type.
 */

public class GsonRestClientBuilder extends RestClientBuilder {

    /**
     * Constructor of the REST client Builder.
     */
    public GsonRestClientBuilder() {
        // Injection runs before configure in every constructor, so the JSON fallback is set last,
        // after the injector has processed this builder.
        GsonInjector.getInstance().inject(this);
        configure();
    }

    /**
     * Constructor of the REST client Builder.
     *
     * @param gsonBuilder {@link com.google.gson.GsonBuilder} passed to the injector.
     */
    public GsonRestClientBuilder(final GsonBuilder gsonBuilder) {
        GsonInjector.getInstance().inject(this, gsonBuilder);
        configure();
    }

    /**
     * Constructor of the REST client Builder.
     *
     * @param packageName Package name passed to the injector.
     */
    public GsonRestClientBuilder(final String packageName) {
        GsonInjector.getInstance().inject(this, packageName);
        configure();
    }

    /**
     * Constructor of the REST client Builder.
     *
     * @param gsonBuilder {@link com.google.gson.GsonBuilder} passed to the injector.
     * @param packageName Package name passed to the injector.
     */
    public GsonRestClientBuilder(final GsonBuilder gsonBuilder, final String packageName) {
        GsonInjector.getInstance().inject(this, gsonBuilder, packageName);
        configure();
    }

    /**
     * Shared by all four constructors so each one ends with the same fallback type.
     */
    private void configure() {
        withFallbackType("application/json");
    }
}
